package com.telmedor.money.timetracking.clocking.view

import com.telmedor.compose.snackbar.model.StatusSnackbarState
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.money.timetracking.domain.models.ClockInToastEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * The queue belongs to the caller; entries are only appended here, never removed.
 */
internal class SnackbarQueueCollector(
    private val errorTitle: String,
    private val errorDesc: String,
    private val infoTitle: String,
    private val infoDesc: String,
    private val snackbarQueue: MutableList<StatusSnackbarUI>
) : FlowCollector<ClockInToastEvent> {
    /**
     * Every event appends one entry, so repeated events queue repeated snackbars.
     */
    override suspend fun emit(event: ClockInToastEvent) {
        // Determine the state, title, and desc based on the event type.
        val (state, title, desc) =
            when (event) {
                // The when is an expression, so each new event type needs its own branch.
                ClockInToastEvent.Error -> Triple(StatusSnackbarState.ERROR, errorTitle, errorDesc)
                ClockInToastEvent.ShiftLinkFailed ->
                    Triple(StatusSnackbarState.INFO, infoTitle, infoDesc)
            }

        // Creates the snackbar UI element with the determined parameters.
        val uiSnackbar = StatusSnackbarUI(state = state, title = title, description = desc)
        // Adds the snackbar to the queue for processing or display.
        snackbarQueue.add(uiSnackbar)
    }
}
