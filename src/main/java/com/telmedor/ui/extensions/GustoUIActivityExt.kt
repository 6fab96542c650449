package com.telmedor.ui.extensions

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import com.telmedor.ui.views.snackbar.StatusSnackbar
import com.telmedor.ui.views.snackbar.StatusSnackbarState

/**
 * Displays a StatusSnackbar.
 *
 * @param status The state of the snackbar.
 * @param titleId The string resource of the title.
 * @param descriptionId The string resource of the description.
 * @param duration The duration of the snackbar.
 */
fun Activity.showStatusSnackbar(status : StatusSnackbarState, @StringRes titleId: Int?, @StringRes descriptionId: Int?, duration: Int = 0) {
    // A null id gives a null text rather than a lookup.
    val title = titleId?.let{getString(it)}
    val description = descriptionId?.let{getString(it)}
    showStatusSnackbar(status, title, description, duration)

}

/**
 * Displays a StatusSnackbar.
 *
 * @param status The state of the snackbar.
 * @param title The new title.
 * @param description The new description.
 * @param duration The duration of the snackbar.
 */
fun Activity.showStatusSnackbar(status : StatusSnackbarState, title: String?, description: String?, duration: Int = 0) {
    // Runs at once on the UI thread, or is posted there otherwise, so callers may use any thread.
    runOnUiThread {
        // Anchored to the activity's content root, so the snackbar spans the content area
        // whichever view is focused.
        val rootView = this@showStatusSnackbar.window.findViewById<View>(android.R.id.content)
        StatusSnackbar.make(rootView, status, title, description, duration).showOrQueue()
    }
}
