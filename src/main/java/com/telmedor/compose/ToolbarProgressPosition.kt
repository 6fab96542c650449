/*
 * Lists where the toolbar progress bar can be placed; CENTER is the default.
 */
package com.telmedor.compose

enum class ToolbarProgressPosition {
    CENTER,BOTTOM
}
