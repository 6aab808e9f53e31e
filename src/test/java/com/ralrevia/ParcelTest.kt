/*
 * Checks that VideoData and RatingModal survive a write to and a read from a Parcel with equal
 * values.
 */
package com.ralrevia

import android.os.Parcel
import android.os.Parcelable
import com.ralrevia.domain.model.RatingModal
import com.ralrevia.domain.model.VideoData
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelTest {
    fun passOn(value: Parcelable): Any? {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(value, 0)
        // Rewinds to the start so the read begins at the written object.
        parcel.setDataPosition(0)
        // The typed readParcelable overload takes the expected class, here the value's own runtime
        // class.
        return parcel.readParcelable(javaClass.classLoader, value.javaClass)
    }

    @Test
    fun videoComesBackEqual() {
        val video = VideoData("v1", "Morning Yoga", "img", "defImg", "v1", Date(1709287200000))
        assertEquals(video, passOn(video))
    }

    @Test
    fun ratingComesBackEqual() {
        val rating = RatingModal(4, "Good", "2024-03-01 10:00", "Pixel 8")
        assertEquals(rating, passOn(rating))
    }
}
