/*
 * Holds the tag that UI tests use to find the continue button.
 */
package com.telmedor.money.banking.onboarding.spending.view.landing

object SpendingOnboardingLandingScreenTestTags {
    const val CONTINUE_BTN = "continue btn"
}
