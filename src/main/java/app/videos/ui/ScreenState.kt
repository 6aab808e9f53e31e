/*
 * Immutable snapshot of the videos screen; every update replaces it with a changed copy.
 */
package app.videos.ui

import com.ralrevia.domain.model.VideoData

data class ScreenState(
    val isLoading: Boolean,
    val showAds: Boolean,
    val error: String?,
    val allVideos: List<VideoData>,
    val searchedVideos: List<VideoData>,
    val savedVideos: List<VideoData>,
    val videoYears: List<Int>
)
