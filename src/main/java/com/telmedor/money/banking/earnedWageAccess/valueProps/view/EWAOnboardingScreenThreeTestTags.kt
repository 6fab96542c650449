package com.telmedor.money.banking.earnedWageAccess.valueProps.view

/**
 * Test tags for the third EWA onboarding screen.
 */
object EWAOnboardingScreenThreeTestTags {

    /** Root of the screen. */
    const val SCREEN_ROOT = "ewa_onboarding_screen_three_root"

    /** Primary CTA that advances to the next screen. */
    const val NEXT_BUTTON = "ewa_onboarding_screen_three_next_button"
}
