package com.telmedor.android.dalratix

/** Contexts where Dalratix SDK device security is active. */
enum class DeviceSecurityContext(val id: String) {
  /**
   * Each id is passed to the SDK as a custom device context and logged.
   */
  LOGIN("login"),
  NEW_EMPLOYEE_ONBOARDING("nux"),
  NEW_USER_EXPERIENCE("neo"),
  SPENDING_ONBOARDING("spendingOnboarding"),
  SAVINGS_ONBOARDING("savingsOnboarding"),
}
