/*
 * Holds test tag strings for a break section's icon, title, time, end button and alert.
 */
package com.telmedor.money.timetracking.ui.compose

object BreakSectionTestTags {
    const val ICON = "breakSectionIcon"
    const val TITLE = "breakSectionTitle"
    const val TIME_CLOCK = "breakSectionDescription"
    const val END_BTN = "breakSectionEndButton"
    const val ALERT = "breakSectionAlert"
}
