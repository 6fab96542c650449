/*
 * Transforms a drawer state by keeping it but replacing its content with the Clair info sheet. The
 * sheet receives the same analytics instance.
 */
package com.telmedor.money.debitCard.view.fragment

import com.telmedor.compose.GustoBottomDrawerState
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics

internal class ShowClairInfoDrawer(
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
) : (GustoBottomDrawerState) -> GustoBottomDrawerState {
    override fun invoke(drawerState: GustoBottomDrawerState) =
        drawerState.copyWithContent(
            content = {
                ClairInfoSheetContent(
                    earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                )(this)
            },
        )
}
