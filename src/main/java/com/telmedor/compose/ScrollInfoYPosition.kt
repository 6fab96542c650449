/*
 * Names where a vertically scrolled view sits relative to its content.
 */
package com.telmedor.compose

enum class ScrollInfoYPosition {
    CONTENT_IN_BOUNDS,
    AT_TOP,
    IN_MIDDLE,
    AT_BOTTOM,
}
