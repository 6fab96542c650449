/*
 * Defines a closed set of singleton destinations for the MFA management screens, each with a fixed
 * route string.
 */
package com.telmedor.foundation.mfamanagement.view

/**
 * Being sealed, a when over MfaRoute can be exhaustive without an else branch.
 */
public sealed interface MfaRoute {
  /**
   * The eight values are distinct, so a route string identifies exactly one object.
   */
  public val route: String

  public data object FactorList : MfaRoute {
    override val route: String = "factor_list"
  }

  public data object EnrollSmsSetup : MfaRoute {
    override val route: String = "enroll_sms_setup"
  }

  public data object EnrollSmsVerification : MfaRoute {
    override val route: String = "enroll_sms_verification"
  }

  public data object EnrollTotpSetup : MfaRoute {
    override val route: String = "enroll_totp_setup"
  }

  public data object EnrollTotpVerification : MfaRoute {
    override val route: String = "enroll_totp_verification"
  }

  public data object EnrollSuccess : MfaRoute {
    override val route: String = "enroll_success"
  }

  public data object RemoveSmsConfirmation : MfaRoute {
    override val route: String = "remove_sms_confirmation"
  }

  public data object RemoveTotpConfirmation : MfaRoute {
    override val route: String = "remove_totp_confirmation"
  }
}
