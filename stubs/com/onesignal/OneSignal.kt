// Stand-in for the OneSignal push service, which no registry serves: it keeps the app id it is
// started with and, with no device to ask, grants no notification permission.
package com.onesignal

import android.content.Context

object OneSignal {
    var appId: String? = null

    fun initWithContext(context: Context, appId: String) {
        this.appId = appId
    }

    object Notifications {
        suspend fun requestPermission(fallbackToSettings: Boolean): Boolean = false
    }
}
