/*
 * String constants that identify each element of the edit-break section for UI tests.
 */
package com.telmedor.money.timetracking.ui.compose

/**
 * Every entry is a compile-time const; only TITLE states its String type explicitly.
 */
object EditBreakSectionTestTags {
    const val TITLE: String = "editBreakSectionTitle"
    const val DELETE_BTN = "editBreakSectionDeleteBtn"
    const val BREAK_TYPE = "editBreakSectionBreakType"
    const val START_TIME_PICKER = "editBreakSectionStartTimePicker"
    const val BREAK_LENGTH_INPUT = "editBreakSectionBreakLengthInput"
    const val BREAK_INPUT_VALIDATION_WARNING = "editBreakSectionBreakInputValidationWarning"
    const val ADD_BREAK_BTN = "editBreakSectionAddBtn"
}
