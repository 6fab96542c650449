/*
 * A cold flow that presents an upstream resource flow as form-URL mutation data by routing each
 * value through GenerateDirectDepositFormUrlMapCollector.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.GenerateEmployeeDirectDepositAuthorizationFormUrlMutation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GenerateDirectDepositFormUrlMapFlow(
    private val flow: Flow<RepoResource<out Any>?>,
    private val model: DebitCardViewModel
) : Flow<GenerateEmployeeDirectDepositAuthorizationFormUrlMutation.Data?> {
    override suspend fun collect(collector: FlowCollector<GenerateEmployeeDirectDepositAuthorizationFormUrlMutation.Data?>) {
        // Each call re-collects the upstream flow with a new mapping collector bound to the
        // caller's collector and this view model.
        flow.collect(GenerateDirectDepositFormUrlMapCollector(collector, model))
    }
}
