/*
 * Shows the shared confirmation dialog for leaving with unsaved changes. The positive button, in
 * the brand color, runs the save callback, and the negative one, in the error color, runs the
 * discard callback.
 */
package com.telmedor.android.unsavedChanges

import android.app.Activity
import com.telmedor.android.R
import com.telmedor.ui.DialogConfig
import com.telmedor.ui.GustoDialog

object UnsavedChangesHandler {
    /**
     * The caller decides what saving and discarding mean; this method only wires the two callbacks
     * to the dialog buttons.
     */
    fun showUnsavedChangesDialog(
        activity: Activity,
        saveButtonCallback: () -> Unit,
        dontSaveButtonCallback: () -> Unit
    ) {
        GustoDialog.show(
            activity,
            DialogConfig(
                message = R.string.unsaved_changes_dialog_message,
                positiveButton = R.string.unsaved_changes_dialog_btn_save,
                negativeButton = R.string.unsaved_changes_dialog_btn_dont_save,
                positiveButtonColor = R.color.brand800,
                negativeButtonColor = R.color.error800,
                dismissExistingDialog = true,
                positiveCallback = saveButtonCallback,
                negativeCallback = dontSaveButtonCallback
            )
        )
    }
}
