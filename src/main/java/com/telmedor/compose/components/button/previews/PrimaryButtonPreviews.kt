/*
 * Renders design-time previews of PrimaryButton for the Branded, Neutral and Destructive variants.
 * Two private helpers each lay out a padded column of four buttons: one with the variant label,
 * one with a leading plus icon, one disabled and one loading. One helper uses the theme's surface
 * color and default styling; the other passes inverse = true on a brand-colored surface. Six
 * annotated preview functions each call one helper with a variant and its label. Every onClick is
 * an empty lambda, so tapping a button does nothing.
 */
package com.telmedor.compose.components.button.previews

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.components.button.ButtonAccessoryIcon
import com.telmedor.compose.components.button.PrimaryButton
import com.telmedor.compose.components.button.PrimaryButtonVariant
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.brand900
import com.telmedor.compose.theme.WorkbenchTheme

/**
 * Builds the non-inverse column for one variant; label only sets the first button's text, so it is
 * what tells the variants apart.
 */
@Composable
private fun PrimaryVariantPreview(
    variant: PrimaryButtonVariant,
    label: String,
) {
    WorkbenchTheme(false) {
        // Reads colorScheme.surface, so the Surface must sit inside WorkbenchTheme to pick up that
        // theme's colors.
        Surface(color = MaterialTheme.colorScheme.surface) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                PrimaryButton(onClick = {}, text = StringData.RawValue(label), variant = variant)
                PrimaryButton(
                    onClick = {},
                    text = StringData.RawValue("With Icon"),
                    variant = variant,
                    accessoryIcon = ButtonAccessoryIcon.Leading(ActionIcons.PLUS),
                )
                // The disabled and loading buttons each set a single flag, so each state appears
                // on its own rather than combined.
                PrimaryButton(onClick = {}, text = StringData.RawValue("Disabled"), variant = variant, enabled = false)
                PrimaryButton(onClick = {}, text = StringData.RawValue("Loading"), variant = variant, loading = true)
            }
        }
    }
}

@UIModePreviews
@Composable
private fun PrimaryButton_Branded_Preview() {
    PrimaryVariantPreview(PrimaryButtonVariant.Branded, "Branded")
}

@UIModePreviews
@Composable
private fun PrimaryButton_Neutral_Preview() {
    PrimaryVariantPreview(PrimaryButtonVariant.Neutral, "Neutral")
}

@UIModePreviews
@Composable
private fun PrimaryButton_Destructive_Preview() {
    PrimaryVariantPreview(PrimaryButtonVariant.Destructive, "Destructive")
}

/**
 * Same four-button layout as the standard helper, but every button is drawn with inverse = true on
 * a brand background.
 */
@Composable
private fun PrimaryInverseVariantPreview(
    variant: PrimaryButtonVariant,
    label: String,
) {
    WorkbenchTheme(false) {
        // Picks brand900 when the system reports dark mode and brand1100 otherwise, separate from
        // the argument passed to WorkbenchTheme.
        Surface(color = if (isSystemInDarkTheme()) brand900 else brand1100) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                PrimaryButton(onClick = {}, text = StringData.RawValue(label), variant = variant, inverse = true)
                PrimaryButton(
                    onClick = {},
                    text = StringData.RawValue("With Icon"),
                    variant = variant,
                    inverse = true,
                    accessoryIcon = ButtonAccessoryIcon.Leading(ActionIcons.PLUS),
                )
                PrimaryButton(onClick = {}, text = StringData.RawValue("Disabled"), variant = variant, inverse = true, enabled = false)
                PrimaryButton(onClick = {}, text = StringData.RawValue("Loading"), variant = variant, inverse = true, loading = true)
            }
        }
    }
}

/**
 * The inverse previews reuse the plain variant labels, so only the function name marks them as
 * inverse.
 */
@UIModePreviews
@Composable
private fun PrimaryButton_Branded_Inverse_Preview() {
    PrimaryInverseVariantPreview(PrimaryButtonVariant.Branded, "Branded")
}

@UIModePreviews
@Composable
private fun PrimaryButton_Neutral_Inverse_Preview() {
    PrimaryInverseVariantPreview(PrimaryButtonVariant.Neutral, "Neutral")
}

@UIModePreviews
@Composable
private fun PrimaryButton_Destructive_Inverse_Preview() {
    PrimaryInverseVariantPreview(PrimaryButtonVariant.Destructive, "Destructive")
}
