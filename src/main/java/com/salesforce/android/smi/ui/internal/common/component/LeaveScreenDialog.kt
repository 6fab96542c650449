package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.runtime.Composable

/** The texts of the dialog that asks before leaving a screen whose input would be lost. */
data class LeaveScreenDialogText(
    val title: String,
    val subtitle: String,
    val confirmText: String,
    val dismissText: String,
)

/** Asks whether to leave the screen; confirming leaves, dismissing stays. */
@Composable
fun LeaveScreenDialog(
    screenDialogText: LeaveScreenDialogText,
    onConfirmLeave: () -> Unit,
    onDismissDialog: () -> Unit,
) {
    ChatFeedAlertDialog(
        title = screenDialogText.title,
        body = screenDialogText.subtitle,
        onConfirm = onConfirmLeave,
        onDismissRequest = onDismissDialog,
        confirmText = screenDialogText.confirmText,
        dismissText = screenDialogText.dismissText,
    )
}
