/*
 * Immutable value holding a missed meal break waiver's identifiers, date and two acknowledgement
 * flags.
 */
package com.telmedor.money.timetracking.domain.models

data class MissedMealBreakWaiver(
    val id: String,
    val uuid: String,
    val acknowledgedByTracker: Boolean,
    val acknowledgedByReviewer: Boolean,
    val trackerOriginalVersionId: Int,
    val date: String,
)
