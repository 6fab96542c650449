/*
 * Supplies a launch bundle that holds the paycheck id of the given pay tracker state under a fixed
 * key.
 */
package com.telmedor.money.home.view

import android.os.Bundle
import com.telmedor.money.pay.tracker.model.PayStatusSummaryUI
import com.telmedor.ui.lifecycle.LauncherParameterProvider

class PayTrackerLauncherParameters(
    private val trackerState: PayStatusSummaryUI,
) : LauncherParameterProvider {
    override fun launcherBundle(): Bundle =
        Bundle().apply {
            putString("payTracker_paycheckId", trackerState.id)
        }
}
