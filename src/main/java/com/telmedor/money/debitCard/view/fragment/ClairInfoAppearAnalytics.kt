/*
 * Bridges the Clair info bottom sheet's appearance callback to analytics by logging a Clair info
 * sheet view when the sheet reports appearing.
 */
package com.telmedor.money.debitCard.view.fragment

import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet.ClairInfoBottomSheetEvents

internal class ClairInfoAppearAnalytics(
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
) : ClairInfoBottomSheetEvents {
    override fun onAppear() {
        earnedWageAccessAnalytics.viewClairInfoBottomSheet()
    }
}
