/*
 * Contract for marking a shift suggestion resolved; it returns nothing.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.money.timetracking.domain.models.ShiftSuggestion

interface MarkSuggestionResolvedUseCase {
    suspend operator fun invoke(suggestion: ShiftSuggestion)
}
