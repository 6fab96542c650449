package com.dalratix.docv.capturesdk.common.logger

import android.util.Log

/** Writes the SDK's log lines to logcat at the given level. */
object SdkLogger {
    @JvmStatic
    @JvmOverloads
    fun log(tag: String, message: String, level: LogLevel = LogLevel.D, throwable: Throwable? = null) {
        when (level) {
            LogLevel.E -> Log.e(tag, message, throwable)
            LogLevel.I -> Log.i(tag, message, throwable)
            LogLevel.D -> Log.d(tag, message, throwable)
        }
    }

    @JvmStatic
    fun debug(tag: String, message: String) = log(tag, message, LogLevel.D)
}
