package com.telmedor.money.banking.earnedWageAccess.valueProps.view

/**
 * Test tags for the second EWA onboarding screen.
 */
object EWAOnboardingScreenTwoTestTags {

    /** Root of the screen. */
    const val SCREEN_ROOT = "ewa_onboarding_screen_two_root"

    /** Primary CTA that advances to the next screen. */
    const val NEXT_BUTTON = "ewa_onboarding_screen_two_next_button"
}
