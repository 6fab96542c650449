package com.telmedor.compose.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/**
 * Shape of a [WorkmateButton]. LARGE also makes the button fill the available width; SMALL and
 * WRAP_CONTENT keep it as wide as its content.
 */
enum class WorkmateButtonShape(val shape: Shape) {
    LARGE(RoundedCornerShape(percent = 50)),
    SMALL(RoundedCornerShape(percent = 50)),
    WRAP_CONTENT(RoundedCornerShape(percent = 50)),
}
