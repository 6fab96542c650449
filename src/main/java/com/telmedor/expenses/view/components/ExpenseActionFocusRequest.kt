/*
 * Suspend block that moves focus to the requester and then shows the keyboard, but returns at once
 * unless it was built with the animation complete.
 */
package com.telmedor.expenses.view.components

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

internal class ExpenseActionFocusRequest(
    private val isAnimationComplete: Boolean,
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This flag is fixed at construction, so a new instance is needed after the animation
        // ends.
        if (!isAnimationComplete) return
        focusRequester.requestFocus()
        keyboardController?.show()
    }
}
