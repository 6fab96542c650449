package com.telmedor.compose.button

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Container and content colours of a button, enabled and disabled. Icon-only buttons name the
 * content colours iconColor and disabledIconColor; either pair may be given.
 */
@Immutable
class WorkmateButtonColors(
    val containerColor: Color,
    contentColor: Color? = null,
    val disabledContainerColor: Color,
    disabledContentColor: Color? = null,
    iconColor: Color? = null,
    disabledIconColor: Color? = null,
) : ButtonColors {
    val contentColor: Color = contentColor ?: iconColor ?: Color.Unspecified
    val disabledContentColor: Color = disabledContentColor ?: disabledIconColor ?: Color.Unspecified

    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) containerColor else disabledContainerColor)

    @Composable
    override fun contentColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) contentColor else disabledContentColor)
}
