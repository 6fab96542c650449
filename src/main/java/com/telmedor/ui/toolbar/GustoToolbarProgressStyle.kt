package com.telmedor.ui.toolbar

/**
 * Defines the types of loading displays
 */
enum class GustoToolbarProgressStyle {
    CENTER_RED,
    CENTER_WHITE,
    BOTTOM_RED,
    PROGRESS_GONE
}
