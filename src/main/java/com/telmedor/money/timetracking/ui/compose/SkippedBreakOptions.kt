package com.telmedor.money.timetracking.ui.compose

/**
 * Reordering entries changes their ordinal values and the order of entries.
 */
enum class SkippedBreakOptions {
    // Options if skipped break is voluntarily invalid
    VOLUNTARILY_INVALID,

    // Options if skipped break is not voluntarily invalid
    NOT_VOLUNTARILY_INVALID,

    LOG_BREAK,
}
