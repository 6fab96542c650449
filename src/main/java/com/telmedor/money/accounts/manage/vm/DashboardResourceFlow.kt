/*
 * Turns the dashboard query flow into a flow of Any? values; each collect subscribes to the
 * upstream again and routes every item through a fresh DashboardResourceCollector.
 */
package com.telmedor.money.accounts.manage.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.ManagedLinkedAccountsDashboardQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DashboardResourceFlow(
    private val upstream: Flow<RepoResource<ManagedLinkedAccountsDashboardQuery.Data>>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            DashboardResourceCollector(collector)
        )
    }
}
