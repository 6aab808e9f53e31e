package app.videos.ui

import com.ralrevia.domain.model.VideoData

fun searchVideos (savedOnly: Boolean, viewModel: VideosViewModel, query: String) {
    val videos: List<VideoData>
    if (savedOnly) {
        videos = viewModel.screenState.savedVideos
    } else {
        videos = viewModel.screenState.allVideos
    }
    // Title and query are both lowercased, so the search ignores case. An empty query keeps every
    // video.
    val searchedVideos = videos.filter { video ->
        video.title.lowercase().contains(query.lowercase())
    }
    viewModel.state.value = viewModel.screenState.copy(searchedVideos = searchedVideos)
}
