/*
 * Persists the remember-email choice through the login preferences repository and returns the
 * repository's saved flag, logging any failure and returning it as a failed result.
 */
package com.telmedor.foundation.login.domain

import com.telmedor.foundation.login.model.LoginPreferencesRepository
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject

/**
 * @see [RememberEmailUseCase]
 */
class RememberEmailUseCaseImpl @Inject constructor(
        private val loginPreferencesRepository: LoginPreferencesRepository
) : RememberEmailUseCase {

    companion object {
        private const val TAG = "PersistCredentialsUseCaseImpl"
    }

    override suspend fun invoke(mustRemember: Boolean): Result<Boolean> {
        return try {
            // getOrThrow sends a failed repository result to the catch below to be logged; a
            // successful false value is still returned as a success.
            val hasSaved = loginPreferencesRepository.setRememberEmail(mustRemember).getOrThrow()
            Result.success(hasSaved)
        } catch (e: Throwable) {
            val logMessage = "Something went wrong persisting \"remember email\" preference"
            Log.notifyException(
                    throwable = e,
                    severity = Log.Severity.ERROR,
                    message = logMessage
            )
            Result.failure(e)
        }
    }
}
