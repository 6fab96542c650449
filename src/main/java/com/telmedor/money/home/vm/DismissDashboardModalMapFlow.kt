/*
 * Lazy adapter that exposes a resource stream as a payload stream; each call to collect subscribes
 * to the source again.
 */
package com.telmedor.money.home.vm

import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DismissDashboardModalMapFlow<T>(
    private val source: Flow<RepoResource<T>>,
) : Flow<T?> {
    override suspend fun collect(collector: FlowCollector<T?>) {
        source.collect(DismissDashboardModalMapCollector(collector))
    }
}
