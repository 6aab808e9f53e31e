package com.ralrevia.utils

/**
 * The app's hidden keys. This build holds none: each is a setting, empty when unset.
 */
object Secrets {
    fun getOneSignalId(): String = System.getProperty("ralrevia.onesignal.id", "")
}
