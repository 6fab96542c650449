/*
 * Lists the four view edges that setupEdgeToEdgeHandling can pad with system insets.
 */
package com.telmedor.compose.view

enum class EdgeToEdgeLayoutPosition {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
