/*
 * Renders design previews of the tertiary icon button, each showing a row of three buttons with
 * the same plus icon: an enabled one, a disabled one and one in the loading state. Two private
 * helpers build that row for a given ButtonVariant, one on the theme's surface color and one with
 * inverse set on a brand-colored surface. Four annotated entry points call the helpers with
 * Neutral and Destructive. The onClick lambdas are empty, so the buttons render but do nothing
 * when clicked.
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
import com.telmedor.compose.components.button.ButtonVariant
import com.telmedor.compose.components.button.TertiaryIconButton
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.brand900

/**
 * Takes the variant as a parameter so the Neutral and Destructive previews share one layout and
 * differ only in the variant passed to each button.
 */
@Composable
private fun TertiaryIconButtonVariantPreview(variant: ButtonVariant) {
    WorkbenchTheme(false) {
        // The background comes from the MaterialTheme color scheme that WorkbenchTheme provides to
        // its content.
        Surface(color = MaterialTheme.colorScheme.surface) {
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Each content description names the state that button shows. Per button, only
                // enabled or loading is set, and the other optional arguments keep their defaults.
                TertiaryIconButton(
                    onClick = {},
                    icon = ActionIcons.PLUS,
                    contentDescription = StringData.RawValue("Default"),
                    variant = variant,
                )
                TertiaryIconButton(
                    onClick = {},
                    icon = ActionIcons.PLUS,
                    contentDescription = StringData.RawValue("Disabled"),
                    enabled = false,
                    variant = variant,
                )
                TertiaryIconButton(
                    onClick = {},
                    icon = ActionIcons.PLUS,
                    contentDescription = StringData.RawValue("Loading"),
                    loading = true,
                    variant = variant,
                )
            }
        }
    }
}

@UIModePreviews
@Composable
private fun TertiaryIconButton_Neutral_Preview() = TertiaryIconButtonVariantPreview(ButtonVariant.Neutral)

@UIModePreviews
@Composable
private fun TertiaryIconButton_Destructive_Preview() = TertiaryIconButtonVariantPreview(ButtonVariant.Destructive)

/**
 * Mirrors the helper above but passes inverse = true to every button and swaps the background.
 */
@Composable
private fun TertiaryIconButtonInverseVariantPreview(variant: ButtonVariant) {
    // The surface color below depends on isSystemInDarkTheme, not on the false passed here, so the
    // brand shade follows the device or preview UI mode.
    WorkbenchTheme(false) {
        // Inverse buttons sit on a brand-colored background
        Surface(color = if (isSystemInDarkTheme()) brand900 else brand1100) {
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                TertiaryIconButton(
                    onClick = {},
                    icon = ActionIcons.PLUS,
                    contentDescription = StringData.RawValue("Default"),
                    variant = variant,
                    inverse = true,
                )
                TertiaryIconButton(
                    onClick = {},
                    icon = ActionIcons.PLUS,
                    contentDescription = StringData.RawValue("Disabled"),
                    enabled = false,
                    variant = variant,
                    inverse = true,
                )
                TertiaryIconButton(
                    onClick = {},
                    icon = ActionIcons.PLUS,
                    contentDescription = StringData.RawValue("Loading"),
                    loading = true,
                    variant = variant,
                    inverse = true,
                )
            }
        }
    }
}

/**
 * Inverse counterparts of the two previews above, one per variant.
 */
@UIModePreviews
@Composable
private fun TertiaryIconButton_Neutral_Inverse_Preview() = TertiaryIconButtonInverseVariantPreview(ButtonVariant.Neutral)

@UIModePreviews
@Composable
private fun TertiaryIconButton_Destructive_Inverse_Preview() = TertiaryIconButtonInverseVariantPreview(ButtonVariant.Destructive)
