/*
 * Shows at most one app-wide alert dialog at a time and tracks it in currentDialog. show builds
 * the dialog from a DialogConfig on the activity's UI thread and records it only after it has been
 * shown. The dialog's dismiss listener and dismissDialog both clear that record, which is what
 * lets the next dialog appear.
 */
package com.telmedor.ui

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.fullstory.FS
import androidx.fragment.app.Fragment

object GustoDialog {

    private const val TAG = "GustoDialog"
    /**
     * While this is non-null, show drops new requests unless they ask to dismiss the existing
     * dialog first.
     */
    internal var currentDialog: Dialog? = null

    fun show(
        activity: Activity,
        config: DialogConfig,
    ) = synchronized(this) {
        activity.runOnUiThread {
            if (config.dismissExistingDialog) {
                dismissDialog()
            }

            // The dialog already being tracked wins, and the new request is dropped, not queued.
            if (currentDialog != null) {
                return@runOnUiThread
            }

            val dialog = createDialog(
                activity,
                config.title,
                config.message,
                config.positiveButton,
                config.negativeButton,
                config.positiveCallback,
                config.negativeCallback,
                config.dismissCallback,
            )

            // The request is abandoned for a finishing or destroyed activity, and the dialog built
            // above is discarded.
            if (activity.isFinishing || activity.isDestroyed) {
                return@runOnUiThread
            }

            if (currentDialog?.ownerActivity != null) {
                // A dialog is already attached to an activity; skip while it is still showing.
                if (currentDialog?.isShowing == true) {
                    return@runOnUiThread
                }
            }

            runCatching {
                dialog.show()
                // Recorded only after show returns, so a show that throws leaves no reference
                // behind.
                currentDialog = dialog

                // Colors are applied after show, since getButton returns the buttons only once the
                // dialog has been shown.
                config.positiveButtonColor?.let { color ->
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(dialog.context, color))
                }

                config.negativeButtonColor?.let { color ->
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                        .setTextColor(ContextCompat.getColor(dialog.context, color))
                }
                config.canceledOnTouchOutside?.let { cancelable ->
                    dialog.setCanceledOnTouchOutside(cancelable)
                }
            }.exceptionOrNull()?.let { error ->
                FS.log_e(TAG, "An error occurred trying to show the GustoDialog. ${error.message}")
                // Clears currentDialog so that a failed show does not block later dialogs.
                dismissDialog()
            }
        }
    }

    fun dismissDialog() = synchronized(this) {
        runCatching {
            FS.log_d(TAG, "Trying to dismiss the current dialog. Is dialog valid? ${currentDialog?.ownerActivity != null}")

            // Keep a reference, since currentDialog is cleared before a posted dismiss runs
            val dialog = currentDialog
            // The dismiss is posted only when the dialog has an owner activity; either way
            // currentDialog is cleared below.
            dialog?.ownerActivity?.runOnUiThread {
                dialog.dismiss()
            }
        }.exceptionOrNull()?.let { error ->
            FS.log_e(TAG, "An error occurred trying to dismiss the GustoDialog. ${error.message}")
        }
        currentDialog = null
    }

    private fun createDialog(
        activity: Activity,
        title: Int?,
        message: Int,
        positiveButton: Int,
        negativeButton: Int?,
        positiveCallback: (() -> Unit)?,
        negativeCallback: (() -> Unit)?,
        dismissCallback: (() -> Unit)?
    ): AlertDialog {
        val dialog = AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(false)
        if (title != null) {
            dialog.setTitle(title)
        }
        if (negativeButton != null) {
            dialog.setNegativeButton(activity.getText(negativeButton)) { d: DialogInterface, _ ->
                negativeCallback?.invoke()
                d.dismiss()
            }
        }

        return dialog
            .setPositiveButton(activity.getText(positiveButton)) { d: DialogInterface, _ ->
                positiveCallback?.invoke()
                d.dismiss()
            }
            .setOnDismissListener {
                currentDialog = null
                dismissCallback?.invoke()
            }
            .create()
    }
}

/**
 * Does nothing when the fragment has no activity.
 */
fun Fragment.showDialog(config: DialogConfig) {
    this.activity?.showDialog(config)
}

fun Activity.showDialog(config: DialogConfig) = GustoDialog.show(this, config)

/**
 * True only when the tracked dialog's owner activity is this activity.
 */
fun Activity.isShowingDialog() = GustoDialog.currentDialog?.ownerActivity == this
