/*
 * Sets the Pay Tracker toolbar title to the tracker details string and forces the toolbar visible.
 */
package com.telmedor.money.pay.tracker.view

import com.telmedor.money.pay.R

public fun PayTrackerActivity.updatePayTrackerDetailsToolbar() {
    this.scaffoldViewModel.updateToolbar {
        it.copy(
            title = getString(R.string.tracker_payday_tracker_details),
            visible = true
        )
    }
}
