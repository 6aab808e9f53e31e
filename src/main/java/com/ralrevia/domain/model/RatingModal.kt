/*
 * An immutable rating record, made Parcelable by hand. writeToParcel and Creator handle the fields
 * in the same order (rating, review, dateTime, phoneModel), so the two must change together.
 */
package com.ralrevia.domain.model

import android.os.Parcel
import android.os.Parcelable

data class RatingModal(
    val rating: Int,
    val review: String,
    val dateTime: String,
    val phoneModel: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(rating)
        writeString(review)
        writeString(dateTime)
        writeString(phoneModel)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<RatingModal> {
        override fun createFromParcel(parcel: Parcel): RatingModal = RatingModal(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<RatingModal?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingModal> = Creator()
    }

}
