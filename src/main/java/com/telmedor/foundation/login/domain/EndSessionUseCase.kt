package com.telmedor.foundation.login.domain

/**
 * This use case encapsulate all the logic necessary to end a user session.
 */
interface EndSessionUseCase {
    /**
     * Succeeds with Unit once the session has ended; otherwise it carries the error.
     */
    suspend operator fun invoke(): Result<Unit>
}
