/*
 * Maps integer raw values to divider positions, falling back to TOP_BOTTOM.
 */
package com.telmedor.ui.views.rows

internal enum class RowDivider(val rawValue: Int) {
    TOP_BOTTOM(0),
    TOP(1),
    BOTTOM(2),
    NONE(3);
    companion object {
        /**
         * 2 gives BOTTOM, while an unmatched value such as 7 gives TOP_BOTTOM.
         */
        fun safeValueOf(rawValue: Int) = values().firstOrNull  { it.rawValue == rawValue } ?: TOP_BOTTOM
    }
}
