package com.telmedor.money.pay.tracker.view

import androidx.compose.runtime.internal.composableLambdaInstance
import com.telmedor.compose.GustoBottomDrawerState
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics

class ClairInfoDrawerUpdate(
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics
) : (GustoBottomDrawerState) -> GustoBottomDrawerState {

    /**
     * Replaces the drawer content and keeps the other drawer state. The key matches the one passed
     * to traceEventStart in ClairInfoContent.
     */
    override fun invoke(drawer: GustoBottomDrawerState): GustoBottomDrawerState = drawer.copyWithContent(
        content = composableLambdaInstance(
            key = -112130669,
            tracked = true,
            block = ClairInfoContent(earnedWageAccessAnalytics)
        )
    )
}
