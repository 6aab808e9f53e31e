/*
 * Saves a video through the repository, then appends it to the screen's saved list. A repository
 * failure is printed and leaves the state unchanged.
 */
package app.videos.ui

import com.ralrevia.domain.model.VideoData

suspend fun saveVideo(viewModel: VideosViewModel, video: VideoData) {
    try {
        viewModel.videosRepository.saveVideo(video.id)
    } catch (exception: Exception) {
        exception.printStackTrace()
        return
    }
    try {
        // plus appends without checking for duplicates, so saving twice lists the video twice.
        val savedVideos = viewModel.screenState.savedVideos.plus(video)
        viewModel.state.value = viewModel.screenState.copy(
            savedVideos = savedVideos
        )
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
}
