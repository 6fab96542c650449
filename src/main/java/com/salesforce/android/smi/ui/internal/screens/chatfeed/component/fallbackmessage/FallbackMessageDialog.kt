package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.fallbackmessage

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R

/** The message the deployment shows instead of the chat (e.g. chat unavailable); dismissing goes back to the feed. */
@Composable
fun FallbackMessageDialog(message: String?, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.smi_action_ok)) } },
        text = { Text(message ?: stringResource(R.string.smi_fallback_message_default)) },
    )
}
