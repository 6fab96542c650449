/*
 * A Material3 alert dialog with a title, a body, and confirm and dismiss text buttons. The labels
 * default to the retry and cancel strings, and both are tinted with the branding's button text
 * color.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.branding

/** A question about an entry of the feed (e.g. retry a failed message): confirm, or dismiss. */
@Composable
fun ChatFeedAlertDialog(
    title: String,
    body: String,
    onConfirm: () -> Unit,
    onDismissRequest: () -> Unit,
    confirmText: String = stringResource(R.string.smi_action_retry),
    dismissText: String = stringResource(R.string.smi_action_cancel),
) {
    // The dismiss button, a tap outside and the system back all call onDismissRequest, so the
    // caller handles them in one place. Only the confirm button calls onConfirm.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(title) },
        text = { Text(body) },
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(confirmText, color = MaterialTheme.branding.common.buttonText) }
        },
        dismissButton = {
            TextButton(onClick = onDismissRequest) { Text(dismissText, color = MaterialTheme.branding.common.buttonText) }
        },
    )
}
