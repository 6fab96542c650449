/*
 * Previews the chat feed alert dialog using retry-style sample text; the confirm and dismiss
 * callbacks do nothing.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.runtime.Composable

@LightDarkPreview
@Composable
private fun AlertDialogPreview() {
    ChatFeedAlertDialog(
        title = "Message Failed",
        body = "Message failed to send. Retry?",
        onConfirm = {},
        onDismissRequest = {},
    )
}
