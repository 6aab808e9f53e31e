/*
 * A Gson-mapped reply envelope: status fields plus a payload of type T, each null when its key is
 * absent.
 */
package com.ralrevia.data.remote.model

import com.google.gson.annotations.SerializedName

data class CommonResponse<T>(
    @SerializedName("statusCode")
    val statusCode: Int? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val data: T? = null
)
