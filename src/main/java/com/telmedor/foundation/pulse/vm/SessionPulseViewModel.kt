package com.telmedor.foundation.pulse.vm

import androidx.lifecycle.ViewModel
import com.telmedor.foundation.pulse.SessionPulseManager
import javax.inject.Inject

/**
 * A view model that pulses the [sessionPulseManager].
 */
internal class SessionPulseViewModel @Inject constructor(private val sessionPulseManager: SessionPulseManager) :
    ViewModel() {
    /** Pulses the user session once. */
    fun pulseSession() {
        // Holds no state of its own; each call goes straight to the manager for a single pulse.
        sessionPulseManager.pulseOnce()
    }
}
