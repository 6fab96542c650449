package com.telmedor.foundation.login.domain

/**
 * Token check contract; success or failure comes back wrapped in a Result.
 */
interface ValidatePasswordTokenUseCase {
    /**
     * Use case invocation operator.
     *
     * @param token the password reset token to be validated
     *
     * @return the result of the token validation.
     */
    suspend operator fun invoke(token: String): Result<Boolean>
}
