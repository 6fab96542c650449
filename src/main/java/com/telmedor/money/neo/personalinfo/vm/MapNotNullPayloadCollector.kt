/*
 * Sends each resource's List<String> payload downstream. A resource with a null payload emits
 * nothing, while an empty list is still passed on.
 */
package com.telmedor.money.neo.personalinfo.vm

import com.telmedor.foundation.model.RepoResource

import kotlinx.coroutines.flow.FlowCollector

internal class MapNotNullPayloadCollector(
    private val collector: FlowCollector<List<String>>
) : FlowCollector<RepoResource<List<String>>> {
    override suspend fun emit(value: RepoResource<List<String>>) {
        value.payload?.let { collector.emit(it) }
    }
}
