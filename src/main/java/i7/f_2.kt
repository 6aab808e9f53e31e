package i7

import T.g_2
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.gms.internal.measurement.W1_2
import dagger.hilt.internal.GeneratedComponentManager
import di.SingletonComponentImpl
import j7.d_2

/**
 * The activity's entry point, which its component implements.
 */
interface a_2

/**
 * Makes the retained view model of the context's activity. id picks the kind; this build has one.
 */
class c_2(val id: Int, val context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val app = context.applicationContext as GeneratedComponentManager<*>
        return modelClass.cast(d_2(app.generatedComponent() as SingletonComponentImpl, g_2(null, null, extras)))!!
    }
}

/**
 * The activity's view model factory: a view model that the keys name is made by the component
 * builder, any other by the delegate.
 */
class f_2(
    val keys: Map<Class<*>, Boolean>, val delegate: ViewModelProvider.Factory, val componentBuilder: W1_2
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        if (keys[modelClass] == true) {
            return componentBuilder.a(modelClass)
        }
        return delegate.create(modelClass, extras)
    }
}
