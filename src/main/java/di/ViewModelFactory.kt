package di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.videos.ui.VideosViewModel
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The activity's entry point, which its component implements.
 */
interface ActivityEntryPoint

/**
 * Makes the retained component of the context's activity. id picks the kind; this build has one.
 */
class RetainedComponentFactory(val id: Int, val context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val app = context.applicationContext as GeneratedComponentManager<*>
        return modelClass.cast(
            RetainedComponent(app.generatedComponent() as SingletonComponentImpl, SavedStateHandleHolder(extras))
        )!!
    }
}

/**
 * The activity's view model factory: a view model that the keys name is made by the component
 * builder, any other by the delegate.
 */
class ViewModelFactory(
    val keys: Map<Class<*>, Boolean>, val delegate: ViewModelProvider.Factory,
    val componentBuilder: ViewModelComponentBuilder
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        if (keys[modelClass] == true) {
            return componentBuilder.create(modelClass)
        }
        return delegate.create(modelClass, extras)
    }
}

/**
 * Makes the view models from the singleton and retained components. id picks the kind; this
 * build has one, and VideosViewModel needs only the singleton component.
 */
class ViewModelComponentBuilder(
    val singletonComponent: SingletonComponentImpl, val id: Int, val retainedComponent: RetainedComponent
) {
    fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            VideosViewModel(singletonComponent.videosRepository, singletonComponent.appInformationRepository)
        )!!
    }
}
