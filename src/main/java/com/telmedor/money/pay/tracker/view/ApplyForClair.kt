package com.telmedor.money.pay.tracker.view

import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel

internal class ApplyForClair(
    private val analytics: EarnedWageAccessAnalytics,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
) : () -> Unit {
    override fun invoke() {
        // User has accepted to share their data with Clair, start the application
        analytics.tapContinueToClair()
        // The tap is logged before the request, so it counts taps, not successful applications.
        viewModel.applyForEarnedWageAccess()
    }
}
