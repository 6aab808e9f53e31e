/*
 * Holds the videos screen's state in a Compose observable and starts loading on creation.
 * Top-level functions read screenState and write copies back to state.value.
 */
package app.videos.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrevia.domain.repository.AppInformationRepository
import com.ralrevia.domain.repository.VideosRepository
import kotlinx.coroutines.launch

class VideosViewModel(
    val videosRepository: VideosRepository, val appInformationRepository: AppInformationRepository
) : ViewModel() {
    /**
     * Starts with empty lists, no error and no loading flag.
     */
    val state: MutableState<ScreenState> = mutableStateOf(
        ScreenState(
            isLoading = false, showAds = false, error = null,
            allVideos = listOf(),
            searchedVideos = listOf(),
            savedVideos = listOf(),
            videoYears = listOf()
        )
    )

    init {
        // The two loads run as separate coroutines, so neither waits for the other and either may
        // finish first.
        viewModelScope.launch {
            loadVideos(this@VideosViewModel)
        }
        viewModelScope.launch {
            loadAppInformation(this@VideosViewModel)
        }
    }

    val screenState: ScreenState
        get() = state.value
}
