package com.telmedor.retirement.domain

import com.telmedor.retirement.domain.model.RetirementDashboardData

/**
 * Fetches the retirement dashboard data.
 */
interface RetirementDashboardUseCase {
    /**
     * Unlike the chart use case, success always carries non-null data.
     */
    suspend operator fun invoke(): Result<RetirementDashboardData>
}
