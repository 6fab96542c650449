package com.telmedor.money.timetracking.ui.compose

/**
 * ITEM is a format template. For example, ITEM.format("a") gives "clockOutAutoBreakItem-a", so
 * each item's argument should be distinct.
 */
object DrawerClockOutAutoBreaksTestTags {
    /** Page title */
    const val TITLE = "clockOutAutoBreaksTitle"

    /** Description of what has happened */
    const val INTRO = "clockOutAutoBreaksIntro"

    /** Auto-break item
     *  STRING FORMAT: the format argument identifies the item
     */
    const val ITEM = "clockOutAutoBreakItem-%s"

    /** Got it button */
    const val GOT_IT_BTN = "clockOutAutoBreaksGotItButton"

    /** Footer */
    const val FOOTER = "clockOutAutoBreaksFooter"
}
