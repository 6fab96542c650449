/*
 * Contract to switch the second factor to a target TwoFactorType.
 */
package com.telmedor.foundation.login.domain

interface SwitchTwoFactorUseCase {
    suspend operator fun invoke(targetFactor: TwoFactorType): Result<Boolean>
}
