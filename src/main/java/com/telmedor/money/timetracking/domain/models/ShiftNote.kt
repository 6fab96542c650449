/*
 * Pairs a shift note's text with its author for display.
 */
package com.telmedor.money.timetracking.domain.models

data class ShiftNote(
    val author: String,
    val content: String
)
