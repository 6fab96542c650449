package com.telmedor.foundation.pulse

/**
 * Listener interface for session [pulse] events.
 */
interface PulseSessionListener {
    /**
     * Called when a [pulse] indicates no session timeout error.
     */
    fun onPulseSession()
}
