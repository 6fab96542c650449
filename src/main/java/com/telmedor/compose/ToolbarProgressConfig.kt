/*
 * Holds the toolbar progress bar settings: visibility, fraction, colors, padding and position,
 * with the bar hidden at zero by default.
 */
package com.telmedor.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.reserved600

data class ToolbarProgressConfig(
    val visible: Boolean = false,
    val progress: Float = 0f,
    val horizontalPadding: Dp? = null,
    val fillColor: Color = reserved600,
    val bgColor: Color = neutral400,
    val position: ToolbarProgressPosition = ToolbarProgressPosition.CENTER
) {
    /**
     * Clamps the value into 0f..1f, so 1.5f gives 1f and -0.2f gives 0f; the other fields carry
     * over unchanged.
     */
    fun updateProgress(progress: Float) =
        copy(
            progress = maxOf(MIN_PROGRESS, minOf(progress, MAX_PROGRESS))
        )

    companion object {
        const val MAX_PROGRESS = 1f
        const val MIN_PROGRESS = 0f
    }
}
