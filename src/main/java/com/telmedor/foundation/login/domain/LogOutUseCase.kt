package com.telmedor.foundation.login.domain

/**
 * Use case for handling user logout operations.
 */
interface LogOutUseCase {
    /**
     * Executes the logout process.
     *
     * @param clearAll Whether to clear all saved credentials.
     * @return [LogoutResult] containing the result of each logout step.
     */
    suspend operator fun invoke(clearAll: Boolean = false): Result<LogoutResult>
}
