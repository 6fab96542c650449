/*
 * Loads the retirement dashboard from the repository and maps it to the domain model, keeping
 * every non-cancellation failure inside the returned Result.
 */
package com.telmedor.retirement.domain

import com.telmedor.retirement.domain.model.RetirementDashboardData
import com.telmedor.retirement.model.RetirementRepository
import com.telmedor.retirement.model.toDomain
import java.util.concurrent.CancellationException
import javax.inject.Inject

class RetirementDashboardUseCaseImpl @Inject constructor(
    private val repository: RetirementRepository,
) : RetirementDashboardUseCase {
    override suspend operator fun invoke(): Result<RetirementDashboardData> {
        // Repository errors arrive here already wrapped, so the mapping below runs only on
        // success.
        val result = repository.getRetirementDashboard()
        return result.mapCatching { dto ->
            dto.toDomain()
        }.onFailure { error ->
            // Cancellation must propagate instead of being wrapped in a failed Result
            if (error is CancellationException) throw error
        }
    }
}
