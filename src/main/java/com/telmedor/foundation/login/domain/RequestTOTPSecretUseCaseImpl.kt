/*
 * Asks the repository to start TOTP setup and returns a SetupTOTPState only when both the setup
 * URI and pending secret are non-null and non-blank. Otherwise it returns a LoginThrowable, and
 * repository failures pass through unchanged.
 */
package com.telmedor.foundation.login.domain

import com.telmedor.foundation.login.model.AuthRepository
import com.telmedor.foundation.login.model.LoginThrowable

import javax.inject.Inject

internal class RequestTOTPSecretUseCaseImpl @Inject constructor(
    private val authRepository: AuthRepository,
) : RequestTOTPSecretUseCase {
    override suspend fun invoke(): Result<SetupTOTPState> {
        return authRepository.requestOTPSetup()
            .fold(
                onSuccess = { response ->
                    if (response.totpSetupUri?.isNotBlank() == true && response.pendingTOTPSecret?.isNotBlank() == true) {
                        // Because fold is inline, each return here exits invoke itself, not only
                        // the lambda.
                        return Result.success(SetupTOTPState(response.totpSetupUri, response.pendingTOTPSecret))
                    } else {
                        // A null or blank value in either field lands here, for example a valid
                        // URI paired with a blank secret.
                        return Result.failure(
                            LoginThrowable("Something went wrong while requesting TOTP secret", 500, ""),
                        )
                    }
                },
                onFailure = { return Result.failure(it) },
            )
    }
}
