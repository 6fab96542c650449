/*
 * Renders Compose previews of SecondaryButton for the Neutral and Destructive variants, each on a
 * standard and an inverse backdrop. Two private helpers build the same four-button column for a
 * given variant: labelled, with a leading plus icon, disabled, and loading. The four annotated
 * preview functions only choose the variant and the first button's label. The inverse helper
 * passes inverse = true to every button and picks a brand backdrop colour from the system
 * dark-mode setting.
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
import com.telmedor.compose.components.button.ButtonVariant
import com.telmedor.compose.components.button.SecondaryButton
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.WorkbenchTheme

@Composable
private fun SecondaryVariantPreview(
    variant: ButtonVariant,
    label: String,
) {
    // WorkbenchTheme always gets a fixed false here, not a value from isSystemInDarkTheme, so it
    // receives the same argument under every mode UIModePreviews produces.
    WorkbenchTheme(false) {
        // The backdrop uses the colour scheme's surface colour, so it follows whatever scheme
        // WorkbenchTheme supplies.
        Surface(color = MaterialTheme.colorScheme.surface) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(16.dp),
            ) {
                // The first button shows the variant in its default state under the caller's
                // label. Each of the three below changes one parameter from it, so each state can
                // be compared against this one.
                SecondaryButton(
                    onClick = {},
                    text = StringData.RawValue(label),
                    variant = variant,
                )
                // Adds only a leading accessory icon.
                SecondaryButton(
                    onClick = {},
                    text = StringData.RawValue("With Icon"),
                    variant = variant,
                    accessoryIcon = ButtonAccessoryIcon.Leading(ActionIcons.PLUS),
                )
                // Differs from the first button only by enabled = false.
                SecondaryButton(
                    onClick = {},
                    text = StringData.RawValue("Disabled"),
                    variant = variant,
                    enabled = false,
                )
                // Differs from the first button only by loading = true.
                SecondaryButton(
                    onClick = {},
                    text = StringData.RawValue("Loading"),
                    variant = variant,
                    loading = true,
                )
            }
        }
    }
}

/**
 * Passes a label equal to the variant name, so the top button identifies which variant the preview
 * shows.
 */
@UIModePreviews
@Composable
private fun SecondaryButton_Neutral_Preview() {
    SecondaryVariantPreview(variant = ButtonVariant.Neutral, label = "Neutral")
}

@UIModePreviews
@Composable
private fun SecondaryButton_Destructive_Preview() {
    SecondaryVariantPreview(variant = ButtonVariant.Destructive, label = "Destructive")
}

/**
 * Same layout as SecondaryVariantPreview, but every button gets inverse = true and the backdrop is
 * a brand colour instead of the surface colour.
 */
@Composable
private fun SecondaryInverseVariantPreview(
    variant: ButtonVariant,
    label: String,
) {
    WorkbenchTheme(false) {
        // The colour follows isSystemInDarkTheme rather than the fixed theme argument. A dark-mode
        // preview gets brand800, and any other mode gets brand1100.
        Surface(color = if (isSystemInDarkTheme()) brand800 else brand1100) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(16.dp),
            ) {
                // inverse is set on each call separately. A call that left it out would draw the
                // standard style on the brand backdrop.
                SecondaryButton(
                    onClick = {},
                    text = StringData.RawValue(label),
                    variant = variant,
                    inverse = true,
                )
                SecondaryButton(
                    onClick = {},
                    text = StringData.RawValue("With Icon"),
                    variant = variant,
                    inverse = true,
                    accessoryIcon = ButtonAccessoryIcon.Leading(ActionIcons.PLUS),
                )
                SecondaryButton(
                    onClick = {},
                    text = StringData.RawValue("Disabled"),
                    variant = variant,
                    inverse = true,
                    enabled = false,
                )
                SecondaryButton(
                    onClick = {},
                    text = StringData.RawValue("Loading"),
                    variant = variant,
                    inverse = true,
                    loading = true,
                )
            }
        }
    }
}

/**
 * Inverse counterparts of the two previews above, using the same variants and labels.
 */
@UIModePreviews
@Composable
private fun SecondaryButton_Neutral_Inverse_Preview() {
    SecondaryInverseVariantPreview(variant = ButtonVariant.Neutral, label = "Neutral")
}

@UIModePreviews
@Composable
private fun SecondaryButton_Destructive_Inverse_Preview() {
    SecondaryInverseVariantPreview(variant = ButtonVariant.Destructive, label = "Destructive")
}
