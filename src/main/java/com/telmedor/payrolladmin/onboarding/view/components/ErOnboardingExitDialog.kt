/*
 * Shows a modal alert with a title, a message and two buttons. It keeps no state of its own and
 * reports the user's choice only through the two callbacks. The caller decides when it is composed
 * and must remove it after either callback fires.
 */
package com.telmedor.payrolladmin.onboarding.view.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.telmedor.compose.button.ErrorButton
import com.telmedor.compose.button.TextButton
import com.telmedor.compose.button.WorkmateButtonShape
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1000
import com.telmedor.payrolladmin.onboarding.R

/**
 * Confirmation dialog shown when the user tries to leave er-onboarding.
 *
 * - "Stay" keeps the user in the flow; dismissing the dialog does the same.
 * - "Sign Out" (destructive) signs the user out.
 */
@Composable
fun ErOnboardingExitDialog(
    onStay: () -> Unit,
    onSignOut: () -> Unit,
) {
    // Because onStay serves as both onDismissRequest and the dismiss button, tapping outside or
    // pressing back acts the same as Stay. Colours are fixed to neutral0 and neutral1000 rather
    // than theme defaults.
    AlertDialog(
        onDismissRequest = onStay,
        icon = null,
        title = { Text(text = stringResource(R.string.er_onboarding_exit_title)) },
        text = { Text(text = stringResource(R.string.er_onboarding_exit_message)) },
        confirmButton = {
            ErrorButton(
                onClick = onSignOut,
                text = stringResource(R.string.er_onboarding_exit_sign_out),
                shape = WorkmateButtonShape.WRAP_CONTENT,
            )
        },
        dismissButton = {
            TextButton(
                onClick = onStay,
                text = stringResource(R.string.er_onboarding_exit_stay),
                shape = WorkmateButtonShape.WRAP_CONTENT,
            )
        },
        containerColor = neutral0,
        titleContentColor = neutral1000,
        textContentColor = neutral1000,
    )
}
