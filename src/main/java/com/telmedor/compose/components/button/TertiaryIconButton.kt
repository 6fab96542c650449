/*
 * Draws a square, transparent-backed icon button whose icon and ripple colors come from the
 * tertiary colors resolved for the variant and inverse flag. The colors and the enabled state are
 * worked out first, and the ripple configuration built from them is then provided around the
 * Material IconButton. The icon itself is drawn by WorkbenchIconButtonContent, which gets the same
 * resolved colors and enabled state.
 */
package com.telmedor.compose.components.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.telmedor.compose.R
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.asString
import com.telmedor.compose.theme.WorkbenchTheme

// ---------------------------------------------------------------------------
// Tertiary Icon Button
// ---------------------------------------------------------------------------

/**
 * The Workbench M3 Tertiary Icon Button.
 *
 * The icon button is sized to the default Workbench button height, with transparent container colors
 * and content colors resolved from the [variant] and [inverse] flag. The button is disabled while
 * [loading] is true.
 */
@Suppress("LongMethod")
@Composable
public fun TertiaryIconButton(
    onClick: () -> Unit,
    icon: ActionIcons,
    contentDescription: StringData,
    modifier: Modifier = Modifier,
    variant: ButtonVariant? = ButtonVariant.Neutral,
    inverse: Boolean = false,
    enabled: Boolean = true,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
) {
    // A null variant falls back to Neutral, so passing null gives the same colors as the default.
    val colors = tertiaryButtonResolvedColors(variant ?: ButtonVariant.Neutral, inverse)
    // Loading overrides enabled: enabled = true with loading = true gives false, which blocks
    // clicks and switches to the disabled content color.
    val isEnabled = enabled && !loading

    // The same dimension is passed to size(), so it sets both width and height and the button
    // stays square.
    val buttonHeight: Dp = dimensionResource(R.dimen.workbench_button_height_default)

    // The custom ripple alpha only applies when the theme and the inverse flag differ.
    val rippleAlpha: RippleAlpha? =
        if (WorkbenchTheme.isDarkMode != inverse) WorkbenchIconButtonRippleAlpha else null

    // The ripple uses the content color. Its alpha comes from the rippleAlpha chosen above, so
    // dark mode with inverse = false picks the custom alpha.
    val compositionLocalProvider =
        LocalRippleConfiguration.provides(
            RippleConfiguration(
                color = colors.content,
                rippleAlpha = rippleAlpha,
            ),
        )

    // The provider wraps IconButton so that its ripple reads this configuration.
    CompositionLocalProvider(compositionLocalProvider) {
        IconButton(
            onClick = onClick,
            modifier = modifier.size(buttonHeight),
            enabled = isEnabled,
            interactionSource = interactionSource,
            colors =
                IconButtonDefaults.iconButtonColors(
                    containerColor = Color.Transparent,
                    contentColor = colors.content,
                    disabledContainerColor = Color.Transparent,
                    disabledContentColor = colors.disabledContent,
                ),
        ) {
            // isEnabled is passed instead of enabled, so the icon takes the disabled color while
            // loading.
            WorkbenchIconButtonContent(
                icon = icon,
                contentDescription = contentDescription.asString(),
                loading = loading,
                contentColor = colors.content,
                disabledContentColor = colors.disabledContent,
                enabled = isEnabled,
            )
        }
    }
}
