/*
 * Builds the launch Bundle for the pay tracker, storing the summary's id under the
 * payTracker_paycheckId key for the screen it opens.
 */
package com.telmedor.money.pay.dashboard.view

import android.os.Bundle
import com.telmedor.money.pay.tracker.model.PayStatusSummaryUI
import com.telmedor.ui.lifecycle.LauncherParameterProvider

class PayTrackerLauncherParams(private val trackerState: PayStatusSummaryUI) : LauncherParameterProvider {
    override fun launcherBundle(): Bundle {
        return Bundle().apply {
            putString("payTracker_paycheckId", trackerState.id)
        }
    }
}
