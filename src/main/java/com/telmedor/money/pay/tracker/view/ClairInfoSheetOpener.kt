/*
 * A callable action that shows the Clair info content in the scaffold's bottom drawer by giving
 * the scaffold view model a ClairInfoDrawerUpdate that carries the analytics.
 */
package com.telmedor.money.pay.tracker.view

import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics

class ClairInfoSheetOpener(
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics
) : () -> Unit {
    override fun invoke() {
        scaffoldViewModel.updateBottomDrawer(
            ClairInfoDrawerUpdate(earnedWageAccessAnalytics)
        )
    }
}
