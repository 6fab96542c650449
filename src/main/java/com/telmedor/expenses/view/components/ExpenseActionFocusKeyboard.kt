/*
 * Suspend block that shows the software keyboard if the focus state is true when it runs, and does
 * nothing when the controller is null.
 */
package com.telmedor.expenses.view.components

import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

internal class ExpenseActionFocusKeyboard(
    private val keyboardController: SoftwareKeyboardController?,
    private val isFocused: State<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state is read on each run, not captured at construction.
        if (isFocused.value) {
            keyboardController?.show()
        }
    }
}
