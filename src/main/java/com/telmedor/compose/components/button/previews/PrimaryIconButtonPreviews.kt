/*
 * Renders design-time previews of PrimaryIconButton, one set for each PrimaryButtonVariant:
 * Branded, Neutral and Destructive. Each variant appears in two settings: on the theme's surface
 * color, and with inverse set on a brand-colored background. Two private helpers hold the shared
 * layout, and the annotated preview functions call them with a single variant each.
 */
package com.telmedor.compose.components.button.previews

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.components.button.PrimaryButtonVariant
import com.telmedor.compose.components.button.PrimaryIconButton
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.brand900
import com.telmedor.compose.theme.WorkbenchTheme

/**
 * Shared body for the plain previews, so all three variants get the same padding, spacing and set
 * of states; changing this layout changes every non-inverse preview.
 */
@Composable
private fun PrimaryIconButtonVariantPreview(variant: PrimaryButtonVariant) {
    WorkbenchTheme(false) {
        Surface(
            color = MaterialTheme.colorScheme.surface,
        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The row shows three buttons with the same icon: default, disabled and loading.
                // Each content description names its state, and onClick is a no-op because
                // previews take no input.
                PrimaryIconButton(onClick = {}, icon = ActionIcons.PLUS, contentDescription = StringData.RawValue("Default"), variant = variant)
                PrimaryIconButton(onClick = {}, icon = ActionIcons.PLUS, contentDescription = StringData.RawValue("Disabled"), variant = variant, enabled = false)
                PrimaryIconButton(onClick = {}, icon = ActionIcons.PLUS, contentDescription = StringData.RawValue("Loading"), variant = variant, loading = true)
            }
        }
    }
}

/**
 * Each annotated wrapper passes one variant into the helper, so adding a variant means adding
 * another wrapper like these.
 */
@UIModePreviews
@Composable
private fun PrimaryIconButton_Branded_Preview() {
    PrimaryIconButtonVariantPreview(PrimaryButtonVariant.Branded)
}

@UIModePreviews
@Composable
private fun PrimaryIconButton_Neutral_Preview() {
    PrimaryIconButtonVariantPreview(PrimaryButtonVariant.Neutral)
}

@UIModePreviews
@Composable
private fun PrimaryIconButton_Destructive_Preview() {
    PrimaryIconButtonVariantPreview(PrimaryButtonVariant.Destructive)
}

// --- PrimaryIconButton on inverse (brand-colored) background ---

@Composable
private fun PrimaryIconButtonInverseVariantPreview(variant: PrimaryButtonVariant) {
    WorkbenchTheme(false) {
        Surface(
            color = if (isSystemInDarkTheme()) brand900 else brand1100,
        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // These three states match the plain row, with inverse set to true on each button
                // so it draws its colors for a brand-colored background.
                PrimaryIconButton(onClick = {}, icon = ActionIcons.PLUS, contentDescription = StringData.RawValue("Default"), variant = variant, inverse = true)
                PrimaryIconButton(onClick = {}, icon = ActionIcons.PLUS, contentDescription = StringData.RawValue("Disabled"), variant = variant, enabled = false, inverse = true)
                PrimaryIconButton(onClick = {}, icon = ActionIcons.PLUS, contentDescription = StringData.RawValue("Loading"), variant = variant, loading = true, inverse = true)
            }
        }
    }
}

@UIModePreviews
@Composable
private fun PrimaryIconButton_Branded_Inverse_Preview() {
    PrimaryIconButtonInverseVariantPreview(PrimaryButtonVariant.Branded)
}

@UIModePreviews
@Composable
private fun PrimaryIconButton_Neutral_Inverse_Preview() {
    PrimaryIconButtonInverseVariantPreview(PrimaryButtonVariant.Neutral)
}

@UIModePreviews
@Composable
private fun PrimaryIconButton_Destructive_Inverse_Preview() {
    // Last of the six wrappers; with the three plain ones it covers each variant in both settings.
    PrimaryIconButtonInverseVariantPreview(PrimaryButtonVariant.Destructive)
}
