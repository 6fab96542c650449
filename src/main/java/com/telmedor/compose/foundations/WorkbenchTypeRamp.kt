package com.telmedor.compose.foundations

import androidx.compose.ui.text.TextStyle

/** The levels of a Workbench type ramp, smallest to largest, as [Typeface] gives them. */
interface WorkbenchTypeRamp {
    val size50: TextStyle
    val size75: TextStyle
    val size100: TextStyle
    val size200: TextStyle
    val size300: TextStyle
    val size400: TextStyle
    val size500: TextStyle
}
