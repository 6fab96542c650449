/*
 * Maps each removal result from upstream to exactly one downstream value: the error when present,
 * else an AccountRemovalDetails for the captured id, copying isSuccess from the payload and
 * setting inFlight to false.
 */
package com.telmedor.money.accounts.manage.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.accounts.manage.model.DebitCardRemovalResult
import com.telmedor.money.accounts.manage.vm.ManageAccountsViewModel.AccountRemovalDetails
import kotlinx.coroutines.flow.FlowCollector

internal class DebitCardRemovalCollector(
    private val collector: FlowCollector<Any?>,
    private val id:String
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast checks only that value is a RepoResource, because the type argument is not
        // checked at runtime.
        val repoResource = value as RepoResource<DebitCardRemovalResult>
        // Emits the error if present, otherwise the removal details (or null without payload)
        val result = repoResource.error ?: repoResource.payload?.let { payload ->
            AccountRemovalDetails(
                accountId = id,
                isSuccess = payload.isSuccess,
                inFlight = false
            )
        }
        // A resource with neither error nor payload is still forwarded, as null.
        collector.emit(result)
    }
}
