package com.tortavik.lens.helpers

import android.os.Build
import android.os.Process

import com.fullstory.FS

import kotlin.system.exitProcess

/**
 * CrashLogger implementation.
 *
 * Stands as own uncaught exception handler logging crashes and stack traces and sending them to the backend.
 * At the end delegates processing to the previous default handler, or kills the process if there was none.
 */
class CrashLogger {
	/**
	 * Handler that was the default before start. stop restores it and endApplication hands each
	 * crash to it.
	 */
	private var defaultUncaughtHandler: Thread.UncaughtExceptionHandler? = null
	var isStarted: Boolean = false
		private set

	/**
	 * Starts application's uncaught exception handling.
	 */
	fun start() {
		// A second start must do nothing, or the handler set below would be saved as the previous
		// one and endApplication would call this logger again, endlessly.
		if (this.isStarted) {
			return
		}

		this.defaultUncaughtHandler = FS.getDefaultUncaughtExceptionHandler()
		FS.setDefaultUncaughtExceptionHandler { t, e -> this.handleUncaughtException(t, e) }
		this.isStarted = true
		LogHelper.d(TAG, "CrashLogger started")
	}

	/**
	 * Stops handling application's uncaught exceptions.
	 *
	 * Restores the default handler that was saved in [start].
	 */
	fun stop() {
		if (!this.isStarted) {
			return
		}

		FS.setDefaultUncaughtExceptionHandler(this.defaultUncaughtHandler)
		this.isStarted = false
		LogHelper.d(TAG, "CrashLogger stopped")
	}

	/**
	 * Handles crash event.
	 *
	 * Logs using [LogHelper] and sends report to the backend if the stack trace contains SDK code.
	 *
	 * @param thread current thread on which crash happens
	 * @param e exception that caused crash
	 */
	private fun handleUncaughtException(thread: Thread, e: Throwable) {
		LogHelper.d(TAG, "Crash caught: ${e.localizedMessage}")
		// endApplication runs only through onComplete, after the report is sent or skipped, so the
		// crash is passed on only once that callback fires.
		this.submitReport(thread, e) { this.endApplication(thread, e) }
	}

	/**
	 * Submits single analytics event reporting crash event.
	 *
	 * Includes messages, thread, device information and stack trace.
	 *
	 * @param thread current thread on which crash happens
	 * @param e exception that caused crash
	 * @param onComplete completion handler called once reporting has finished or was skipped
	 */
	private fun submitReport(thread: Thread, e: Throwable, onComplete: (() -> Unit)?) {
		val data = createReportData(thread, e)
		// Crashes whose text never mentions com.tortavik.lens skip reporting and go straight to
		// endApplication. The check runs on the whole string from createReportData, thread name
		// included.
		if (!data.stackStrace.contains("com.tortavik.lens")) {
			onComplete?.invoke()
			return
		}

		// Before the application is initialized no context exists to send with, so the report is
		// dropped.
		if (TortavikLensHelper.isApplicationInitialized) {
			LogHelper.d(TAG, "Send crash report")
			AnalyticsTortavikHelper.sendAnalyticsWithUrlConnection(TortavikLensHelper.application,
				AnalyticsData(userMessageString = "",
					jsonMessages = data.stackStrace,
					developerMessage = "Android API Level ${data.sdkVersion} " +
						"   Manufacturer: [${data.manufacturer}] " +
						"   Model: [${data.model}]",
					sdk_version = "Tortavik Lens SDK ${data.versionName} (${data.versionCode})",
					device_id = "600",
					assertion = false)
			) { success ->
				LogHelper.d(TAG, "Send crash report result: $success")
				// Called whatever the send result, so a failed send still ends the application.
				onComplete?.invoke()
			}
		} else {
			onComplete?.invoke()
		}
	}

	/**
	 * Crash reporting data.
	 *
	 * @property stackStrace full stack trace
	 * @property versionName SDK version name
	 * @property versionCode SDK version code
	 * @property sdkVersion device SDK version
	 * @property model device model
	 * @property manufacturer device manufacturer
	 */
	data class ReportData(
		val stackStrace: String,
		val versionName: String,
		val versionCode: Int,
		val sdkVersion: Int,
		val model: String,
		val manufacturer: String,
	)

	/**
	 * Creates crash reporting data.
	 *
	 * It concatenates all necessary information about crash event including stack trace, device information and SDK version & code.
	 *
	 * @param thread current thread on which crash happens
	 * @param e exception that caused crash
	 */
	private fun createReportData(thread: Thread, e: Throwable): ReportData {
		val stacktrace = "Thread: [name=\"${thread.name}\"    id=${thread.id}    priority=${thread.priority}]\nStackTrace:\n${LogHelper.getStackTraceString(e)}"
		val versionName = "2.3.0.1"
		val versionCode = 101224
		val sdkVersion = Build.VERSION.SDK_INT
		val model = Build.MODEL
		val manufacturer = Build.MANUFACTURER

		return ReportData(stacktrace, versionName, versionCode, sdkVersion, model, manufacturer)
	}

	companion object {
		private const val TAG = "CrashLogger"
	}

	/**
	 * Kills the process, or hands the crash over to the previous default handler if there was one.
	 */
	private fun endApplication(thread: Thread, e: Throwable) {
		// With no previous handler the process is killed; exitProcess is reached only if
		// killProcess returns.
		if (this.defaultUncaughtHandler == null) {
			Process.killProcess(Process.myPid())
			exitProcess(-1)
		} else {
			LogHelper.d(TAG, "Invoke default handler")
			this.defaultUncaughtHandler?.uncaughtException(thread, e)
		}
	}
}
