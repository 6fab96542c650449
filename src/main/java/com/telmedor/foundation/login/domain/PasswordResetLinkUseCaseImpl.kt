/*
 * Checks the email locally, then asks the security repository for a password reset link. Failures
 * are logged and returned as they are.
 */
package com.telmedor.foundation.login.domain

import com.telmedor.foundation.login.ext.isValidEmail
import com.telmedor.foundation.login.model.LoginThrowable
import com.telmedor.foundation.login.model.SecurityRepository
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject

internal class PasswordResetLinkUseCaseImpl @Inject constructor(
    private val securityRepository: SecurityRepository
) : PasswordResetLinkUseCase {

    override suspend fun invoke(email: String): Result<Boolean> = runCatching {
        // The invalid-email error is thrown inside runCatching, so it is logged like a repository
        // error and the repository is never called.
        if (!email.isValidEmail()) throw LoginThrowable(INVALID_EMAIL_ERROR, 200, "", INVALID_EMAIL_ERROR, null, false)
        // The fold below discards this value, so any successful request gives true.
        securityRepository.requestPasswordResetLink(email = email).getOrThrow()
    }.onFailure {
        Log.notifyException(it, Log.Severity.ERROR, "Something went wrong while requesting password reset link")
    }.fold(
        onSuccess = { Result.success(true) },
        onFailure = { Result.failure(it) }
    )

    private companion object {
        const val INVALID_EMAIL_ERROR = "Please enter a valid email address."
        const val TAG = "PasswordResetLinkUseCaseImpl"
    }
}
