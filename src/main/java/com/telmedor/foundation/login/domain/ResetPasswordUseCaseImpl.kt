/*
 * Fetches a reset-password token from the security repository. It destructures the returned base
 * URL and token response into ResetInfo, and any failure surfaces as a failed Result.
 */
package com.telmedor.foundation.login.domain

import com.telmedor.foundation.login.model.ResetPasswordSloThrowable
import com.telmedor.foundation.login.model.SecurityRepository

import javax.inject.Inject

internal class ResetPasswordUseCaseImpl @Inject constructor(
    private val securityRepository: SecurityRepository,
) : ResetPasswordUseCase {
    private companion object {
        const val RESET_TOKEN_ERROR = "Failed to retrieve reset token, invalid data."

        const val TAG = "ResetPasswordUseCaseImpl"
    }

    override suspend fun invoke(): Result<ResetInfo> {
        return Result.runCatching {
            val result = securityRepository.resetPasswordToken()
            // With no value, the repository's own error is thrown, or a ResetPasswordSloThrowable
            // if there is none. runCatching turns either into a failure, which map skips.
            result.getOrNull()
                ?: throw result.exceptionOrNull()
                    ?: ResetPasswordSloThrowable(RESET_TOKEN_ERROR, json = RESET_TOKEN_ERROR)
        }.map { (baseUrl, tokenResponse) ->
            ResetInfo(
                baseUrl = baseUrl,
                token = tokenResponse.resetToken,
            )
        }
    }
}
