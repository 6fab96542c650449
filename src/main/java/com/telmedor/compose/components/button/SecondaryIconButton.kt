package com.telmedor.compose.components.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.telmedor.compose.R
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.asString
import com.telmedor.compose.theme.WorkbenchTheme

/**
 * Secondary (outline) **icon-only** action that matches the visual style of [SecondaryButton]: same border,
 * container treatment (transparent fill), content color, and disabled colors. While [loading], the button
 * uses its disabled styling and is not clickable.
 *
 * @param onClick Invoked when pressed (ignored while [loading]).
 * @param icon Semantic icon to draw.
 * @param contentDescription Accessibility label for the icon button.
 * @param modifier Optional layout modifier.
 * @param variant Neutral vs destructive treatment.
 * @param inverse Dark-surface token pairing when `true`.
 * @param enabled Activated vs disabled styling.
 * @param loading When `true`, shows the loading state and disables the button.
 * @param interactionSource Optional interaction source.
 */
@Composable
fun SecondaryIconButton(
    onClick: () -> Unit,
    icon: ActionIcons,
    contentDescription: StringData,
    modifier: Modifier = Modifier,
    variant: ButtonVariant = ButtonVariant.Neutral,
    inverse: Boolean = false,
    enabled: Boolean = true,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
) {
    val resolved = secondaryButtonResolvedColors(variant = variant, inverse = inverse)
    // Loading counts as disabled, so the button takes its disabled styling and OutlinedIconButton
    // ignores clicks while loading.
    val effectiveEnabled = enabled && !loading
    val borderWidth = dimensionResource(R.dimen.workbench_button_border_width)
    // The outline follows effectiveEnabled rather than enabled, so a loading button also shows the
    // disabled outline.
    val border =
        if (effectiveEnabled) {
            BorderStroke(borderWidth, resolved.outline)
        } else {
            BorderStroke(borderWidth, resolved.disabledOutline)
        }
    // The button is a square whose side is the default button height.
    val size = dimensionResource(R.dimen.workbench_button_height_default)
    // The alpha override applies only to a destructive, inverse button in dark mode; otherwise it
    // is null and the default ripple alpha applies.
    val rippleAlphaOverride = WorkbenchIconButtonRippleAlpha.takeIf { variant == ButtonVariant.Destructive && inverse && WorkbenchTheme.isDarkMode }

    // The ripple uses the resolved content color, so press feedback matches the icon tint for each
    // variant and surface.
    CompositionLocalProvider(
        LocalRippleConfiguration provides
            RippleConfiguration(
                color = resolved.content,
                rippleAlpha = rippleAlphaOverride,
            ),
    ) {
        OutlinedIconButton(
            onClick = onClick,
            modifier = modifier.size(size),
            enabled = effectiveEnabled,
            colors =
                IconButtonDefaults.outlinedIconButtonColors(
                    containerColor = Color.Transparent,
                    contentColor = resolved.content,
                    disabledContainerColor = Color.Transparent,
                    disabledContentColor = resolved.disabledContent,
                ),
            border = border,
            interactionSource = interactionSource,
        ) {
            // The content gets both tints and effectiveEnabled, so the icon's color tracks the
            // same enabled state as the border and container.
            WorkbenchIconButtonContent(
                icon = icon,
                contentDescription = contentDescription.asString(),
                loading = loading,
                contentColor = resolved.content,
                disabledContentColor = resolved.disabledContent,
                enabled = effectiveEnabled,
            )
        }
    }
}
