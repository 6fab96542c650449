/*
 * Declares the suspending contract for fetching timesheet shift suggestions within a pay period
 * and schedule, and for marking one resolved.
 */
package com.telmedor.money.timetracking.domain.repositories

import com.telmedor.money.timetracking.domain.models.ShiftSuggestion

interface AppSuggestionsRepository {
  suspend fun getTimesheetSuggestions(
    payPeriodStart: String,
    payPeriodEnd: String,
    payScheduleId: String
  ): Result<List<ShiftSuggestion>>

  suspend fun markResolved(suggestion: ShiftSuggestion)
}
