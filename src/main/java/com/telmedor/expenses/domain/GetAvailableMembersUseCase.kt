package com.telmedor.expenses.domain

import com.telmedor.expenses.model.AccessibleMember

/**
 * Implemented by GetAccessibleMembersUseCaseImpl; failures come back in the Result.
 */
internal interface GetAvailableMembersUseCase {
    /**
     * @param canParticipate Whether the current member can participate in expenses
     * @return List of accessible members, sorted by name
     */
    suspend operator fun invoke(canParticipate: Boolean): Result<List<AccessibleMember>>
}
