package app.videos.ui

import java.util.Calendar

/**
 * Sets error to the failure's message and ends loading when the fetch fails. The state is copied
 * after the fetch returns, so what loadAppInformation set meanwhile stays.
 */
suspend fun loadVideos(viewModel: VideosViewModel) {
    viewModel.state.value = viewModel.screenState.copy(isLoading = true, error = null)
    try {
        val allVideos = viewModel.videosRepository.getVideos()
        val savedIds = viewModel.videosRepository.getSavedVideoIds()
        val calendar = Calendar.getInstance()
        val videoYears = allVideos.map { video ->
            calendar.time = video.publishedAt
            calendar.get(Calendar.YEAR)
        }
        viewModel.state.value = viewModel.screenState.copy(
            isLoading = false,
            allVideos = allVideos,
            searchedVideos = allVideos,
            savedVideos = allVideos.filter { video -> video.id in savedIds },
            videoYears = videoYears.distinct().sortedDescending()
        )
    } catch (exception: Exception) {
        exception.printStackTrace()
        viewModel.state.value = viewModel.screenState.copy(isLoading = false, error = exception.message)
    }
}
