package com.telmedor.foundation.pulse

/**
 *
 * An interface for controlling the lifecycle of a [pulse],
 * which is a lightweight request to keep your session alive
 * (aka screen inactivity)
 */
interface SessionPulseManager {
    /**
     * Starts a periodic [pulse] and keeps it alive unless explicitly stopped.
     *
     * The first invocation sends a [pulse] immediately and
     * subsequent aka "heartbeat" pulses are emitted at a
     * [SessionPulseConfig.keepAliveFrequency] interval.
     *
     * Call with the same [callerTag] used from the paired [stop]
     * so the "heartbeat" is tied to that component's lifecycle.
     *
     * No new "heartbeat" is launched when one is already running.
     */
    fun start(callerTag: String = "Unknown")

    /**
     * Stops the periodic pulse and resets the start count.
     *
     * If [forceStop] is not `true`, the session will only be stopped when no
     * other callers are using the session.
     */
    fun stop(callerTag: String = "Unknown", forceStop: Boolean = false)

    /**
     * Sends a single "pulse" asynchronously (to keep a session alive) outside
     * the periodic pulse lifecycle from [start].
     */
    fun pulseOnce()

    /**
     * Adds a [PulseSessionListener] that will be notified
     * when a [pulse] triggers a session refresh.
     */
    fun addPulseSessionListener(listener: PulseSessionListener)

    /**
     * Removes a previously added [PulseSessionListener].
     */
    fun removePulseSessionListener(listener: PulseSessionListener)
}
