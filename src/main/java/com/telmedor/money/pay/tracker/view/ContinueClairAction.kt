/*
 * Handles the continue-to-Clair tap by logging the tap and then starting the earned wage access
 * application.
 */
package com.telmedor.money.pay.tracker.view

import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel

class ContinueClairAction(
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    private val viewModel: EarnedWageAccessOnboardingViewModel
) : () -> Unit {
    override fun invoke() {
        // The tap is recorded first, so it is logged even if the application call throws.
        earnedWageAccessAnalytics.tapContinueToClair()
        viewModel.applyForEarnedWageAccess()
    }
}
