/*
 * Holds test tag strings for a clock-in warning bottom sheet's close button, button, title and
 * subtitle.
 */
package com.telmedor.money.timetracking.ui.compose

object ClockInWarningBottomSheetTestTags {
    const val CLOSE_BUTTON = "clock_in_warning_close_button"
    const val BUTTON = "clock_in_warning_button"
    const val TITLE = "clock_in_warning_title"
    const val SUBTITLE = "clock_in_warning_subtitle"
}
