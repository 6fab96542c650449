package com.telmedor.compose.components.button

import androidx.compose.ui.graphics.Color

/// Color tokens for a [SecondaryButton]. See [secondaryButtonResolvedColors].
data class SecondaryButtonResolvedColors(
    val content: Color,
    val outline: Color,
    val disabledContent: Color,
    val disabledOutline: Color,
)
