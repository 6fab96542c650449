package com.telmedor.money.timetracking.ui.compose

/**
 * Six enum constants whose names can act as test tags for locating UI elements.
 */
internal enum class DrawerSkippedBreakTestTags {
    TITLE,
    VOLUNTARILY_INVALID_OPTION,
    NOT_VOLUNTARILY_INVALID_OPTION,
    LOG_BREAK_OPTION,
    SAVE_BUTTON,
    TIMER_TEXT
}
