package di

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The activity's component manager. generatedComponent() makes the component once, with the
 * retained component of retainedComponentManager.
 */
class ActivityComponentManager(activity: ComponentActivity) {
    val retainedComponentManager = RetainedComponentManager(activity, activity)

    private val component: Any by lazy {
        val retainedComponent = retainedComponentManager.generatedComponent()
        ActivityComponentImpl(retainedComponent.singletonComponent, retainedComponent)
    }

    fun generatedComponent(): Any = component
}

/**
 * The retained component is a view model of the owner, so the owner's store keeps the one made first.
 */
class RetainedComponentManager(val viewModelStoreOwner: ViewModelStoreOwner, val context: Context) {
    fun generatedComponent(): RetainedComponent =
        ViewModelProvider(viewModelStoreOwner, RetainedComponentFactory(1, context))[RetainedComponent::class.java]
}

/**
 * The retained component: a view model, so it outlives configuration changes.
 */
class RetainedComponent(
    val singletonComponent: SingletonComponentImpl, val savedStateHandleHolder: SavedStateHandleHolder
) : ViewModel()

/**
 * The retained saved-state holder, with the creation extras of the activity.
 */
class SavedStateHandleHolder(var extras: CreationExtras?)
