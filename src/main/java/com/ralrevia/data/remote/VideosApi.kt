/*
 * Declares the two GET calls the app makes, relative to the Retrofit base URL; each answer arrives
 * wrapped in a CommonResponse.
 */
package com.ralrevia.data.remote

import com.ralrevia.data.remote.model.AppInformationResponse
import com.ralrevia.data.remote.model.CommonResponse
import com.ralrevia.data.remote.model.VideoResponse
import retrofit2.http.GET

interface VideosApi {
    @GET("videos")
    suspend fun getVideos(): CommonResponse<List<VideoResponse>>

    @GET("app-information")
    suspend fun getAppInformation(): CommonResponse<AppInformationResponse>
}
