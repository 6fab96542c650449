/*
 * A cold flow that presents an upstream resource flow as auto-fund experiences by routing every
 * value through GetAutoFundExperienceMapCollector.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.debitCard.model.AutoFundExperience

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetAutoFundExperienceMapFlow(
    private val flow: Flow<RepoResource<out Any>?>,
    private val model: DebitCardViewModel
) : Flow<AutoFundExperience?> {
    override suspend fun collect(collector: FlowCollector<AutoFundExperience?>) {
        // Suspends until the upstream flow completes or fails.
        flow.collect(GetAutoFundExperienceMapCollector(collector, model))
    }
}
