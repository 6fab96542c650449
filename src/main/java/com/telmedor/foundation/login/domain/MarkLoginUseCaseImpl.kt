/*
 * Records the last login through the preferences repository and never returns a failed Result. A
 * thrown exception or failed repository Result is logged and reported as success(false).
 */
package com.telmedor.foundation.login.domain

import com.telmedor.foundation.login.model.LoginPreferencesRepository
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject

/**
 * Persists the last login timestamp.
 */
internal class MarkLoginUseCaseImpl @Inject constructor(
    private val loginPreferencesRepository: LoginPreferencesRepository
) : MarkLoginUseCase {

    /**
     * A repository value of false looks the same to callers as a logged failure.
     */
    override suspend operator fun invoke(): Result<Boolean> = runCatching {
        loginPreferencesRepository.markLastLogin().getOrThrow()
    }.onFailure { throwable ->
        Log.notifyException(throwable, Log.Severity.ERROR, "Error persisting the login timestamp")
    }.fold(
        onSuccess = { success -> Result.success(success) },
        onFailure = { Result.success(false) } // A failure is reported as false, not as an error.
    )

    private companion object {
        const val TAG = "MarkLoginUseCase"
    }
}
