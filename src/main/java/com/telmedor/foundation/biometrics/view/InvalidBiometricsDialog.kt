/*
 * Shows a modal alert telling the user that their stored biometrics were invalidated, with a
 * single text action that calls the caller's close callback. The caller owns whether the dialog is
 * visible and must stop showing it when onClose runs.
 */
package com.telmedor.foundation.biometrics.view

import androidx.compose.foundation.clickable
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import com.telmedor.compose.GustoText
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.biometrics.R

// Message shown when the biometric key has been invalidated
internal val invalidBiometricsMessage: @Composable () -> Unit = {
    GustoText(resId = R.string.biometrics_invalidated_message, style = workmateTypography.androidTypography.h4)
}

/**
 * Dialog shown when the stored biometrics have been invalidated.
 */
@Composable
fun InvalidBiometricsDialog(onClose: () -> Unit) {
    // An empty onDismissRequest, together with both dismiss flags set to false, means back presses
    // and outside taps do nothing, so the clickable text is the only way to leave.
    AlertDialog(
        onDismissRequest = { },
        confirmButton = {
            GustoText(
                resId = R.string.biometrics_invalidated_cta,
                modifier = Modifier.clickable(onClick = onClose),
                style = workmateTypography.body,
            )
        },
        text = {
            GustoText(
                resId = R.string.biometrics_invalidated_message,
                style = workmateTypography.body,
            )
        },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = true
        )
    )
}

/**
 * Renders the dialog in the IDE preview with a no-op onClose, so the action does nothing there.
 */
@Composable
@Preview
fun InvalidBiometricsDialogPreview() {
    InvalidBiometricsDialog(
        onClose = {}
    )
}
