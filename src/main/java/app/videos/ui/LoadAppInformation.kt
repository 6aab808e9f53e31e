package app.videos.ui

/**
 * Leave state unchanged when the fetch fails.
 */
suspend fun loadAppInformation(viewModel: VideosViewModel) {
    try {
        val showAds = viewModel.appInformationRepository.getShowAds()
        viewModel.state.value = viewModel.screenState.copy(showAds = showAds)
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
}
