package com.telmedor.retirement.domain

import com.telmedor.retirement.domain.model.AssetsChartQueryVars
import com.telmedor.retirement.domain.model.RetirementBalanceHistory

/**
 * Fetches the retirement balance history for the given query variables.
 */
interface RetirementAssetsChartUseCase {
    /**
     * Success may hold null; a missing response yields an empty history instead.
     */
    suspend operator fun invoke(
        vars: AssetsChartQueryVars,
    ): Result<RetirementBalanceHistory?>
}
