/*
 * Describes an image as a drawable resource id, a vector, a ready painter, or a light/dark pair of
 * such images.
 */
package com.telmedor.compose.foundations

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

public sealed interface ImageData {

    public data class Resource(
        @param:DrawableRes val resId: Int,
    ) : ImageData

    public data class Vector(
        val imageVector: ImageVector,
    ) : ImageData

    public data class PainterValue(
        val painter: Painter,
    ) : ImageData

    /**
     * Either side may itself be Themed; it is resolved recursively until a non-Themed case is
     * reached.
     */
    public data class Themed(
        val light: ImageData,
        val dark: ImageData,
    ) : ImageData
}
