package com.lansano.otpublishers.headless.Internal.Log

import android.util.Log

/**
 * The SDK's log lines, written to the platform log.
 */
object OTLogger {
    @JvmStatic
    fun logDebug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }
}
