package j7

import T.g_2
import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import di.ActivityComponentImpl
import di.SingletonComponentImpl
import i7.c_2

/**
 * A component manager. For an activity, c is the activity and d the manager of its retained
 * component; for that one, c is the view model store owner and d the context. c() makes the
 * component once.
 */
class b_2(val c: Any, val d: Any) {
    constructor(activity: Activity) : this(activity, b_2(activity, activity))

    private val component: Any by lazy {
        if (d is b_2) {
            val retainedComponent = d.c() as d_2
            ActivityComponentImpl(retainedComponent.b, retainedComponent)
        } else {
            g_2(c as ViewModelStoreOwner, c_2(1, d as Context)).u(d_2::class)
        }
    }

    fun c(): Any = component
}

/**
 * The retained component: a view model, so it outlives configuration changes. It keeps the
 * singleton component in b and the saved-state holder in c.
 */
class d_2(val b: SingletonComponentImpl, val c: g_2) : ViewModel()
