/*
 * Turns any ImageData into a Compose Painter during composition: it loads resources, remembers
 * vector painters, passes painters through and resolves Themed pairs by the current theme.
 */
@file:JvmName("ImageDataKt")

package com.telmedor.compose.foundations

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import com.telmedor.compose.theme.WorkbenchTheme

@Composable
public fun ImageData.asPainter(): Painter {
    return when (this) {
        is ImageData.Resource -> painterResource(resId)
        is ImageData.Vector -> rememberVectorPainter(imageVector)
        is ImageData.PainterValue -> painter
        is ImageData.Themed -> {
            val isDarkTheme = WorkbenchTheme.isDarkMode
            val selectedData = if (isDarkTheme) dark else light
            // The call recurses, so a nested Themed is resolved with the same mode; for example,
            // dark of dark is chosen in dark mode.
            selectedData.asPainter()
        }
    }
}
