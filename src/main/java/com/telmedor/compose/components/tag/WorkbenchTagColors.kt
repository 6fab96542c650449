/*
 * Holds the four colors one tag draws with; a null border means none.
 */
package com.telmedor.compose.components.tag

import androidx.compose.ui.graphics.Color

internal data class WorkbenchTagColors(
    val containerColor: Color,
    val labelColor: Color,
    val iconTint: Color,
    val borderColor: Color?,
)
