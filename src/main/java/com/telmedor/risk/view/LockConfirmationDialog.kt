package com.telmedor.risk.view

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.button.ErrorButton
import com.telmedor.compose.button.TextButton
import com.telmedor.compose.button.WorkmateButtonShape
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.risk.R

/**
 * Asks the user to confirm locking the account after denying a sign-in request. Confirm locks;
 * cancel and dismissing the dialog leave the deny screen as it is.
 */
@Composable
internal fun LockConfirmationDialog(
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onCancel,
        title = lockDialogTitle,
        text = lockDialogMessage,
        confirmButton = {
            ErrorButton(
                onClick = onConfirm,
                text = stringResource(R.string.risk_auth_challenge_button_lock),
                shape = WorkmateButtonShape.WRAP_CONTENT,
            )
        },
        dismissButton = {
            TextButton(
                onClick = onCancel,
                text = stringResource(R.string.risk_auth_challenge_button_cancel),
                shape = WorkmateButtonShape.WRAP_CONTENT,
            )
        },
        containerColor = WorkbenchTheme.colors.surface,
        titleContentColor = WorkbenchTheme.colors.onSurface,
        textContentColor = WorkbenchTheme.colors.onSurfaceVariant,
    )
}
