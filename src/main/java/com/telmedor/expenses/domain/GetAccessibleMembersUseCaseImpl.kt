/*
 * Builds the sorted list of members the current member can pick from. It takes the company's
 * member nodes from the repository, adds the current member when canParticipate is set and that id
 * is not already listed, then sorts by name. Mapping errors become a failed Result, and a
 * cancellation is rethrown instead of being kept as a failure.
 */
package com.telmedor.expenses.domain

import com.telmedor.expenses.model.AccessibleMember
import com.telmedor.expenses.model.ExpensesRepository
import com.telmedor.expenses.model.toDomain
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.data.service.AccessibleMembersQuery
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class GetAccessibleMembersUseCaseImpl @Inject constructor(
    private val repository: ExpensesRepository,
) : GetAvailableMembersUseCase {

    override suspend fun invoke(canParticipate: Boolean): Result<List<AccessibleMember>> {
        val result = repository.getAccessibleMembers().mapCatching { data ->
            buildList {
                // A null company, members or nodes adds nothing, so the list can end up empty or
                // hold only the current member.
                data.company?.members?.nodes?.let { addAll(it.map(AccessibleMembersQuery.Node::toDomain)) }
                val selectedMember = data.member
                // none checks only entries already added, which keeps the current member from
                // appearing twice by id.
                if (selectedMember != null && canParticipate &&
                    none { it.id == selectedMember.id }
                ) {
                    add(
                        AccessibleMember(
                            id = selectedMember.id,
                            name = selectedMember.preferredFullName,
                        )
                    )
                }
            }.sortedBy { it.name }
        }
            .onFailure { if (it is CancellationException) throw it }
            .onSuccess { Log.d(TAG, "Accessible members received: ${it.size}") }

        return result
    }

    companion object {
        private const val TAG = "GetAccessibleMembersUseCaseImpl"
    }
}
