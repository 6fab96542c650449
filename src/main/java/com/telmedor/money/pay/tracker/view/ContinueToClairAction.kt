/*
 * Packs the Continue to Clair button's work into one () -> Unit callback. Each call logs the tap
 * first and only then starts the application.
 */
package com.telmedor.money.pay.tracker.view

import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel

/**
 * Continues to Clair: tracks analytics and triggers EWA application.
 */
internal class ContinueToClairAction(
    private val analytics: EarnedWageAccessAnalytics,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
) : () -> Unit {
    override fun invoke() {
        analytics.tapContinueToClair()
        // Relies on the view model holding the onboarding flow.
        viewModel.applyForEarnedWageAccess()
    }
}
