/*
 * Suspend contract to resend a two-factor code, for setup or not.
 */
package com.telmedor.foundation.login.domain

interface ResendSetupSMSUseCase {
    suspend operator fun invoke(isSetup: Boolean): Result<Boolean>
}
