package com.telmedor.foundation.login.model

import com.telmedor.foundation.login.domain.TwoFactorType
import com.telmedor.foundation.login.model.adapters.TwoFactorMobile
import com.telmedor.foundation.login.model.adapters.TwoFactorResponse

/**
 * Two-factor calls for login. In one-time setup, setupTwoFactor sends a code to the given phone,
 * resendTwoFactorSetup sends it again, and confirmTwoFactor with isSetup true checks it. For an
 * existing factor, resendTwoFactor and confirmTwoFactor with isSetup false are used instead.
 * requestVoiceVerification asks for a voice call.
 */
interface AuthRepository {

    /**
     * Requests for 2FA confirmation please see [AuthRepository.confirmTwoFactor]
     */
    suspend fun resendTwoFactor(): Result<Boolean>

    /**
     * Requests for 2FA confirmation please see [AuthRepository.confirmTwoFactor] for registration
     */
    suspend fun resendTwoFactorSetup(): Result<Boolean>

    /**
     * Confirm two-factor authentication
     *
     * @param code the received access code
     * @param isSetup true, if it is for the one-time set up where Gusto asks for the user's phone number,
     *                and then performs two-factor authentication. false, if it is to verify the received code.
     * @param isSMS true, if it is performing two-factor setup through phone/voice
     * @param factor the two-factor authentication method use.
     *
     * @return a Result object, if it's failure, it contains [AuthThrowable].
     */
    suspend fun confirmTwoFactor(
        code: String,
        isSetup: Boolean,
        isSMS: Boolean,
        factor: TwoFactorType? = null,
    ): Result<TwoFactorResponse>

    /**
     * Given the mobile phone number registered for the user during Gusto side's one-time mandatory set up,
     * Gusto will send the one-time access token to the phone
     *
     * @param phoneNumber a phone number to send the token to
     * @return a Result object, if it's failure, it contains [AuthThrowable].
     */
    suspend fun setupTwoFactor(phoneNumber: String): Result<Boolean>

    /**
     * Requests the two-factor authentication setup details
     */
    suspend fun requestOTPSetup(): Result<TwoFactorMobile>

    /**
     * Requests for a voice verification call
     *
     * @return a Result object. true if the request was successful
     */
    suspend fun requestVoiceVerification(): Result<Boolean>
}
