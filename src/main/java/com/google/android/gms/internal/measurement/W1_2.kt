package com.google.android.gms.internal.measurement

import androidx.lifecycle.ViewModel
import app.videos.ui.VideosViewModel
import di.SingletonComponentImpl
import j7.d_2

/**
 * Makes the view models from the singleton and retained components. id picks the kind; this
 * build has one, and VideosViewModel needs only the singleton component.
 */
class W1_2(val singletonComponent: SingletonComponentImpl, val id: Int, val retainedComponent: d_2) {
    fun <T : ViewModel> a(modelClass: Class<T>): T {
        return modelClass.cast(
            VideosViewModel(singletonComponent.videosRepository, singletonComponent.appInformationRepository)
        )!!
    }
}
