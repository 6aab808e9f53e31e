/*
 * Sets up dependency injection for an activity. It creates an ActivityComponentManager lazily, and
 * it forces the component to be built once, when a context first becomes available. It supplies a
 * view-model factory limited to a fixed set of view-model class names. In onCreate, it takes a
 * SavedStateHandleHolder from a retained view model and gives that holder this activity's creation
 * extras. onDestroy clears those extras again.
 */
package com.ralrevia

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.EntryPoints
import dagger.hilt.internal.GeneratedComponentManager
import dagger.internal.LazyClassKeyMap
import di.ActivityComponentImpl
import di.ActivityComponentManager
import di.ActivityEntryPoint
import di.RetainedComponent
import di.RetainedComponentFactory
import di.SavedStateHandleHolder
import di.ViewModelComponentBuilder
import di.ViewModelFactory
import java.util.Objects

abstract class Hilt_MainActivity : ComponentActivity, GeneratedComponentManager<Any> {
    /**
     * This is set only in onCreate, and only when the application implements
     * GeneratedComponentManager; otherwise it stays null, which is why onDestroy checks it.
     */
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    /**
     * Volatile makes a manager published inside the lock visible to other threads at the unlocked
     * first check in componentManager().
     */
    @Volatile
    var componentManager: ActivityComponentManager? = null

    val componentManagerLock: Any
    var injected: Boolean = false

    constructor() {
        this.componentManagerLock = Any()
        this.injected = false
        // Injects once, as soon as a context is available.
        this.addOnContextAvailableListener {
            // The flag makes any later context-available callback skip building the component
            // again.
            if (!injected) {
                injected = true
                generatedComponent()
            }
        }
    }

    final override fun generatedComponent(): Any {
        return this.componentManager().generatedComponent()
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            // The base class factory is handed to ViewModelFactory together with the key map;
            // requireNonNull throws if it is null.
            val delegateFactory = super.defaultViewModelProviderFactory
            // The cast throws ClassCastException if the entry point is not an
            // ActivityComponentImpl.
            val entryPoint = EntryPoints.get(this, ActivityEntryPoint::class.java) as ActivityComponentImpl
            // Keys of the view models this activity may create.
            val viewModelKeys = mapOf("app.videos.ui.VideosViewModel" to true)
            val keyMap = LazyClassKeyMap.of(viewModelKeys)
            val componentBuilder =
                ViewModelComponentBuilder(entryPoint.singletonComponent, 4, entryPoint.retainedComponent)
            // A new factory is built on every read of this property.
            return ViewModelFactory(keyMap, Objects.requireNonNull(delegateFactory), componentBuilder)
        }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = this.getApplication()
        if (app is GeneratedComponentManager<*>) {
            // The holder lives in a view model retained across configuration changes.
            val retainedComponentManager = this.componentManager().retainedComponentManager
            val owner = retainedComponentManager.viewModelStoreOwner
            // Because the RetainedComponent comes from the owner's view-model store, a recreated
            // activity gets the same instance, and so the same holder.
            val holder = ViewModelProvider(owner, RetainedComponentFactory(1, retainedComponentManager.context))
                .get(RetainedComponent::class.java).savedStateHandleHolder
            this.savedStateHandleHolder = holder
            // The extras are filled only when they are empty, for example on first creation or
            // after onDestroy has cleared them.
            if (holder.extras == null) {
                holder.extras = this.defaultViewModelCreationExtras
            }
        }
    }

    public final override fun onDestroy() {
        super.onDestroy()
        if (this.savedStateHandleHolder != null) {
            // This drops the holder's reference to this activity's creation extras; the next
            // onCreate fills them again.
            this.savedStateHandleHolder!!.extras = null
        }
    }

    /**
     * The first check skips the lock once the manager exists; the second check, inside the lock,
     * stops two threads from each creating a manager.
     */
    fun componentManager(): ActivityComponentManager {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = ActivityComponentManager(this)
                }
            }
        }
        return this.componentManager!!
    }
}
