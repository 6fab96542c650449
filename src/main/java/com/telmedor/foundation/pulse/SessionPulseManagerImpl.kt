package com.telmedor.foundation.pulse

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.pulse.domain.SessionPulseUseCase
import com.telmedor.foundation.session.SessionAuthManager
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.ranges.coerceAtLeast

/**
 * Default implementation of [SessionPulseManager] that schedules a periodic
 * [pulse] and on-demand pulses based on thresholds.
 *
 * NOT concurrently thread-safe
 */
@Singleton
class SessionPulseManagerImpl @Inject constructor(
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
    private val sessionPulse: SessionPulseUseCase,
    private val config: SessionPulseConfig = SessionPulseConfig(),
) : SessionPulseManager {

    private var pulseJob: Job? = null
    private val listeners: MutableSet<PulseSessionListener> =
        Collections.synchronizedSet(mutableSetOf<PulseSessionListener>())

    // Track the number of times [start] is called without a corresponding [stop] call.
    private val startCount = AtomicInteger(0)

    // The time stamp the when session starts.
    private val sessionStartTime = AtomicLong(0)

    // A lightweight util to track the last time we made a pulse call.
    // If too soon we can throttle the pulse call.
    private val lastKnownPulseTime = AtomicLong(0)

    companion object {
        private const val TAG = "SessionPulseManager"
    }

    init {
        // This is a safeguard to ensure that the session pulse is not kept alive
        // when the process is shut down.
        Runtime.getRuntime().addShutdownHook(Thread { scope.cancel() })
    }

    override fun start(callerTag: String) {
        val currentCount = startCount.incrementAndGet()
        Log.i(TAG, "Start called by $callerTag. startCount = $currentCount")

        // This runs even when a heartbeat is already running, so the max duration counts from the
        // most recent start call.
        sessionStartTime.set(System.currentTimeMillis())

        // Don't start a new job if one is already active
        if (pulseJob?.isActive == true) return

        pulseJob = scope.launch {
            while (isActive) {
                doPeriodicPulse()
                delay(config.keepAliveFrequency)
            }
        }
    }

    override fun stop(callerTag: String, forceStop: Boolean) {
        // An unmatched stop takes the counter below zero, but the coerced value is 0, so the reset
        // below puts it back to 0.
        val newCount = startCount.decrementAndGet().coerceAtLeast(0)
        Log.i(TAG, "Stop called by $callerTag. startCount = $newCount")

        // only stop and cancel pulse job if explicitly forced or
        // no other components are using the session
        if (!forceStop && newCount != 0) return

        pulseJob?.cancel()
        pulseJob = null

        // Both force and non-force stop will reset these states.
        startCount.set(0)
        lastKnownPulseTime.set(0)
        sessionStartTime.set(0)
    }

    /**
     * Sends a single pulse unless the last successful one happened
     * within [SessionPulseConfig.pulseCheckThreshold].
     */
    override fun pulseOnce() {
        Log.i(TAG, "Pulsing once...")

        // A lightweight util to throttle if had a recent pulse.
        val now = System.currentTimeMillis()
        val lastPulse = lastKnownPulseTime.get()
        // A value of 0 means no successful pulse since the last reset. For example, with a
        // 60-second threshold, a pulse 30 seconds ago skips this call.
        if (lastPulse > 0 && (now - lastPulse) < config.pulseCheckThreshold.inWholeMilliseconds) {
            Log.i(TAG, "Skipping single pulse, threshold not met")
            return
        }
        scope.launch { doPulse() }
    }

    override fun addPulseSessionListener(listener: PulseSessionListener) {
        listeners.add(listener)
    }

    override fun removePulseSessionListener(listener: PulseSessionListener) {
        listeners.remove(listener)
    }

    /**
     * Sends periodic [pulse] signals to keep the session alive.
     *
     * We still notify the listeners through the shared [doPulse] method.
     */
    private suspend fun doPeriodicPulse() {
        // Check for max duration exceeded
        val elapsedTimeSinceSessionStarted = System.currentTimeMillis() - sessionStartTime.get()
        // With the defaults, heartbeats go out at about 0, 5, 10 … 40 minutes, and the check at
        // about 45 minutes stops the session before a tenth pulse.
        if (elapsedTimeSinceSessionStarted >= config.sessionMaxDuration.inWholeMilliseconds) {
            // Forcing the stop cancels this very job, so the loop ends at its next suspension. The
            // return skips the pulse that would otherwise still go out now.
            stop(callerTag = "MaxDurationExceeded", forceStop = true)
            return
        }

        doPulse()
    }

    /**
     * [doPulse] Sends the pulse signal and updates [lastKnownPulseTime].
     */
    private suspend fun doPulse() {
        // Check for valid session before pulsing
        if (!SessionAuthManager.hasValidSession()) {
            Log.i(TAG, "Skipping pulse - No valid session")
            return
        }

        val result = sessionPulse()
        // Only a success carrying true counts. A false result neither refreshes the throttle time
        // nor notifies listeners.
        if (result.isSuccess && result.getOrNull() == true) {
            Log.i(TAG, "Pulse Successful")
            // Heartbeat pulses also set this, so pulseOnce is throttled right after a heartbeat.
            lastKnownPulseTime.set(System.currentTimeMillis())
            notifyListeners()
        }
        result.exceptionOrNull()?.let {
            Log.notifyException(
                throwable = it,
                severity = Log.Severity.ERROR,
                message = "Session pulse failed",
            )
        }
    }

    private fun notifyListeners() {
        synchronized(listeners) { listeners.toList() }.forEach { listener ->
            try {
                // Catching here keeps one failing listener from stopping the rest being notified.
                listener.onPulseSession()
            } catch (expected: Exception) {
                Log.notifyException(
                    throwable = expected,
                    severity = Log.Severity.ERROR,
                    message = "Error notifying listener",
                )
            }
        }
    }
}
