package com.telmedor.retirement.domain

import com.telmedor.retirement.domain.model.AssetsChartQueryVars
import com.telmedor.retirement.domain.model.RetirementBalanceHistory
import com.telmedor.retirement.model.RetirementRepository
import com.telmedor.retirement.model.toDomain
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Fetches the retirement balance history.
 *
 * Orchestrates two concerns:
 * 1. Calls [RetirementRepository.getAssetsChartHistory].
 * 2. Maps the API result to [RetirementBalanceHistory] via [toDomain].
 */
class RetirementAssetsChartUseCaseImpl
    @Inject
    constructor(
        private val repository: RetirementRepository,
    ) : RetirementAssetsChartUseCase {
        override suspend operator fun invoke(
            vars: AssetsChartQueryVars,
        ): Result<RetirementBalanceHistory?> {
            val queryResult = repository.getAssetsChartHistory(vars)
            return queryResult.mapCatching { info ->
                if (info == null) {
                    // A null response becomes an empty history rather than null.
                    RetirementBalanceHistory(emptyList())
                } else {
                    // A response without balanceSummary yields a successful null.
                    info.balanceSummary?.toDomain()
                }
            }.onFailure { error ->
                // Cancellation must propagate instead of being wrapped in a failed Result
                if (error is CancellationException) throw error
            }
        }
    }
