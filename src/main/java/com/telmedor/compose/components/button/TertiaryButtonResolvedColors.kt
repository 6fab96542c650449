/*
 * Holds the enabled and disabled content colours used by the tertiary button.
 */
package com.telmedor.compose.components.button

import androidx.compose.ui.graphics.Color

data class TertiaryButtonResolvedColors(
    val content: Color,
    val disabledContent: Color,
)
