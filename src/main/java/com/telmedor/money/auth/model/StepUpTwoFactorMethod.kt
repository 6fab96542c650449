package com.telmedor.money.auth.model

/**
 * Two factor methods supported by the STEP-UP! challenge.
 */
enum class StepUpTwoFactorMethod(val apiValue: String) {
  /**
   * apiValue is a lowercase string, distinct from the constant name.
   */
  SMS("sms"),
  TOTP("totp"),
}
