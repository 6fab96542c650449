/*
 * Suspend block that focuses the requester and then shows the keyboard. It returns at once unless
 * it was built with the animation complete.
 */
package com.telmedor.expenses.view.components

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

internal class TextFocusRequest(
    private val isAnimationComplete: Boolean,
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!isAnimationComplete) return
        focusRequester.requestFocus()
        // With a null controller, focus still moves but no keyboard is shown.
        keyboardController?.show()
    }
}
