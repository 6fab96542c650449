package com.telmedor.foundation.login.domain

import com.telmedor.foundation.login.model.LoginPreferencesRepository
import javax.inject.Inject

/**
 * Implementation of [HasBothTwoFactorsUseCase] that checks if the user has both 2FA (with a phone number) and TOTP
 * enabled.
 *
 * @param loginPreferencesRepository Repository for login preferences.
 */
class HasBothTwoFactorsUseCaseImpl @Inject constructor(
    private val loginPreferencesRepository: LoginPreferencesRepository,
) : HasBothTwoFactorsUseCase {
    override suspend operator fun invoke(): Boolean {
        // A failure to load the account is treated like having no account, so the check returns
        // false.
        val userAccount = loginPreferencesRepository.userAccount().getOrNull()
        // A flag alone is not enough: a non-blank phone number is also required for the SMS factor
        // to count.
        return userAccount != null &&
            userAccount.is2FAEnabled &&
            userAccount.isTOTPEnabled &&
            !userAccount.phoneNumber.isNullOrBlank()
    }
}
