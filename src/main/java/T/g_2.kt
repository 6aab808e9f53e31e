package T

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * A view model provider for an owner and a factory. As the retained saved-state holder, b holds
 * the creation extras it was made with.
 */
class g_2(
    val owner: ViewModelStoreOwner?, val factory: ViewModelProvider.Factory?, var b: CreationExtras? = null
) {
    fun u(modelClass: KClass<out ViewModel>): ViewModel {
        return ViewModelProvider(owner!!, factory!!)[modelClass.java]
    }
}
