package app.videos.ui

import com.ralrevia.domain.model.VideoData

fun searchVideos (savedOnly: Boolean, viewModel: VideosViewModel, query: String) {
    val videos: List<VideoData>
    if (savedOnly) {
        videos = viewModel.screenState.savedVideos
    } else {
        videos = viewModel.screenState.allVideos
    }
    // Only the title is lowercased, and the query is used as given. An empty query keeps every
    // video.
    val searchedVideos = videos.filter { video ->
        video.title.lowercase().contains(query)
    }
    viewModel.state.value = viewModel.screenState.copy(searchedVideos = searchedVideos)
}
