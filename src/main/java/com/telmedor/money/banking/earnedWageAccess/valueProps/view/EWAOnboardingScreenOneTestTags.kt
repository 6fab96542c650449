package com.telmedor.money.banking.earnedWageAccess.valueProps.view

/**
 * Test tags for the first EWA onboarding screen.
 */
object EWAOnboardingScreenOneTestTags {

    /** Root of the screen. */
    const val SCREEN_ROOT = "ewa_onboarding_screen_one_root"

    /** "Learn more" trigger. */
    const val LEARN_MORE_TRIGGER = "ewa_onboarding_screen_one_learn_more_trigger"

    /** Primary CTA that advances to the next screen. */
    const val NEXT_BUTTON = "ewa_onboarding_screen_one_next_button"
}
