/*
 * Declares suspend operations to start the tax filing flow, exit it and read its state. Each
 * operation returns its service payload wrapped in RepoResource, so callers must run them from a
 * coroutine.
 */
package com.telmedor.april.model

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.ExitTaxOptimizationFilingFlowMutation
import com.telmedor.money.data.service.GetTaxOptimizationQuery
import com.telmedor.money.data.service.StartTaxOptimizationFilingFlowMutation

interface TaxFilingRepository {
    suspend fun exitTaxFiling(): RepoResource<ExitTaxOptimizationFilingFlowMutation.ExitTaxOptimizationFilingFlow>
    suspend fun startTaxFiling(): RepoResource<StartTaxOptimizationFilingFlowMutation.StartTaxOptimizationFilingFlow>
    suspend fun getTaxFilingState(): RepoResource<GetTaxOptimizationQuery.TaxOptimization>
}
