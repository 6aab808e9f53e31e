/*
 * Creates the singleton component lazily through ApplicationComponentManager. onCreate first runs
 * injectOnce, which builds the component and calls Application.onCreate. It then initializes
 * OneSignal with an id from Secrets and requests notification permission in the background.
 */
package com.ralrevia

import android.app.Application
import com.onesignal.OneSignal
import com.ralrevia.utils.Secrets
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import di.SingletonComponentImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyApplication : Application, GeneratedComponentManager<Any> {
    val generatedComponentHolder: ApplicationComponentManager
    var injected: Boolean = false

    constructor() {
        this.injected = false

        generatedComponentHolder = ApplicationComponentManager {
            SingletonComponentImpl(this)
        }
    }

    fun injectOnce() {
        if (!injected) {
            injected = true
            // Injection into this class reduces to checking the component's type.
            generatedComponentHolder.generatedComponent() as SingletonComponentImpl
        }
        // This sits outside the flag check, so Application.onCreate runs on every call of
        // injectOnce.
        super.onCreate()
    }

    override fun generatedComponent(): Any {
        return generatedComponentHolder.generatedComponent()
    }

    override fun onCreate() {
        this.injectOnce()
        OneSignal.initWithContext(this, Secrets.getOneSignalId())
        // The permission request runs on the Default dispatcher, so onCreate returns without
        // waiting for it.
        CoroutineScope(Dispatchers.Default).launch {
            OneSignal.Notifications.requestPermission(false)
        }
    }
}
