/*
 * Supplies the Clair info bottom sheet as composable column content, wired to a
 * ClairInfoAnalyticsEvents built from the given analytics so the sheet's events are reported
 * there.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet.ClairInfoBottomSheet

internal class ClairInfoSheetContent(
    private val analytics: EarnedWageAccessAnalytics,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(
        columnScope: ColumnScope,
    ) {
        // A new event adapter is created each time this content composes.
        ClairInfoBottomSheet(
            eventTracking = ClairInfoAnalyticsEvents(
                analytics = analytics,
            ),
        )
    }
}
