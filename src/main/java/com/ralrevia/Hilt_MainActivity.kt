package com.ralrevia

import T.g_2
import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.measurement.W1_2
import dagger.hilt.EntryPoints
import dagger.hilt.internal.GeneratedComponentManager
import dagger.internal.LazyClassKeyMap
import di.ActivityComponentImpl
import i7.a_2
import i7.c_2
import i7.f_2
import j7.d_2
import java.util.Objects

/**
 * Each instance keeps one component manager. An instance injects at most once, tracked by
 * injected.
 */
abstract class Hilt_MainActivity : ComponentActivity, GeneratedComponentManager<Any> {
    var savedStateHandleHolder: g_2? = null

    @Volatile
    var componentManager: j7.b_2? = null

    val componentManagerLock: Any
    var injected: Boolean = false

    constructor() {
        this.componentManagerLock = Any()
        this.injected = false
        // Injects once, as soon as a context is available.
        this.addOnContextAvailableListener {
            // The listener can fire again on later context availability; the flag limits component
            // creation to the first time.
            if (!injected) {
                injected = true
                generatedComponent()
            }
        }
    }

    final override fun generatedComponent(): Any {
        return this.componentManager().c()
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val delegateFactory = super.defaultViewModelProviderFactory
            val entryPoint = EntryPoints.get(this, a_2::class.java) as ActivityComponentImpl
            // Keys of the view models this activity may create.
            val viewModelKeys = mapOf("app.videos.ui.VideosViewModel" to true)
            val keyMap = LazyClassKeyMap.of(viewModelKeys)
            val componentBuilder = W1_2(entryPoint.singletonComponent, 4, entryPoint.retainedComponent)
            // Throws NullPointerException if the superclass returns no default factory.
            return f_2(keyMap, Objects.requireNonNull(delegateFactory), componentBuilder)
        }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = this.getApplication()
        // Only when the application provides a generated component is the holder set. Otherwise
        // savedStateHandleHolder stays null and onDestroy skips it.
        if (app is GeneratedComponentManager<*>) {
            // The holder lives in a view model retained across configuration changes.
            val retainedComponentManager = this.componentManager().d as j7.b_2
            val owner = retainedComponentManager.c as ComponentActivity
            val holder = (g_2(owner, c_2(1, retainedComponentManager.d as ComponentActivity))
                .u(d_2::class) as d_2).c
            this.savedStateHandleHolder = holder
            // A retained holder that already has extras keeps those from its first creation.
            if (holder.b == null) {
                holder.b = this.defaultViewModelCreationExtras
            }
        }
    }

    public final override fun onDestroy() {
        super.onDestroy()
        if (this.savedStateHandleHolder != null) {
            // The holder outlives this activity, so its extras are cleared rather than kept after
            // destruction.
            this.savedStateHandleHolder!!.b = null
        }
    }

    fun componentManager(): j7.b_2 {
        if (this.componentManager == null) {
            // Double-checked locking: componentManager is volatile and rechecked under the lock,
            // so racing threads create only one instance. Later calls skip the lock.
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = j7.b_2(this as Activity)
                }
            }
        }
        return this.componentManager!!
    }
}
