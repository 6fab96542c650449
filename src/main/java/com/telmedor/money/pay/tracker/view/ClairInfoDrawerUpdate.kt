/*
 * Replaces the bottom drawer's content with a ClairInfoBottomSheet. The sheet's appear callback
 * logs a view event through the injected analytics. Because the class is a state-to-state function
 * type, an instance can be passed wherever a drawer state transform is expected.
 */
package com.telmedor.money.pay.tracker.view

import com.telmedor.compose.GustoBottomDrawerState
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet.ClairInfoBottomSheet
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet.ClairInfoBottomSheetEvents

class ClairInfoDrawerUpdate(
    private val analytics: EarnedWageAccessAnalytics,
) : (GustoBottomDrawerState) -> GustoBottomDrawerState {
    override operator fun invoke(state: GustoBottomDrawerState): GustoBottomDrawerState =
        state.copyWithContent {
            ClairInfoBottomSheet(
                object : ClairInfoBottomSheetEvents {
                    override fun onAppear() {
                        analytics.viewClairInfoBottomSheet()
                    }
                }
            )
        }
}
