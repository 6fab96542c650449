/*
 * Provides ways to dismiss the soft keyboard from Compose. Each remembered helper reads the
 * current view, context and focus manager, then returns a stable lambda that hides the keyboard
 * and clears focus.
 */
package com.telmedor.money.bankingtransfers.view.v2.components

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView

fun hideKeyboard(view: View, context: Context) {
    // If the system service is not an InputMethodManager, the safe cast gives null and the call
    // below is skipped.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
}

@Composable
fun rememberHideKeyboard(): () -> Unit {
    val view = LocalView.current
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // Keyed on all three locals, so callers get the same lambda instance across recompositions
    // until one of them changes.
    return remember(view, context, focusManager) {
        {
            hideKeyboard(view, context)
            focusManager.clearFocus()
        }
    }
}

@Composable
fun rememberHideKeyboardAndPerform(): (() -> Unit) -> Unit {
    val view = LocalView.current
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    return remember(view, context, focusManager) {
        { block: () -> Unit ->
            hideKeyboard(view, context)
            focusManager.clearFocus()
            // The caller's block runs only after the keyboard is hidden and focus is cleared.
            block()
        }
    }
}
