/*
 * Bridges the dashboard-modal dismissal stream from repository resources to plain payloads, with
 * logging as a side step before each forward.
 */
package com.telmedor.money.home.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.observability.logging.Log
import kotlinx.coroutines.flow.FlowCollector

// Reports a failed dismissal and forwards the payload downstream.
internal class DismissDashboardModalMapCollector<T>(
    private val collector: FlowCollector<T?>,
) : FlowCollector<RepoResource<T>> {
    override suspend fun emit(value: RepoResource<T>) {
        value.error?.let {
            Log.notifyException(
                it,
                Log.Severity.ERROR,
                "Something went wrong with dismissing dashboard modal"
            )
        }
        // The payload is forwarded whether or not an error was logged, so failures still reach
        // downstream.
        collector.emit(value.payload)
    }
}
