/*
 * Presents the removal mutation's resource flow as a Flow<Any?>, mapping each resource to removal
 * details for the given id.
 */
package com.telmedor.money.accounts.manage.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.RemoveLinkedExternalAccountMutation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoveLinkedAccountMappedFlow(
    private val flow: Flow<RepoResource<RemoveLinkedExternalAccountMutation.Data>>,
    private val id: String
) : Flow<Any?> {
    /**
     * Each call collects the wrapped flow again.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(RemoveLinkedAccountMapCollector(collector, id))
    }
}
