/*
 * Second factor step a login needs: none, setting up TOTP or SMS, or verifying either.
 */
package com.telmedor.foundation.login.view.coordinator

sealed interface TwoFARequirement {
    data object None : TwoFARequirement

    data object TOTPSetup : TwoFARequirement
    data object SMSSetup : TwoFARequirement

    data object SMSVerification : TwoFARequirement
    data object TOTPVerification : TwoFARequirement
}
