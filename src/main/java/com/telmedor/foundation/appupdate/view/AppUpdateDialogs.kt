/*
 * Shows a modal alert telling the user an app update is required, with one update button whose
 * click handling the caller supplies. The dialog sits inside the theme, whose brand-refresh mode
 * follows a feature flag checked when it composes. The preview fills the screen and passes a click
 * handler that does nothing.
 */
package com.telmedor.foundation.appupdate.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.button.TextButton
import com.telmedor.compose.button.WorkmateButtonShape
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.appupdate.R
import com.telmedor.foundation.features.WalletFeatureFlags

@Composable
fun UpdateRequiredDialog(onUpdateClicked: () -> Unit) {
    WorkbenchTheme(
        isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive(),
    ) {
        AlertDialog(
            onDismissRequest = remember { {} },
            confirmButton = {
                TextButton(
                    onClick = onUpdateClicked,
                    text = stringResource(R.string.app_update_dialog_required_action_update),
                    shape = WorkmateButtonShape.WRAP_CONTENT,
                )
            },
            title = { Text(stringResource(R.string.app_update_dialog_required_title)) },
            text = { Text(stringResource(R.string.app_update_dialog_required_description)) },
        )
    }
}

// region Previews

@Composable
@UIModePreviews
private fun UpdateRequiredDialogPreview() {
    Box(Modifier.fillMaxSize()) {
        UpdateRequiredDialog(onUpdateClicked = remember { {} })
    }
}

// endregion
