/*
 * Renders the Clair info bottom sheet as column-scoped content and wires its appear event to
 * earned wage access analytics through ClairInfoEvents. The composer uses the dirty flags to
 * decide whether to run the body or skip its group. Trace events bracket the body only while a
 * trace is in progress.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet.ClairInfoBottomSheet

class ClairInfoContent(
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics
) : (ColumnScope, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        dirty: Int
    ) {
        sourceInformation(composer, "C98@4971L365:CondensedOnboardingNavGraph.kt#8aqoej")
        // With dirty 16, (16 and 0x11) is 16, so the composer may skip. With dirty 17 the result
        // is 17, and the body runs.
        if (composer.shouldExecute((dirty and 0x11) != 16, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -112130669,
                    dirty,
                    -1,
                    "com.telmedor.money.banking.earnedWageAccess.onboard.navigation.condensedOnboardingNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CondensedOnboardingNavGraph.kt:98)"
                )
            }
            // Each run of the body builds a new ClairInfoEvents that shares the held analytics
            // instance.
            ClairInfoBottomSheet(
                events = ClairInfoEvents(earnedWageAccessAnalytics)
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // A skipped body must still close its group so the composer stays aligned with its
            // stored groups.
            composer.skipToGroupEnd()
        }
    }
}
