/*
 * Shows an error bottom sheet for failed card virtualization, with a resource title, body text and
 * one full-width button, plus a themed preview. The sheet keeps no state: the caller's onDismiss
 * is the only way out, and the caller decides when to stop showing it.
 */
package com.telmedor.money.virtualcard.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.components.button.PrimaryButton
import com.telmedor.compose.components.sheet.SheetToolbarConfig
import com.telmedor.compose.components.sheet.WorkbenchBottomSheet
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.asString
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.VerticalSpacer
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.money.virtualcard.R

/**
 * Themed bottom sheet shown when card virtualization fails. Uses
 * [WorkbenchBottomSheet]; its single action dismisses the sheet.
 */
@Composable
fun CardVirtualizationErrorSheet(onDismiss: () -> Unit) {
    // The sheet's dismiss request and the button both call onDismiss, so every way of closing ends
    // in the same callback.
    WorkbenchBottomSheet(
        onDismissRequest = onDismiss,
        toolbarConfig = SheetToolbarConfig(
            title = StringData.Resource(R.string.card_virtualization_error_title),
        ),
    ) {
        // Text takes a plain String, so the body resource is resolved with asString(), while the
        // toolbar and button take StringData as is.
        Text(
            text = StringData.Resource(R.string.card_virtualization_error_body).asString(),
            style = WorkbenchTheme.typography.body,
            color = WorkbenchTheme.colors.onSurface,
            modifier = Modifier.padding(vertical = SpacingToken.Base.S400.value),
        )
        PrimaryButton(
            onClick = onDismiss,
            text = StringData.Resource(R.string.card_virtualization_error_cta),
            modifier = Modifier.fillMaxWidth(),
        )
        // Leaves space below the button at the bottom of the sheet.
        VerticalSpacer(height = SpacingToken.Base.S600)
    }
}

@UIModePreviews
@Composable
private fun CardVirtualizationErrorSheetPreview() {
    // The preview theme follows the brand refresh flag as it is set when the preview renders.
    WorkbenchTheme(
        isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive(),
    ) {
        // Closing does nothing in the preview.
        CardVirtualizationErrorSheet(onDismiss = {})
    }
}
