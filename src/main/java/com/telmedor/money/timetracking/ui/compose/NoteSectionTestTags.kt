package com.telmedor.money.timetracking.ui.compose

/**
 * Defines test tags for automated testing.
 */
enum class NoteSectionTestTags {
    /**
     * Separate entries let tests tell the expanded note text from the collapsed text.
     */
    LABEL,
    FULL_TEXT,
    COLLAPSED_TEXT
}
