/*
 * Contract the view model uses to load videos and keep the saved ids.
 */
package com.ralrevia.domain.repository

import com.ralrevia.domain.model.VideoData

interface VideosRepository {
    suspend fun getVideos(): List<VideoData>
    suspend fun getSavedVideoIds(): Set<String>
    suspend fun saveVideo(id: String)
    suspend fun unsaveVideo(id: String)
}
