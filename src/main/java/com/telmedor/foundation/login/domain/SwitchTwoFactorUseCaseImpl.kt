/*
 * SMS delegates to resendSetupSMSUseCase with false and returns its Result. TOTP makes no call and
 * always succeeds with true.
 */
package com.telmedor.foundation.login.domain

import javax.inject.Inject

class SwitchTwoFactorUseCaseImpl @Inject constructor(
    private val resendSetupSMSUseCase: ResendSetupSMSUseCase
) : SwitchTwoFactorUseCase {

    override suspend fun invoke(targetFactor: TwoFactorType): Result<Boolean> =
        when(targetFactor) {
            TwoFactorType.SMS -> resendSetupSMSUseCase(false)
            TwoFactorType.TOTP -> Result.success(true)
        }

}
