/*
 * Holds the fill and border colors a radio option uses when selected and when unselected.
 */
package com.telmedor.compose

import androidx.compose.ui.graphics.Color

data class SurfaceRadioOptionColors(
    val selectedFillColor: Color,
    val unselectedFillColor: Color,
    val selectedBorderColor: Color,
    val unselectedBorderColor: Color
)
