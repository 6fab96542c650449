/*
 * Sets the current account's biometrics flag, and turning it off first clears all stored
 * credentials. Nothing happens when there is no current account.
 */
package com.telmedor.foundation.biometrics.domain

import com.telmedor.foundation.session.AccountRepository
import javax.inject.Inject

internal class ToggleBiometricsUseCaseImpl @Inject constructor(
    private val accountRepo: AccountRepository
) : ToggleBiometricsUseCase {

    override operator fun invoke(on: Boolean) {
        accountRepo.currentAccount()?.let {
            if (!on) {
                accountRepo.clearCredentials(passwordOnly = false)
            }
            accountRepo.setAccount(it.copy(persistCredsForBiometrics = on))
        }
    }
}
