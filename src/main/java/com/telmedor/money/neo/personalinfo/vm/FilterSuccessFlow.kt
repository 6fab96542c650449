/*
 * A cold flow whose collect runs the source through a new FilterSuccessCollector, so the
 * downstream collector receives only SuccessResource items, in source order.
 */
package com.telmedor.money.neo.personalinfo.vm

import com.telmedor.foundation.model.RepoResource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterSuccessFlow(
    private val sourceFlow: Flow<RepoResource<List<String>>>
) : Flow<RepoResource<List<String>>> {
    override suspend fun collect(collector: FlowCollector<RepoResource<List<String>>>) {
        sourceFlow.collect(FilterSuccessCollector(collector))
    }
}
