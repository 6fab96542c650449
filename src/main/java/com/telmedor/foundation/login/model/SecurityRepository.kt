/*
 * Declares the suspend operations for password reset and identity verification, each returning a
 * Result. A successful setPassword yields a UserAccount.
 */
package com.telmedor.foundation.login.model

import com.telmedor.foundation.login.model.adapters.ResetPasswordTokenResponse
import com.telmedor.foundation.session.UserAccount

interface SecurityRepository {
    suspend fun isValidResetPasswordToken(token: String): Result<Boolean>
    suspend fun resetPasswordToken(): Result<Pair<String, ResetPasswordTokenResponse>>
    suspend fun requestPasswordResetLink(email: String): Result<Boolean>
    suspend fun requestPersonaVerification(inquiryId: String): Result<Boolean>
    suspend fun requestPersonaBypass(inquiryId: String): Result<Boolean>
    /**
     * tmxSessionId and tmxSmartId default to null, so callers may leave them out.
     */
    suspend fun setPassword(
        token: String,
        password: String,
        rePassword: String,
        tmxSessionId: String? = null,
        tmxSmartId: String? = null,
    ): Result<UserAccount>
}
