/*
 * Clears search focus on any tap within the area this pointer input handler is attached to.
 */
package com.telmedor.expenses.view.content

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class SearchFocusTapHandler(
    private val focusManager: FocusManager,
    private val isSearchFocused: MutableState<Boolean>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Keeps handling taps for as long as the pointer input runs; each tap first sets
        // isSearchFocused to false, then clears focus from whatever component holds it.
        detectTapGestures(
            onTap = {
                isSearchFocused.value = false
                focusManager.clearFocus()
            },
        )
    }
}
