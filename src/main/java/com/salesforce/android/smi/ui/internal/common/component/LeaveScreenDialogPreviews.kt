/*
 * Previews the leave-screen dialog with sample title, subtitle and button labels; the confirm and
 * dismiss callbacks do nothing.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.runtime.Composable

@LightDarkPreview
@Composable
private fun LeaveScreenDialogPreview() {
    LeaveScreenDialog(
        screenDialogText = LeaveScreenDialogText(
            title = "Title",
            subtitle = "Subtitle text block",
            confirmText = "Leave",
            dismissText = "Cancel",
        ),
        onConfirmLeave = { },
        onDismissDialog = { }
    )
}
