/*
 * Defines a closed set of navigation destinations, each a singleton that carries the string key
 * used as its route. Because the interface is sealed, a when over TwoFARoute without an else
 * branch must cover all eight objects. All eight route strings are distinct, so each key matches
 * exactly one destination.
 */
package com.telmedor.foundation.login.view.twofa

sealed interface TwoFARoute {
    val route: String

    data object SMSVerification : TwoFARoute {
        override val route: String = "sms_verification"
    }

    data object TOTPSetup : TwoFARoute {
        override val route: String = "totp_setup"
    }

    data object TOTPVerification : TwoFARoute {
        override val route: String = "totp_verification"
    }

    data object SMSSetup : TwoFARoute {
        override val route: String = "sms_setup"
    }

    data object SetupComplete : TwoFARoute {
        override val route: String = "setup_complete"
    }

    data object TwoFABypassError : TwoFARoute {
        override val route: String = "twofa_bypass_error"
    }

    data object ProvePhoneVerification : TwoFARoute {
        override val route: String = "prove_phone_verification"
    }

    data object TwoFAHelp : TwoFARoute {
        override val route: String = "twofa_help"
    }
}
