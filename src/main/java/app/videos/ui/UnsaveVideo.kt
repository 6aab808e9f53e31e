/*
 * Unsaves a video through the repository, then drops it from the screen's saved list. A repository
 * failure is printed and leaves the state unchanged.
 */
package app.videos.ui

import com.ralrevia.domain.model.VideoData

suspend fun unsaveVideo(viewModel: VideosViewModel, video: VideoData) {
    try {
        viewModel.videosRepository.unsaveVideo(video.id)
    } catch (exception: Exception) {
        exception.printStackTrace()
        return
    }
    try {
        // minus removes only the first element equal to the video, using VideoData's equality.
        val savedVideos = viewModel.screenState.savedVideos.minus(video)
        viewModel.state.value = viewModel.screenState.copy(
            savedVideos = savedVideos
        )
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
}
