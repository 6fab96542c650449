/*
 * Checks the pure functions getPillType and getChinStrapType, which map a
 * RefundEstimatorOptimizerUiState to the pill and the chin strap shown on the refund card. No
 * network or UI is involved.
 */
package com.telmedor.april.view

import com.telmedor.april.model.EstimatorOptimizerLauncherState
import com.telmedor.april.model.RefundEstimatorOptimizerUiState
import com.telmedor.april.model.RefundEstimatorState
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RefundEstimatorOptimizerCardRulesTest {
    /**
     * Fixes the tax year at 2025 and defaults the launcher to ESTIMATOR and the date to
     * 2025-02-01, so each case changes only the fields it tests.
     */
    private fun state(
        state: RefundEstimatorState,
        amount: Double?,
        launcher: EstimatorOptimizerLauncherState = EstimatorOptimizerLauncherState.ESTIMATOR,
        lastUpdated: LocalDate? = LocalDate.parse("2025-02-01"),
    ) = RefundEstimatorOptimizerUiState(state, 2025, amount, lastUpdated, launcher)

    @Test
    fun thePillFollowsTheSignOfTheEstimateAndAMissingAmountIsUnfinished() {
        // For a completed estimate the sign of the amount picks the pill: 120.5 gives DUE, -40.0
        // gives OWE and 0.0 gives EVEN.
        assertEquals(PillType.DUE, getPillType(state(RefundEstimatorState.ESTIMATE_COMPLETE, 120.5)))
        assertEquals(PillType.OWE, getPillType(state(RefundEstimatorState.ESTIMATE_COMPLETE, -40.0)))
        assertEquals(PillType.EVEN, getPillType(state(RefundEstimatorState.ESTIMATE_COMPLETE, 0.0)))
        // A completed estimate that has an amount but no last-updated date counts as UNFINISHED.
        assertEquals(PillType.UNFINISHED, getPillType(state(RefundEstimatorState.ESTIMATE_COMPLETE, 120.5, lastUpdated = null)))
        assertEquals(PillType.UPSELL, getPillType(state(RefundEstimatorState.UPSELL, null)))
        // The NONE state yields no pill at all, even when an amount is present.
        assertEquals(null, getPillType(state(RefundEstimatorState.NONE, 120.5)))
    }

    @Test
    fun anIneligibleLauncherOverridesTheEstimatorStateInTheChinStrap() {
        // An INELIGIBLE launcher wins over a complete estimate.
        assertEquals(
            ChinStrapType.INELIGIBLE,
            getChinStrapType(state(RefundEstimatorState.ESTIMATE_COMPLETE, 120.5, EstimatorOptimizerLauncherState.INELIGIBLE))
        )
        // An incomplete estimate with no amount and the OPTIMIZER launcher maps to the
        // in-progress-optimizer strap.
        assertEquals(
            ChinStrapType.IN_PROGRESS_OPTIMIZER,
            getChinStrapType(state(RefundEstimatorState.ESTIMATE_INCOMPLETE, null, EstimatorOptimizerLauncherState.OPTIMIZER))
        )
    }
}
