package com.telmedor.foundation.pulse.domain

/**
 * Checks whether the current session is still alive
 */
public fun interface SessionPulseUseCase {

    /**
     * Pulse the session; the result holds true if the session is active
     */
    public suspend operator fun invoke(): Result<Boolean>
}
