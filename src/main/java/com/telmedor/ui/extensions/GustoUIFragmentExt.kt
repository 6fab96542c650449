package com.telmedor.ui.extensions

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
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
fun Fragment.showStatusSnackbar(status : StatusSnackbarState, @StringRes titleId: Int?, @StringRes descriptionId: Int?, duration: Int = 0) {
    // getString needs the fragment attached and throws IllegalStateException otherwise. A null id
    // skips the lookup.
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
fun Fragment.showStatusSnackbar(status : StatusSnackbarState, title: String?, description: String?, duration: Int = 0) {
    // requireActivity throws if the fragment is detached. requireView runs inside the posted
    // block, so it throws if the view is destroyed before the block runs.
    requireActivity().runOnUiThread {
        StatusSnackbar.make(requireView(), status, title, description, duration).showOrQueue()
    }
}
