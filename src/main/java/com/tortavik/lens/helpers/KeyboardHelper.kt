/*
 * Shows or hides the soft keyboard through InputMethodManager, and does nothing when the context,
 * activity or service is missing.
 */
package com.tortavik.lens.helpers

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows and hides the soft keyboard. */
object KeyboardHelper {
    @JvmStatic
    fun showKeyboard(context: Context?, view: View) {
        // The view takes focus first, because the keyboard types into the focused view.
        view.requestFocus()
        val manager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        // Hiding needs the focused view's window token, so without a focused view there is nothing
        // to hide and the method returns.
        val view = activity?.currentFocus ?: return
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
