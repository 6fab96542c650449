/*
 * Unwraps each resource to its payload; unlike the dashboard-modal counterpart, any error on the
 * resource is dropped without logging.
 */
package com.telmedor.money.home.vm

import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

internal class DismissSpendingAutofundMapCollector<T>(
    private val collector: FlowCollector<T?>,
) : FlowCollector<RepoResource<T>> {
    override suspend fun emit(value: RepoResource<T>) {
        collector.emit(value.payload)
    }
}
