/*
 * Collects the view model's clock-in toast events until the flow completes or the caller is
 * cancelled, turning each event into a snackbar appended to the given queue.
 */
package com.telmedor.money.timetracking.clocking.view

import com.telmedor.compose.snackbar.model.StatusSnackbarUI

/** Collect clock-in toast events and enqueue snackbars for display. */
internal suspend fun ClockingPageFragment.collectClockInToasts(
    errorTitle: String,
    errorDesc: String,
    infoTitle: String,
    infoDesc: String,
    snackbarQueue: MutableList<StatusSnackbarUI>
) {
    viewModel.clockInToastEvent.collect(
        SnackbarQueueCollector(
            errorTitle,
            errorDesc,
            infoTitle,
            infoDesc,
            snackbarQueue
        )
    )
}
