/*
 * Compose modifier that calls back when focus leaves with a value different from the last one
 * recorded.
 */
package com.telmedor.android.extensions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged

internal fun <T> Modifier.onFocusLostIfChanged(
    currentValue: T,
    previousValueState: MutableState<T>,
    onValueChanged: (() -> Unit)?
): Modifier = this.onFocusChanged { focusState ->
    if (!focusState.isFocused && currentValue != previousValueState.value) {
        // The value is stored before the callback, so a second blur with the same value stays
        // silent.
        previousValueState.value = currentValue
        onValueChanged?.invoke()
    }
}
