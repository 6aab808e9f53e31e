/*
 * Gson model of app information; an absent showAds reads as null.
 */
package com.ralrevia.data.remote.model

import com.google.gson.annotations.SerializedName

data class AppInformationResponse(
    @SerializedName("showAds")
    val showAds: Boolean? = null
)
