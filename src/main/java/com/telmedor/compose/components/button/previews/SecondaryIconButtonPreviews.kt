/*
 * Renders preview samples of SecondaryIconButton for the Neutral and Destructive variants, once on
 * the theme surface and once with inverse styling on a brand-coloured background. Four annotated
 * preview entry points each pass one variant to one of two private helpers. Each helper lays out
 * three buttons in a padded row: enabled, disabled and loading. The helpers share no state, and
 * each call builds its own theme and surface.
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
import com.telmedor.compose.components.button.SecondaryIconButton
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.brand900
import com.telmedor.compose.theme.WorkbenchTheme

@Composable
private fun SecondaryIconButtonVariantPreview(variant: ButtonVariant) {
    WorkbenchTheme(false) {
        // The background comes from the colour scheme of the nearest enclosing theme, here
        // WorkbenchTheme.
        Surface(color = MaterialTheme.colorScheme.surface) {
            // Top alignment keeps the three buttons lined up by their top edges if the loading or
            // disabled state changes a button's height.
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Each content description names the state it shows, so the three buttons differ
                // only in their enabled and loading arguments.
                SecondaryIconButton(
                    onClick = {},
                    icon = ActionIcons.PLUS,
                    contentDescription = StringData.RawValue("Default"),
                    variant = variant,
                )
                SecondaryIconButton(
                    onClick = {},
                    icon = ActionIcons.PLUS,
                    contentDescription = StringData.RawValue("Disabled"),
                    variant = variant,
                    enabled = false,
                )
                // Loading is set on its own and enabled keeps the component's default, so this
                // sample never mixes the loading and disabled states.
                SecondaryIconButton(
                    onClick = {},
                    icon = ActionIcons.PLUS,
                    contentDescription = StringData.RawValue("Loading"),
                    variant = variant,
                    loading = true,
                )
            }
        }
    }
}

/**
 * Only the entry points carry the preview annotation, so the helper renders only through these
 * calls, once per variant.
 */
@UIModePreviews
@Composable
private fun SecondaryIconButton_Neutral_Preview() {
    SecondaryIconButtonVariantPreview(ButtonVariant.Neutral)
}

@UIModePreviews
@Composable
private fun SecondaryIconButton_Destructive_Preview() {
    SecondaryIconButtonVariantPreview(ButtonVariant.Destructive)
}

@Composable
private fun SecondaryIconButtonInverseVariantPreview(variant: ButtonVariant) {
    WorkbenchTheme(false) {
        // The colour follows system dark mode rather than the theme: brand900 when the system is
        // dark, brand1100 otherwise.
        Surface(color = if (isSystemInDarkTheme()) brand900 else brand1100) {
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Every button in this row passes inverse = true, so each state is shown in
                // inverse styling on the brand background.
                SecondaryIconButton(
                    onClick = {},
                    icon = ActionIcons.PLUS,
                    contentDescription = StringData.RawValue("Default"),
                    variant = variant,
                    inverse = true,
                )
                SecondaryIconButton(
                    onClick = {},
                    icon = ActionIcons.PLUS,
                    contentDescription = StringData.RawValue("Disabled"),
                    variant = variant,
                    inverse = true,
                    enabled = false,
                )
                SecondaryIconButton(
                    onClick = {},
                    icon = ActionIcons.PLUS,
                    contentDescription = StringData.RawValue("Loading"),
                    variant = variant,
                    inverse = true,
                    loading = true,
                )
            }
        }
    }
}

/**
 * These two entry points mirror the ones above, but call the inverse helper.
 */
@UIModePreviews
@Composable
private fun SecondaryIconButton_Neutral_Inverse_Preview() {
    SecondaryIconButtonInverseVariantPreview(ButtonVariant.Neutral)
}

@UIModePreviews
@Composable
private fun SecondaryIconButton_Destructive_Inverse_Preview() {
    SecondaryIconButtonInverseVariantPreview(ButtonVariant.Destructive)
}
