/*
 * Serves as a plain click callback for learn-more: it logs the tap, then asks the scaffold to put
 * the Clair info sheet into the bottom drawer.
 */
package com.telmedor.money.debitCard.view.fragment

import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics

internal class LearnMoreAboutClair(
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    private val scaffoldViewModel: GustoScaffoldViewModel,
) : () -> Unit {
    override fun invoke() {
        earnedWageAccessAnalytics.tapLearnMoreAboutClair()
        // The drawer update receives a function of the current drawer state, which
        // ShowClairInfoDrawer supplies.
        scaffoldViewModel.updateBottomDrawer(
            block = ShowClairInfoDrawer(
                earnedWageAccessAnalytics = earnedWageAccessAnalytics,
            )
        )
    }
}
