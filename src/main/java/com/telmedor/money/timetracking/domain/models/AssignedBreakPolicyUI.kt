package com.telmedor.money.timetracking.domain.models

import org.joda.time.LocalDate

/**
 * Assigned break policy model emitted from the data layer, with its effective date range.
 */
data class AssignedBreakPolicyUI(
    val id: String,
    val uuid: String?,
    val breakPolicyUuid: String?,
    val effectiveStart: LocalDate,
    val effectiveEnd: LocalDate?
)
