package com.telmedor.foundation.login.domain

import com.telmedor.foundation.login.ext.isValid2FACode
import com.telmedor.foundation.login.model.AuthRepository
import com.telmedor.foundation.login.model.LoginPreferencesRepository
import com.telmedor.foundation.login.model.LoginThrowable

import javax.inject.Inject

/**
 * Confirms a 2FA code with the server, then stores the returned remember-device id twice: as the
 * device token and on the saved user account.
 */
class Verify2FACodeUseCaseImpl @Inject constructor(
    private val authRepository: AuthRepository,
    private val loginPrefsRepository: LoginPreferencesRepository,
) : Verify2FACodeUseCase {

    override suspend operator fun invoke(
        isSMS: Boolean,
        code: String,
        isSetup: Boolean,
        factor: TwoFactorType?,
    ): Result<Boolean> {
        // sanity check that the code has a valid 2FA format.
        if (!code.isValid2FACode()) {
            // A badly formatted code fails here, before any network call, and is marked not
            // recoverable.
            return Result.failure(
                LoginThrowable(
                    INVALID_CODE_ERROR,
                    isUnexpectedError = false,
                ),
            )
        }
        // Send request to confirm the code
        val twoFactorConfirmResponse =
            authRepository.confirmTwoFactor(
                code = code,
                isSetup = isSetup,
                isSMS = isSMS,
                factor = factor,
            )
                .getOrElse { throwable ->
                    return Result.failure(throwable)
                }

        // Successfully sent request to confirm 2FA, get the user and update account with rememberDeviceId
        val userAccount =
            loginPrefsRepository
                .userAccount()
                .getOrElse { throwable ->
                    return Result.failure(throwable)
                }

        val rememberDeviceId = twoFactorConfirmResponse.rememberDeviceId
        // Both the saved account and the id from the response are required. If either is null,
        // nothing is written, even though the server has already accepted the code.
        if (userAccount == null || rememberDeviceId == null) {
            // Couldn't get the user account or the device id to update.
            return Result.failure(
                LoginThrowable(
                    "Something went wrong updating the account device id.",
                ),
            )
        }
        // persist the device token in loginPrefs
        loginPrefsRepository.setDeviceToken(rememberDeviceId)
        // set remember_device_id for future logins to this account
        val copyUserAccount =
            userAccount.copy(rememberToken = rememberDeviceId)
        loginPrefsRepository.setUserAccount(copyUserAccount)

        // Success always carries true; every failure comes back through Result.failure instead.
        return Result.success(true)
    }

    companion object {
        private const val TAG = "Verify2FACodeUseCaseImpl"
        private const val INVALID_CODE_ERROR =
            "The verification code that you entered is invalid. Please try again."
    }
}
