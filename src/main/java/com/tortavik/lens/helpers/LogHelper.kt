/*
 * Sends SDK log lines to two optional sinks, a caller-set callback and Crashlytics reached through
 * reflection. Each level method formats "LEVEL/tag: message" for the callback, and separately
 * sends only the message text, sanitised, to Crashlytics. The Crashlytics instance and its log
 * method are looked up once, when the object first starts. Throwable overloads add the error
 * message to the callback line only.
 */
package com.tortavik.lens.helpers

import android.app.Application
import android.util.Log

import com.tortavik.lens.helpers.esapi.HTMLEntityCodec

import java.lang.reflect.Method

/**
 * Logging facility for Tortavik Mobile SDK specific messages.
 * Log lines are forwarded to an optional callback and, in the demo apps,
 * to Firebase Crashlytics.
 */
internal object LogHelper {
    private var crashlyticsInstance: Any? = null
    private var crashlyticsLogMethod: Method? = null

    // Optional callback invoked with each log line
    private var logLineCallback: ((logLine: String) -> Unit)? = null

    /**
     * Runs on first use of LogHelper and is never retried. A missing library, or a failure reading
     * the application, leaves both fields null, and the Crashlytics side then does nothing.
     */
    init {
        // Setting crashlytics log callback for demo apps
        try {
            val application: Application = TortavikLensHelper.application
            // The lookup happens only for these two package names; every other host app gets
            // callback-only logging.
            if (application.packageName == "com.iqboxyinc.iqboxy" || application.packageName == "com.tortavik.lensdemo") {
                val firebaseCrashlytics =
                    Class.forName("com.google.firebase.crashlytics.FirebaseCrashlytics")
                firebaseCrashlytics?.let {
                    val instanceObject = it.getMethod("getInstance")?.let { m -> m.invoke(null) }
                    instanceObject?.let { inst ->
                        if (inst.javaClass.isAssignableFrom(it)) {
                            crashlyticsInstance = inst
                            crashlyticsLogMethod = it.getMethod("log", String::class.java)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // not an issue if crashlytics is not installed
            crashlyticsInstance = null
            crashlyticsLogMethod = null
        }
    }

    @JvmStatic
    fun setLogLineCallback(callback: (log: String) -> Unit) {
        // Only one callback is held, so a new one replaces the old.
        logLineCallback = callback
    }

    @JvmStatic
    fun sanitize(input: String?): String {
        val extraSafeChars = charArrayOf(',', '.', '-', '_', ' ', ':')
        return input?.replace("\r", "")?.replace("\n", "")?.let {
            try {
                HTMLEntityCodec().encode(extraSafeChars, it)!!
            } catch (e: Exception) {
                it
            }
        } ?: ""
    }

    @JvmStatic
    fun v(tag: String, message: String?) {
        notifyLogLine("V", tag, message)
        crashlyticsLog(message)
    }

    @JvmStatic
    fun d(tag: String, log: String) {
        notifyLogLine("D", tag, log)
        crashlyticsLog(log)
    }

    @JvmStatic
    fun d(tag: String, log: String, error: Throwable) {
        notifyLogLine("D", tag, log + " - " + error.message)
        crashlyticsLog(log)
    }

    @JvmStatic
    fun i(tag: String, message: String?) {
        notifyLogLine("I", tag, message)
        crashlyticsLog(message)
    }

    @JvmStatic
    fun w(tag: String, log: String) {
        notifyLogLine("W", tag, log)
        crashlyticsLog(log)
    }

    @JvmStatic
    fun w(tag: String, log: String, error: Throwable) {
        notifyLogLine("W", tag, log + " - " + error.message)
        crashlyticsLog(log)
    }

    @JvmStatic
    fun e(tag: String, log: String) {
        notifyLogLine("E", tag, log)
        crashlyticsLog(log)
    }

    @JvmStatic
    fun e(tag: String, log: String, error: Throwable?) {
        // A null error adds the literal text "null": e("T", "x", null) sends "E/T: x - null" to
        // the callback.
        notifyLogLine("E", tag, log + " - " + error?.message)
        crashlyticsLog(log)
    }

    @JvmStatic
    fun getStackTraceString(tr: Throwable?): String {
        // Android's Log.getStackTraceString, which returns an empty string for null.
        return Log.getStackTraceString(tr)
    }

    private fun notifyLogLine(type: String, tag: String, msg: String?) {
        logLineCallback?.let {
            it("$type/$tag: $msg")
        }
    }

    private fun crashlyticsLog(msg: String?) {
        // Sending logs to firebase crashlytics
        try {
            // Does nothing when no log method was found, and any reflection exception is swallowed
            // so logging never throws to the caller.
            crashlyticsLogMethod?.let {
                it.invoke(crashlyticsInstance, sanitize(msg))

            }
        } catch (e: Exception) {
            // silently ignore
        }
    }
}
