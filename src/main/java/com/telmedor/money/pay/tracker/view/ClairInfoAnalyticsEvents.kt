/*
 * Adapts the analytics object to the Clair info sheet's event interface, so each onAppear call
 * records a view of that sheet.
 */
package com.telmedor.money.pay.tracker.view

import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet.ClairInfoBottomSheetEvents

internal class ClairInfoAnalyticsEvents(
    private val analytics: EarnedWageAccessAnalytics,
) : ClairInfoBottomSheetEvents {
    override fun onAppear() {
        analytics.viewClairInfoBottomSheet()
    }
}
