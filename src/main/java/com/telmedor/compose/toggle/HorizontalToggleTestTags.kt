/*
 * Holds test tag strings for the toggle's row, backdrop and per-option nodes.
 */
package com.telmedor.compose.toggle

/** Test tags exposed by [GustoHorizontalToggle]. */
object HorizontalToggleTestTags {
    const val OPTIONS_ROW = "horizontal_toggle_options_row"
    const val SELECTION_BACKDROP = "horizontal_toggle_selection_backdrop"
    const val OPTION_FORMAT = "horizontal_toggle_option_%s"
}
