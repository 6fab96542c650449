/*
 * Declares a suspending call that returns the shift suggestions for a pay period and pay schedule,
 * wrapped in a Result.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.money.timetracking.domain.models.ShiftSuggestion

/**
 * Use case to get timesheet suggestions.
 */
interface GetShiftSuggestionsUseCase {
    suspend operator fun invoke(
        payPeriodStart: String,
        payPeriodEnd: String,
        payScheduleId: String
    ): Result<List<ShiftSuggestion>>
}
