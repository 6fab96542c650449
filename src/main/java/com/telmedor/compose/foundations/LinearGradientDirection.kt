/*
 * Names the four axes along which a linear gradient can run.
 */
package com.telmedor.compose.foundations

public enum class LinearGradientDirection {
    Vertical,
    Horizontal,
    DiagonalTopLeftToBottomRight,
    DiagonalBottomLeftToTopRight
}
