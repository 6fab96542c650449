/*
 * Timber tree that forwards every log to android.util.Log, adding the greenCircle marker to tag
 * and message when the thread's outermost stack frame has a class name starting with
 * Instrumentation's name. init uproots all other trees first.
 */
package com.telmedor.foundation.test

import android.app.Instrumentation
import android.util.Log
import timber.log.Timber

/**
 * Use this in your tests via Timber.plant(TimberTreeForTests()) to see Timber logs in robolectric.
 */
class TimberTreeForTests : Timber.DebugTree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (isFromTest()) {
            Log.println(priority, "$tag $greenCircle", "$greenCircle $message")
        } else {
            Log.println(priority, tag, message)
        }
    }

    private fun isFromTest(): Boolean {
        val stack = Throwable().stackTrace
        // The last frame is the thread's entry point.
        val entrypoint = stack.last()

        return entrypoint.className.startsWith(Instrumentation::class.java.name)
    }

    companion object {
        private const val greenCircle = "\uD83D\uDFE2"

        fun init() {
            Timber.uprootAll()
            Timber.plant(TimberTreeForTests())
        }
    }
}
