/*
 * Wraps the Material Switch with fixed theme colours for the thumb and track in both states, and
 * passes every other argument straight through. A preview draws an unchecked switch inside
 * GustoTheme.
 */
package com.telmedor.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.brand1000
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral400

@Composable
public fun ThemedSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
): Unit {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        colors = SwitchDefaults.colors(
            checkedThumbColor = brand1000,
            checkedTrackColor = brand800,
            uncheckedThumbColor = neutral1400,
            uncheckedTrackColor = neutral400,
            uncheckedTrackAlpha = 1f
        )
    )
}

@Composable
private fun ThemedSwitchPreview() {
    GustoTheme {
        // Passing a null callback leaves the switch with no toggle handler, so the preview shows a
        // fixed unchecked state.
        ThemedSwitch(checked = false, onCheckedChange = null)
    }
}
