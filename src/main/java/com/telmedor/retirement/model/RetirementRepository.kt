/*
 * Loads the retirement dashboard and the asset chart history. Each suspending call reports failure
 * through Result instead of throwing.
 */
package com.telmedor.retirement.model

import com.telmedor.retirement.domain.model.AssetsChartQueryVars
import com.telmedor.retirement.graphql.RetirementAssetsChartQuery
import com.telmedor.retirement.graphql.RetirementDashboardQuery

interface RetirementRepository {
    suspend fun getRetirementDashboard(): Result<RetirementDashboardQuery.RetirementInfo>
    suspend fun getAssetsChartHistory(vars: AssetsChartQueryVars): Result<RetirementAssetsChartQuery.RetirementInfo>
}
