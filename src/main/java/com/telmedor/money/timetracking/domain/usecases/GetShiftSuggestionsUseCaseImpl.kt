/*
 * Fetches shift suggestions from AppSuggestionsRepository for the given pay period bounds and
 * schedule id, which arrive as plain strings.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.money.timetracking.domain.models.ShiftSuggestion
import com.telmedor.money.timetracking.domain.repositories.AppSuggestionsRepository
import javax.inject.Inject

/**
 * Use case to get timesheet suggestions.
 */
class GetShiftSuggestionsUseCaseImpl @Inject constructor(
    private val repo: AppSuggestionsRepository
) : GetShiftSuggestionsUseCase {
    override suspend fun invoke(
        payPeriodStart: String,
        payPeriodEnd: String,
        payScheduleId: String
    ): Result<List<ShiftSuggestion>> {
        // Passes the three arguments through unchanged and returns the repository's Result as is,
        // adding no checks or mapping.
        return repo.getTimesheetSuggestions(payPeriodStart, payPeriodEnd, payScheduleId)
    }
}
