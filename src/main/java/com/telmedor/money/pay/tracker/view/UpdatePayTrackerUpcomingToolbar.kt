/*
 * Sets the toolbar title to the upcoming paychecks string, leaving visibility and other fields
 * unchanged.
 */
package com.telmedor.money.pay.tracker.view

import com.telmedor.money.pay.R

public fun PayTrackerActivity.updatePayTrackerUpcomingToolbar() {
    this.scaffoldViewModel.updateToolbar {
        it.copy(
            title = getString(R.string.tracker_upcoming_paychecks_cta)
        )
    }
}
