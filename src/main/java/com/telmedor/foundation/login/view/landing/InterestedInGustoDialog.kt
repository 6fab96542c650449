/*
 * Shows a confirmation dialog with a title, a description and confirm and cancel buttons, all text
 * drawn from string resources and styled with the workbench theme. The dialog keeps no state of
 * its own, so showing and hiding it is up to the caller. onDialogShown reports that it appeared,
 * and onConfirm fires only from the confirm button.
 */
package com.telmedor.foundation.login.view.landing

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.button.TextButton
import com.telmedor.compose.button.WorkmateButtonShape
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.login.R

@Composable
fun InterestedInGustoDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onDialogShown: () -> Unit
) {
    // Calls onDialogShown inside LaunchedOnce rather than in the composable body, which would call
    // it again on every recomposition.
    LaunchedOnce {
        onDialogShown()
    }
    // A dismiss request from back or an outside tap and the cancel button both call onDismiss, so
    // the caller treats them the same.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                text = stringResource(R.string.landing_interested_in_gusto_confirmation_confirm_button),
                shape = WorkmateButtonShape.WRAP_CONTENT,
                onClick = { onConfirm() }
            )
        },
        dismissButton = {
            TextButton(
                text = stringResource(R.string.landing_interested_in_gusto_confirmation_cancel_button),
                shape = WorkmateButtonShape.WRAP_CONTENT,
                onClick = { onDismiss() }
            )
        },
        title = {
            Text(
                text = stringResource(R.string.landing_interested_in_gusto_confirmation_title),
                style = WorkbenchTheme.typography.heading
            )
        },
        text = {
            Text(
                text = stringResource(R.string.landing_interested_in_gusto_confirmation_description),
                style = WorkbenchTheme.typography.body
            )
        },
        containerColor = WorkbenchTheme.colors.surface
    )
}

/**
 * Renders the dialog with empty callbacks, so it can be drawn without any caller state.
 */
@Composable
private fun PreviewDialog() {
    InterestedInGustoDialog(
        onDismiss = {},
        onConfirm = {},
        onDialogShown = {}
    )
}
