/*
 * Works as a no-argument callback that hands a ShowClairInfoContent transform to the scaffold's
 * updateBottomDrawer, and the sheet it installs reports its events through
 * ClairInfoAnalyticsEvents.
 */
package com.telmedor.money.pay.tracker.view

import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics

internal class ShowClairInfoSheet(
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val analytics: EarnedWageAccessAnalytics,
) : () -> Unit {
    override fun invoke() {
        scaffoldViewModel.updateBottomDrawer(
            ShowClairInfoContent(
                analytics = analytics,
            ),
        )
    }
}
