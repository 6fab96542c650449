/*
 * Adapts earned wage access analytics to the bottom sheet's event interface, logging a view event
 * each time the Clair info sheet appears.
 */
package com.telmedor.money.pay.tracker.view

import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet.ClairInfoBottomSheetEvents

class ClairInfoEvents(
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics
) : ClairInfoBottomSheetEvents {
    override fun onAppear() {
        earnedWageAccessAnalytics.viewClairInfoBottomSheet()
    }
}
