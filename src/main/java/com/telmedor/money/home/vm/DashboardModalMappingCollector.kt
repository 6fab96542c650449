/*
 * Unwraps repository results from marking the dashboard modal as viewed into nullable Booleans for
 * a downstream collector, and logs any error a result carries.
 */
package com.telmedor.money.home.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.observability.logging.Log
import kotlinx.coroutines.flow.FlowCollector

class DashboardModalMappingCollector(private val collector: FlowCollector<Boolean?>) :
    FlowCollector<RepoResource<Boolean>> {
    override suspend fun emit(value: RepoResource<Boolean>) {
        val error = value.error
        if (error != null) {
            Log.notifyException(
                error,
                Log.Severity.ERROR,
                "Something went wrong with marking dashboard modal as viewed"
            )
        }
        // The payload is forwarded even after an error, so downstream still receives a value for
        // every result.
        collector.emit(value.payload)
    }
}
