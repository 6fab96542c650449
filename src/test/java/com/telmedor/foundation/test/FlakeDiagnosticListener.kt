/*
 * JUnit run listener that writes warning logs to help explain intermittent test failures. At run
 * start it installs an uncaught-exception handler, only once, that logs the thread, cause and top
 * stack frames and then hands off to the previous handler. Each test start logs its name, process
 * id and time since boot, and each failure logs the cause and memory figures, plus every thread's
 * stack when the cause is a MockKException. Every hook runs inside safely, so errors in the
 * diagnostics are caught and logged rather than thrown.
 */
package com.telmedor.foundation.test

import android.os.Process
import android.os.SystemClock
import com.fullstory.FS
import io.mockk.MockKException
import org.junit.runner.Description
import org.junit.runner.notification.Failure
import org.junit.runner.notification.RunListener

class FlakeDiagnosticListener : RunListener() {

    override fun testRunStarted(description: Description) {
        safely("testRunStarted") {
            installUncaughtHandler()
        }
    }

    override fun testStarted(description: Description) {
        safely("testStarted") {
            FS.log_w(TAG, "start ${description.displayName} pid=${Process.myPid()} elapsedSinceBoot=${SystemClock.elapsedRealtime()}ms")
        }
    }

    override fun testFailure(failure: Failure) {
        safely("testFailure") {
            val cause = failure.exception
            FS.log_w(TAG, "fail ${failure.description.displayName} cause=${cause::class.java.name} msg=${cause.message}")
            logMemory()
            if (cause is MockKException) {
                logAllThreads()
            }
        }
    }

    private fun logMemory() {
        val rt = Runtime.getRuntime()
        FS.log_w(TAG, "mem free=${rt.freeMemory()} total=${rt.totalMemory()} max=${rt.maxMemory()}")
    }

    private fun logAllThreads() {
        Thread.getAllStackTraces().forEach { (thread, frames) ->
            FS.log_w(TAG, "thread name=${thread.name} state=${thread.state} daemon=${thread.isDaemon}")
            // Only the top MAX_STACK_FRAMES (20) frames per thread are logged, which keeps the
            // dump bounded.
            frames.take(MAX_STACK_FRAMES).forEach { frame ->
                FS.log_w(TAG, "    at $frame")
            }
        }
    }

    /**
     * Any failure in block is swallowed, and the log call for that failure is wrapped too, so
     * nothing escapes a listener hook.
     */
    private inline fun safely(label: String, block: () -> Unit) {
        runCatching(block).onFailure { t ->
            runCatching { FS.log_w(TAG, "diag-internal-error in $label: ${t::class.java.name}: ${t.message}") }
        }
    }

    companion object {
        private const val TAG = "FlakeDiagnostic"
        private const val MAX_STACK_FRAMES = 20

        private var installed = false

        @Synchronized
        private fun installUncaughtHandler() {
            if (installed) return
            installed = true
            val previous = FS.getDefaultUncaughtExceptionHandler()
            FS.setDefaultUncaughtExceptionHandler { thread, throwable ->
                runCatching {
                    FS.log_w(TAG, "uncaught thread=${thread.name} cause=${throwable::class.java.name} msg=${throwable.message}")
                    throwable.stackTrace.take(MAX_STACK_FRAMES).forEach { frame ->
                        FS.log_w(TAG, "    at $frame")
                    }
                }
                // The previous handler still runs after logging, even when the logging itself
                // failed.
                previous?.uncaughtException(thread, throwable)
            }
        }
    }
}
