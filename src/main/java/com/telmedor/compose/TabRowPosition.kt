/*
 * Names the two edges, top or bottom, where a tab row can sit.
 */
package com.telmedor.compose

enum class TabRowPosition {
    TOP, BOTTOM
}
