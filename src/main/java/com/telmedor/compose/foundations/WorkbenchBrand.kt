package com.telmedor.compose.foundations

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Brand-level artwork of the Workbench design system, by brand version. Version 2 uses the
 * filled Workbench icon set.
 */
object WorkbenchBrand {
    val v2: V2 = V2

    object V2 {
        @Composable
        fun getCaretUpIconResource(): Painter = painterResource(Icons.CARET_UP_FILL.id)

        @Composable
        fun getCaretDownIconResource(): Painter = painterResource(Icons.CARET_DOWN_FILL.id)
    }
}
