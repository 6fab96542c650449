/*
 * Sits between the mutation's resource flow and a downstream collector, turning each resource into
 * exactly one emitted value.
 */
package com.telmedor.money.accounts.manage.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.accounts.manage.vm.ManageAccountsViewModel.AccountRemovalDetails
import com.telmedor.money.data.service.RemoveLinkedExternalAccountMutation
import kotlinx.coroutines.flow.FlowCollector

// Passes a resource error through as is, otherwise maps the payload to removal details.
class RemoveLinkedAccountMapCollector<T>(
    private val downstream: FlowCollector<T>,
    private val id: String
) : FlowCollector<RepoResource<RemoveLinkedExternalAccountMutation.Data>> {
    override suspend fun emit(value: RepoResource<RemoveLinkedExternalAccountMutation.Data>) {
        var mappedValue: Any? = value.error
        if (mappedValue == null) {
            // The second flag is true only when the result's errors list exists and is empty, so
            // errors = [] gives true and a missing result gives false. The first flag is always
            // false, and with neither error nor payload null is sent.
            mappedValue = value.payload?.let { data ->
                AccountRemovalDetails(
                    false,
                    data.removeLinkedExternalAccount
                        ?.errors?.isEmpty() ?: false,
                    id
                )
            }
        }
        // This cast is unchecked, so the downstream must accept errors, removal details and null
        // alike.
        @Suppress("UNCHECKED_CAST")
        return downstream.emit(mappedValue as T)
    }
}
