package com.telmedor.foundation.login.domain

/**
 * Use case for handling user login
 */
interface LogInUseCase {
    /**
     * Callers read the returned LoginResponse for follow-up steps such as 2FA or role selection.
     */
    suspend operator fun invoke(
        email: String,
        password: String,
        tmxSessionId: String?,
        isBiometric: Boolean,
    ): Result<LoginResponse>
}
