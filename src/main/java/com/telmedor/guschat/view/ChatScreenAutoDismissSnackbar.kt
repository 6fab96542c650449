/*
 * Sleeps for the snackbar's duration, then reports the auto-dismissal to the wrapped action.
 */
package com.telmedor.guschat.view

import kotlinx.coroutines.delay

private suspend fun autoDismissSnackbar(
    notifyState: NotifyUiState,
    wrappedAction: ChatScreenAction
) {
    // Indefinite snackbars are never dismissed automatically
    if (notifyState.duration != NotifyUiDuration.INDEFINITE) {
        // SHORT waits 4 s; every other non-indefinite duration waits 10 s.
        val millis = if (notifyState.duration == NotifyUiDuration.SHORT) 4000 else 10000
        delay(millis.toLong())
        wrappedAction.onAutoDismissSnackbar()
}
}
