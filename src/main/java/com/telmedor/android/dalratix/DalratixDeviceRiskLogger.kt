/*
 * Sends structured info logs for each stage of a device-risk SDK run: init success or failure,
 * process start, token generation, session creation and errors. Every entry goes through one
 * helper that adds a status and a fixed SDK version attribute to the event's own extras.
 * startProcess stores a context id and a start time in this instance, and the token, session and
 * error logs read them back. Without a prior startProcess call, those logs report the context as
 * "unknown", and the token duration is measured from zero, which makes it equal to elapsedRealtime
 * itself.
 */
package com.telmedor.android.dalratix

import android.os.SystemClock
import com.telmedor.foundation.observability.logging.Log

internal class DalratixDeviceRiskLogger {

  /**
   * Set only by startProcess and read by logTokenGenerated to compute the elapsed time.
   */
  private var processStartTime: Long = 0L
  /**
   * Context of the latest startProcess call; each new call overwrites it.
   */
  private var activeContextId: String? = null

  /**
   * Map plus map lets the extras win on a key clash, so an event could override the status or
   * version attribute.
   */
  private fun log(name: String, status: String, extras: Map<String, Any?> = emptyMap()) {
    Log.ddInfoLog(
      tag = TAG,
      name = name,
      attributes = mapOf(ATTR_STATUS to status, ATTR_SDK_VERSION to "4.9.0") + extras,
    )
  }

  fun logInitialized() {
    log("DeviceRisk SDK Initialized", STATUS_SUCCESS)
  }

  fun logInitFailed(error: Throwable) {
    log(
      "DeviceRisk SDK Init Failed",
      STATUS_FAILURE,
      mapOf(
        ATTR_ERROR_TYPE to error::class.simpleName,
        ATTR_ERROR_MSG to error.message,
      ),
    )
    // Failures go both to the log stream and to the exception notifier at ERROR severity.
    Log.notifyException(error, Log.Severity.ERROR, "Device Risk SDK initialization failed")
  }

  fun startProcess(contextId: String) {
    activeContextId = contextId
    // elapsedRealtime is monotonic, so wall-clock changes during a run don't skew the duration.
    processStartTime = SystemClock.elapsedRealtime()
    log("DeviceRisk Process Started", STATUS_IN_PROGRESS, mapOf(ATTR_CONTEXT to contextId))
  }

  fun logTokenGenerated(tokenLength: Int) {
    // For example, a start at 10,000 ms and a token at 10,450 ms give a durationMs of 450.
    val durationMs = SystemClock.elapsedRealtime() - processStartTime
    log(
      "DeviceRisk Token Generated",
      STATUS_SUCCESS,
      mapOf(
        ATTR_CONTEXT to (activeContextId ?: "unknown"),
        ATTR_TOKEN_LENGTH to tokenLength,
        ATTR_DURATION_MS to durationMs,
      ),
    )
  }

  fun logSessionCreated(tokenLength: Int) {
    log(
      "DeviceRisk Session Created",
      STATUS_SUCCESS,
      mapOf(ATTR_CONTEXT to (activeContextId ?: "unknown"), ATTR_TOKEN_LENGTH to tokenLength),
    )
  }

  fun logError(errorType: String, errorMessage: String?) {
    log(
      "DeviceRisk Error",
      STATUS_FAILURE,
      mapOf(
        ATTR_CONTEXT to (activeContextId ?: "unknown"),
        ATTR_ERROR_TYPE to errorType,
        ATTR_ERROR_MSG to errorMessage,
      ),
    )
  }

  companion object {
    private const val TAG = "DalratixDeviceRisk"

    private const val ATTR_STATUS = "device_risk_status"
    private const val ATTR_CONTEXT = "device_risk_context"
    private const val ATTR_TOKEN_LENGTH = "token_length"
    private const val ATTR_DURATION_MS = "device_risk_duration_ms"
    private const val ATTR_SDK_VERSION = "device_risk_sdk_version"
    private const val ATTR_ERROR_TYPE = "device_risk_error_type"
    private const val ATTR_ERROR_MSG = "device_risk_error_message"

    private const val STATUS_SUCCESS = "success"
    private const val STATUS_FAILURE = "failure"
    private const val STATUS_IN_PROGRESS = "in_progress"
  }
}
