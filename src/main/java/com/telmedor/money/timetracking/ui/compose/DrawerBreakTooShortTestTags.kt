package com.telmedor.money.timetracking.ui.compose

/**
 * Changing a value breaks any lookup that uses the old string.
 */
object DrawerBreakTooShortTestTags {
    /** Title */
    const val TITLE = "breakTooShortTitle"

    /** Description */
    const val DESCRIPTION = "breakTooShortDescription"

    /** Stay on break button */
    const val STAY_ON_BREAK_BTN = "breakTooShortStayOnBreakButton"

    /** End break early button */
    const val END_BREAK_EARLY_BTN = "breakTooShortEndBreakEarlyButton"
}
