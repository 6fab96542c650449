/*
 * Adapts a RepoResource<Boolean> flow into a Boolean flow, converting each item through the view
 * model.
 */
package com.telmedor.money.neo.personalinfo.vm

import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SsnFlow(
    private val source: Flow<RepoResource<Boolean>>,
    private val model: PersonalInfoViewModel
) : Flow<Boolean> {
    /**
     * Each call collects source anew, with a fresh SsnFlowCollector.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect(SsnFlowCollector(collector, model))
}
