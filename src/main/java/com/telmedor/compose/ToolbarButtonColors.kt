/*
 * Optional button colors that fall back to the current MaterialTheme colors when left null.
 */
package com.telmedor.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

data class ToolbarButtonColors(
    val background: Color? = null,
    val tint: Color? = null,
) {
    @Composable
    fun safeBackground() = background ?: MaterialTheme.colors.secondaryVariant

    /**
     * A null tint resolves to the theme's primary color.
     */
    @Composable
    fun safeTint() = tint ?: MaterialTheme.colors.primary
}
