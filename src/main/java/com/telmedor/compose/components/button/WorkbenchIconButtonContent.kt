/*
 * Draws the inner content of an icon button: the icon, tinted by its enabled state, and during
 * loading a spinner centered over it. While loading, the icon is made transparent and hidden from
 * accessibility so that it still sets the Box's size. It also exports the ripple opacities used
 * for these buttons.
 */
package com.telmedor.compose.components.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.clearAndSetSemantics

import com.telmedor.compose.R
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.Icon

/**
 * Ripple opacity for each interaction state: dragging is strongest at 0.32, hovering is weakest at
 * 0.16, and focus and press share 0.24.
 */
public val WorkbenchIconButtonRippleAlpha: RippleAlpha = RippleAlpha(
    draggedAlpha = 0.32f,
    focusedAlpha = 0.24f,
    hoveredAlpha = 0.16f,
    pressedAlpha = 0.24f
)

@Composable
public fun WorkbenchIconButtonContent(
    icon: ActionIcons,
    contentDescription: String,
    loading: Boolean,
    contentColor: Color,
    disabledContentColor: Color,
    enabled: Boolean
) {
    val density = LocalDensity.current
    // Font scale enlarges the spinner with the user's text size.
    val fontScale = density.fontScale
    Box(
        contentAlignment = Alignment.Center
    ) {
        // While loading, the icon stays invisible to keep the button's size and is hidden from accessibility.
        val iconModifier =
            if (loading) Modifier
                .alpha(0f)
                .clearAndSetSemantics { }
            else Modifier

        // The tint depends only on enabled, so a loading but enabled button keeps contentColor on
        // its hidden icon.
        Icon(
            icon = icon,
            modifier = iconModifier,
            contentDescription = contentDescription,
            tint = if (enabled) contentColor else disabledContentColor
        )

        if (loading) {
            // Both spinner dimensions are resource values times fontScale; at a font scale of 1.5,
            // each is one and a half times its resource value.
            val spinnerSize = (dimensionResource(R.dimen.workbench_button_spinner_size) * fontScale)
            val spinnerStrokeWidth = (dimensionResource(R.dimen.workbench_button_spinner_stroke_width) * fontScale)
            // The spinner always uses disabledContentColor, whether or not the button is enabled.
            CircularProgressIndicator(
                modifier = Modifier.size(spinnerSize),
                color = disabledContentColor,
                strokeWidth = spinnerStrokeWidth
            )
        }
    }
}
