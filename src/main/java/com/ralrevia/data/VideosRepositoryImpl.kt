package com.ralrevia.data

import android.content.SharedPreferences
import com.ralrevia.data.remote.VideosApi
import com.ralrevia.data.remote.model.VideoResponse
import com.ralrevia.domain.model.VideoData
import com.ralrevia.domain.repository.VideosRepository

/**
 * Videos come from the API; the ids of saved ones are kept in preferences, so they outlast a
 * restart.
 */
class VideosRepositoryImpl(
    val videosApi: VideosApi, val preferences: SharedPreferences
) : VideosRepository {
    override suspend fun getVideos(): List<VideoData> {
        return videosApi.getVideos().data.orEmpty().mapNotNull { it.toVideoData() }
    }

    override suspend fun getSavedVideoIds(): Set<String> {
        return preferences.getStringSet(SAVED_IDS, null).orEmpty()
    }

    override suspend fun saveVideo(id: String) {
        preferences.edit().putStringSet(SAVED_IDS, getSavedVideoIds() + id).apply()
    }

    override suspend fun unsaveVideo(id: String) {
        preferences.edit().putStringSet(SAVED_IDS, getSavedVideoIds() - id).apply()
    }
}

private const val SAVED_IDS = "savedIds"

/**
 * Null, so the video is left out, when a value that VideoData requires is missing. The video id
 * is the id.
 */
private fun VideoResponse.toVideoData(): VideoData? {
    return VideoData(
        id ?: return null, title ?: return null, imgUrl ?: return null, defImgUrl ?: return null, id,
        publishedAt ?: return null
    )
}
