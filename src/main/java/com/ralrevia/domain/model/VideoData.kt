/*
 * A domain video record, made Parcelable by hand. It writes five strings and then publishedAt as a
 * Serializable, and Creator reads them back in exactly that order. Reordering either side shifts
 * every later field.
 */
package com.ralrevia.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class VideoData (
    val id:String,
    val title:String ,
    val imgUrl:String,
    val defImgUrl:String,
    val videoId:String,
    val publishedAt: Date
    ): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            it.writeString(id)
            it.writeString(title)
            it.writeString(imgUrl)
            it.writeString(defImgUrl)
            it.writeString(videoId)
            // The Date goes through Java serialization; the matching read casts it back to Date.
            it.writeSerializable(publishedAt)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Creator (necesario para la deserialización)
    class Creator : Parcelable.Creator<VideoData> {
        override fun createFromParcel(parcel: Parcel): VideoData {
            return parcel.let {
                VideoData(
                    it.readString()!!,
                    it.readString()!!,
                    it.readString()!!,
                    it.readString()!!,
                    it.readString()!!,
                    it.readSerializable() as Date
                )
            }
        }

        override fun newArray(size: Int): Array<VideoData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoData> = Creator()
    }

}
