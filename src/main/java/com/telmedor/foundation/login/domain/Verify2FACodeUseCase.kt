package com.telmedor.foundation.login.domain

/**
 * Checks a code received by SMS or email; factor may be omitted and then defaults to null.
 */
interface Verify2FACodeUseCase {
    /**
     * The use case invocation operator.
     *
     * @param isSMS indicates if a SMS or an Email should be sent.
     * @param code sent over SMS or email.
     * @param isSetup indicates if the use case is being used for setup flow verification.
     *
     * @param factor choice of factor to authenticate on
     * @return result of the verified.
     */
    suspend operator fun invoke(
        isSMS: Boolean,
        code: String,
        isSetup: Boolean,
        factor: TwoFactorType? = null
    ): Result<Boolean>
}
