/*
 * Renders the Clair info bottom sheet in a caller-supplied column scope and connects the sheet's
 * appearance events to analytics.
 */
package com.telmedor.money.debitCard.view.fragment

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet.ClairInfoBottomSheet

internal class ClairInfoSheetContent(
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // The passed scope becomes the receiver, so the sheet renders inside the caller's column.
        with(columnScope) {
            // A new tracking adapter is built on each composition, and all of them share one
            // analytics instance.
            ClairInfoBottomSheet(
                eventTracking = ClairInfoAppearAnalytics(
                    earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                ),
            )
        }
    }
}
