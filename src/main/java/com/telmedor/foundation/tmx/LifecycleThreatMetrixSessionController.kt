/*
 * Profiles the device through a SessionProfiler in step with an Android lifecycle and publishes
 * progress as TMXState. Construction registers a lifecycle observer and initializes the profiler.
 * Once profile() arms it, a run starts whenever the lifecycle is STARTED and is cancelled on every
 * onStop. Each run sets Loading and records a start time; endNotifier turns the result into
 * Complete or Error and logs it with an analytics event.
 */
package com.telmedor.foundation.tmx

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.tmx.analytics.TmxCatalog
import com.lexisnexisrisk.threatmetrix.TMXConfig
import com.lexisnexisrisk.threatmetrix.TMXEndNotifier
import com.lexisnexisrisk.threatmetrix.TMXProfilingHandle
import com.lexisnexisrisk.threatmetrix.TMXStatusCode
import com.lexisnexisrisk.threatmetrix.tmxprofilingconnections.TMXProfilingConnections
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LifecycleThreatMetrixSessionController(
  context: Context,
  private val lifecycle: Lifecycle,
  tmxOrgId: String = "YOUR_TMX_ORG_ID",
  tmxFpServer: String = "cdn.example",
  timeout: Int = 10_000,
  androidIdProvider: AndroidIdProvider = RealAndroidIdProvider(context = context),
  private val sessionProfiler: SessionProfiler = TMXSessionProfiler(),
  private val tmxCatalog: TmxCatalog = TmxCatalog.require(),
) : ThreatMetrixSessionController {
  /**
   * Set by profile() and never cleared here, so after the first call every onStart restarts
   * profiling.
   */
  private var enabled = false
  private var profilingHandle: TMXProfilingHandle? = null
  /**
   * Wall-clock start of the latest run, subtracted in endNotifier and in the start error path to
   * get the elapsed time.
   */
  private var tmxTimestamp: Long = 0

  private val _sessionState = MutableStateFlow<TMXState>(TMXState.Idle)
  override val sessionState: StateFlow<TMXState>
    get() = _sessionState

  private val lifecycleObserver =
    object : DefaultLifecycleObserver {

      override fun onStart(owner: LifecycleOwner) {
        if (enabled) {
          startProfile()
        }
      }

      // Cancels any running profile without touching enabled, so the next onStart begins a fresh
      // run.
      override fun onStop(owner: LifecycleOwner) {
        profilingHandle?.cancel()
        profilingHandle = null
      }
    }

  override fun profile() {
    enabled = true

    // Before STARTED the run is left to onStart; calling profile() twice while started cancels the
    // first run and begins a new one.
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
      startProfile()
    }
  }

  private fun startProfile() {
    profilingHandle?.cancel()
    profilingHandle = null
    try {
      _sessionState.value = TMXState.Loading
      Log.ddInfoLog(TMX_TAG, "get profile data started")
      tmxTimestamp = System.currentTimeMillis()
      profilingHandle = sessionProfiler.profile(androidId, endNotifier)
    } catch (e: Exception) {
      Log.notifyException(
        throwable = ThreatmetrixThrowable(cause = e),
        severity = Log.Severity.ERROR,
        message = "An unexpected error occurred while starting the ThreatMetrix profile. ${e.message}",
      )
      val status: TMXStatusCode? = null
      _sessionState.value =
        TMXState.Error(null, status.toError(System.currentTimeMillis() - tmxTimestamp))
    }
  }

  /**
   * Callback for the end of a run: elapsedMs is now minus tmxTimestamp, so a start at 1000 and a
   * result at 3500 give 2500.
   */
  private val endNotifier = TMXEndNotifier { result ->
    val elapsedMs = System.currentTimeMillis() - tmxTimestamp
    val statusName = result?.status?.name
    val statusDesc = result?.status?.desc
    val details =
      "TMX Notifier status : $statusName after $elapsedMs milliseconds: \"${statusDesc}\""
    Log.d(TMX_TAG, details)
    Log.d(TMX_TAG, "-- TMX SessionID: ${result?.sessionID}")

    _sessionState.value =
      if (result?.status == TMXStatusCode.TMX_OK && result.sessionID != null) {
        Log.ddInfoLog(
          tag = TMX_TAG,
          name = "get profile data ended",
          attributes =
            mapOf(
              "sessionId" to result.sessionID,
              "elapsedMs" to elapsedMs,
            ),
        )
        tmxCatalog.customEventProfilingSuccessTMXProfilingThreatMetrixSession(
          result.status.name,
          valid_session_id = true,
          elapsed_ms = elapsedMs.toInt(),
        )
        TMXState.Complete(result.sessionID)
      } else {
        val error = result?.status.toError(elapsedMs)
        val sessionId = result?.sessionID
        val errorState = TMXState.Error(sessionId, error)
        // Interrupted runs are logged as info rather than reported as exceptions, but they still
        // produce an Error state and a failure event.
        if (result?.status == TMXStatusCode.TMX_Interrupted_Error) {
          Log.ddInfoLog(
            tag = TMX_TAG,
            name = "TMX profile interrupted",
            attributes =
              mapOf(
                "elapsedMs" to elapsedMs,
                "status" to result.status.name,
              ),
          )
        } else {
          error?.let {
            Log.notifyException(
              throwable = it,
              severity = Log.Severity.ERROR,
              message = "Getting ThreatMetrix session ID error",
            )
          }
        }
        // A missing status is sent as UNKNOWN, and a null or blank description as Unknown.
        tmxCatalog.customEventProfilingFailureTMXProfilingThreatMetrixSession(
          result?.status?.name ?: "UNKNOWN",
          valid_session_id = result?.sessionID != null,
          elapsed_ms = elapsedMs.toInt(),
          failure_reason = result?.status?.desc?.takeIf { it.isNotBlank() } ?: "Unknown",
        )
        errorState
      }
  }

  companion object {
    private const val TMX_TAG = "LifecycleThreatMetrixSessionController"
  }

  private val androidId = androidIdProvider.androidId

  init {
    // Registering can replay onStart at once if the lifecycle is already started; enabled is still
    // false then, so no run begins.
    lifecycle.addObserver(lifecycleObserver)
    try {
      val config =
        TMXConfig()
          .setOrgId(tmxOrgId)
          .setFPServer(tmxFpServer)
          .setProfileTimeout(timeout, TimeUnit.MILLISECONDS)
          .setProfilingConnections(TMXProfilingConnections().setRetryTimes(3))
          .setContext(context)
      sessionProfiler.init(config)
      Log.ddInfoLog(TMX_TAG, "TMX init success")
    } catch (e: Exception) {
      Log.notifyException(
        throwable = ThreatmetrixThrowable(cause = e),
        severity = Log.Severity.ERROR,
        message = "An error occurred initializing Threatmetrix. ${e.message}",
      )
    }
  }
}
