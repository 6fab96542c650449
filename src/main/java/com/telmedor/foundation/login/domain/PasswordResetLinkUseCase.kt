package com.telmedor.foundation.login.domain

/**
 * Requests a password reset for a given email.
 */
interface PasswordResetLinkUseCase {

    /**
     * On success the value is true. Rejections, including invalid emails, arrive as failures.
     */
    suspend operator fun invoke(email: String): Result<Boolean>
}
