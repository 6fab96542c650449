/*
 * Marks a shift suggestion as resolved by passing it directly to the injected suggestions
 * repository, with no checks or error handling of its own.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.money.timetracking.domain.models.ShiftSuggestion
import com.telmedor.money.timetracking.domain.repositories.AppSuggestionsRepository

import javax.inject.Inject

/**
 * Concrete implementation of [MarkSuggestionResolvedUseCase].
 *
 * Delegates to [AppSuggestionsRepository.markResolved].
 */
internal class MarkSuggestionResolvedUseCaseImpl @Inject constructor(
    private val repo: AppSuggestionsRepository,
) : MarkSuggestionResolvedUseCase {
    /**
     * Any exception from the repository reaches the caller unchanged.
     */
    override suspend operator fun invoke(suggestion: ShiftSuggestion) {
        repo.markResolved(suggestion)
    }
}
