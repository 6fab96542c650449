/*
 * A shift list row is either a summarized shift or a missed-shift suggestion.
 */
package com.telmedor.money.timetracking.domain.models

sealed interface ShiftRowItem {
    data class Shift(val item: ShiftSummaryItem): ShiftRowItem
    data class MissedShift(val suggestionId: String, val clockInTimestamp: String) : ShiftRowItem
}
