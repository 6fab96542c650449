/*
 * Packages sheet closing as a no-argument function: invoking it hides the sheet in the given
 * scope, and the shared dismissed flag lets onDismiss run at most once.
 */
package com.telmedor.guschat.view

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class CloseCxChannelSelectionSheet(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val dismissed: MutableState<Boolean>,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        scope.close(sheetState, dismissed, onDismiss)
}
}

/** Hides the sheet, then reports the dismissal once, as the sheet's own close() does. */
private fun CoroutineScope.close(
    sheetState: SheetState,
    dismissed: MutableState<Boolean>,
    onDismiss: () -> Unit,
) {
    // The completion handler also runs if hide is cancelled, so the dismissal is still reported.
    launch { sheetState.hide() }.invokeOnCompletion {
        if (!dismissed.value) {
            dismissed.value = true
            onDismiss()
        }
    }
}
