/*
 * Wraps a flow of repository results so that collecting it yields nullable Booleans, with each
 * upstream value passing through DashboardModalMappingCollector.
 */
package com.telmedor.money.home.vm

import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DashboardModalMappingFlow(private val flow: Flow<RepoResource<Boolean>>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) =
        flow.collect(DashboardModalMappingCollector(collector))
}
