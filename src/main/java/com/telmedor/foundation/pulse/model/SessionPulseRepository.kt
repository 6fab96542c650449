package com.telmedor.foundation.pulse.model

/**
 * A repository that can verify if a session is alive by checking the most recent
 * role request with a simple request.
 */
public fun interface SessionPulseRepository {
    /**
     * Perform a network request that checks if the current session is alive.
     *
     * @return True if current session is active
     */
    @Throws(SessionPulseError::class)
    public suspend fun checkEmployeeSession(): Boolean
}
