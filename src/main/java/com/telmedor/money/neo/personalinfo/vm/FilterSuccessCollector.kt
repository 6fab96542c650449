/*
 * Passes on only SuccessResource values to the wrapped collector. Any other RepoResource from the
 * source is dropped without a log or an emitted value.
 */
package com.telmedor.money.neo.personalinfo.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource

import kotlinx.coroutines.flow.FlowCollector

internal class FilterSuccessCollector(
    private val collector: FlowCollector<RepoResource<List<String>>>
) : FlowCollector<RepoResource<List<String>>> {
    override suspend fun emit(value: RepoResource<List<String>>) {
        if (value is SuccessResource) collector.emit(value)
    }
}
