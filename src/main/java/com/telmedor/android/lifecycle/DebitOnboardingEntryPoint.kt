/*
 * Closed set of places from which onboarding can start.
 */
package com.telmedor.android.lifecycle

public enum class DebitOnboardingEntryPoint {
  UPSELL,
  INSTANT_TRANSFERS,
}
