/*
 * Renders design-time previews of TertiaryButton across its states, for the Neutral and
 * Destructive variants, in both normal and inverse forms. Two private helpers each build a padded
 * column of four buttons: a plain labelled one, one with a trailing arrow icon, a disabled one and
 * a loading one. Four annotated preview functions pass a variant and label to these helpers. Every
 * onClick is an empty lambda, so taps do nothing.
 */
package com.telmedor.compose.components.button.previews

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.components.button.ButtonAccessoryIcon
import com.telmedor.compose.components.button.ButtonVariant
import com.telmedor.compose.components.button.TertiaryButton
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.theme.Brand1100
import com.telmedor.compose.theme.Brand800
import com.telmedor.compose.theme.WorkbenchTheme

/**
 * Shows the four button states for one variant on the theme's surface color; only the first button
 * uses the given label, while the other three use fixed text naming their state.
 */
@Composable
private fun TertiaryVariantPreview(variant: ButtonVariant, label: String) {
    WorkbenchTheme(false) {
        Surface(color = MaterialTheme.colorScheme.surface) {
            // The 8.dp spacing keeps the four stacked buttons visually separate so each state can
            // be compared side by side.
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                TertiaryButton(
                    text = StringData.RawValue(label),
                    onClick = {},
                    variant = variant,
                )
                // Adds a trailing ActionIcons.ARROW_RIGHT accessory to show how the icon sits
                // beside the text.
                TertiaryButton(
                    text = StringData.RawValue("With Icon"),
                    onClick = {},
                    variant = variant,
                    accessoryIcon = ButtonAccessoryIcon.Trailing(ActionIcons.ARROW_RIGHT),
                )
                // Passes enabled = false to preview the disabled styling for this variant.
                TertiaryButton(
                    text = StringData.RawValue("Disabled"),
                    onClick = {},
                    variant = variant,
                    enabled = false,
                )
                // Passes loading = true to preview the loading state in place of the normal label
                // presentation.
                TertiaryButton(
                    text = StringData.RawValue("Loading"),
                    onClick = {},
                    variant = variant,
                    loading = true,
                )
            }
        }
    }
}

@UIModePreviews
@Composable
private fun TertiaryButton_Neutral_Preview() {
    // Previews the Neutral variant with the label "Neutral" through the shared non-inverse helper.
    TertiaryVariantPreview(ButtonVariant.Neutral, "Neutral")
}

@UIModePreviews
@Composable
private fun TertiaryButton_Destructive_Preview() {
    // Same layout as the Neutral preview, but with ButtonVariant.Destructive.
    TertiaryVariantPreview(ButtonVariant.Destructive, "Destructive")
}

/**
 * Mirrors TertiaryVariantPreview but passes inverse = true to every button and swaps the backdrop
 * color.
 */
@Composable
private fun TertiaryInverseVariantPreview(variant: ButtonVariant, label: String) {
    WorkbenchTheme(false) {
        // Picks Brand800 when the system is in dark mode and Brand1100 otherwise, so the inverse
        // buttons sit on a brand-colored backdrop instead of the theme surface.
        Surface(color = if (isSystemInDarkTheme()) Brand800 else Brand1100) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                TertiaryButton(
                    text = StringData.RawValue(label),
                    onClick = {},
                    variant = variant,
                    inverse = true,
                )
                TertiaryButton(
                    text = StringData.RawValue("With Icon"),
                    onClick = {},
                    variant = variant,
                    inverse = true,
                    accessoryIcon = ButtonAccessoryIcon.Trailing(ActionIcons.ARROW_RIGHT),
                )
                TertiaryButton(
                    text = StringData.RawValue("Disabled"),
                    onClick = {},
                    variant = variant,
                    inverse = true,
                    enabled = false,
                )
                TertiaryButton(
                    text = StringData.RawValue("Loading"),
                    onClick = {},
                    variant = variant,
                    inverse = true,
                    loading = true,
                )
            }
        }
    }
}

@UIModePreviews
@Composable
private fun TertiaryButton_Neutral_Inverse_Preview() {
    // Previews the inverse Neutral variant with the label "Neutral".
    TertiaryInverseVariantPreview(ButtonVariant.Neutral, "Neutral")
}

@UIModePreviews
@Composable
private fun TertiaryButton_Destructive_Inverse_Preview() {
    // Previews the inverse Destructive variant with the label "Destructive".
    TertiaryInverseVariantPreview(ButtonVariant.Destructive, "Destructive")
}
