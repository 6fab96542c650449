package com.telmedor.money.banking.earnedWageAccess.valueProps.view

import com.optimizely.ab.annotations.VisibleForTesting

/**
 * Test tags for the fourth EWA onboarding screen.
 */
@VisibleForTesting
object EWAOnboardingScreenFourTestTags {

    /** Root of the screen. */
    const val SCREEN_ROOT = "ewa_onboarding_screen_four_root"

    /** Primary action button. */
    const val PRIMARY_ACTION_BUTTON = "ewa_onboarding_screen_four_primary_action_button"
}
