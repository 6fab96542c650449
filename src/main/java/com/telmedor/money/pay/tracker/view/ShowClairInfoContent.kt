/*
 * Turns a drawer state into a copy that carries the Clair info sheet as content, with the supplied
 * analytics passed through to the sheet.
 */
package com.telmedor.money.pay.tracker.view

import com.telmedor.compose.GustoBottomDrawerState
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics

internal class ShowClairInfoContent(
    private val analytics: EarnedWageAccessAnalytics,
) : (GustoBottomDrawerState) -> GustoBottomDrawerState {
    override fun invoke(
        updateBottomDrawer: GustoBottomDrawerState,
    ): GustoBottomDrawerState {
        return updateBottomDrawer.copyWithContent(
            content = ClairInfoSheetContent(
                analytics = analytics,
            ),
        )
    }
}
