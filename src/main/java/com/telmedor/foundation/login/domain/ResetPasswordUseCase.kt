/*
 * Suspend contract yielding ResetInfo, wrapped in a Result, for password reset.
 */
package com.telmedor.foundation.login.domain

interface ResetPasswordUseCase {
    suspend operator fun invoke(): Result<ResetInfo>
}
