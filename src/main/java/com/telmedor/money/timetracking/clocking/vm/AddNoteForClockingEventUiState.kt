/*
 * Screen states for the note screen, none with a payload, so each state is a single data object.
 */
package com.telmedor.money.timetracking.clocking.vm

internal sealed interface AddNoteForClockingEventUiState {
    data object Initial : AddNoteForClockingEventUiState

    data object Loading : AddNoteForClockingEventUiState

    data object Success : AddNoteForClockingEventUiState
}
