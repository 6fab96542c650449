/*
 * Immutable record; equality, hashing and copy come from the generated data class members.
 */
package com.telmedor.money.timetracking.domain.models

data class SkippedRestBreakAcknowledgement(
    val id: String,
    val uuid: String,
    val voluntarilySkipped: Boolean,
    val trackerOriginalVersionId: Int,
    val date: String,
)
