/*
 * A cold flow that turns resource items into their non-null payload lists by collecting the source
 * through a new MapNotNullPayloadCollector on each collect.
 */
package com.telmedor.money.neo.personalinfo.vm

import com.telmedor.foundation.model.RepoResource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MapNotNullPayloadFlow(
    private val sourceFlow: Flow<RepoResource<List<String>>>
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        sourceFlow.collect(MapNotNullPayloadCollector(collector))
    }
}
