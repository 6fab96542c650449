/*
 * Click handler, called as a plain no-argument function, that logs the tap and then starts the
 * wage access application.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel

internal class ContinueToClair(
    private val analytics: EarnedWageAccessAnalytics,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
) : () -> Unit {
    override fun invoke() {
        // Logged first, so the tap is recorded even if the application call that follows fails.
        analytics.tapContinueToClair()
        viewModel.applyForEarnedWageAccess()
    }
}
