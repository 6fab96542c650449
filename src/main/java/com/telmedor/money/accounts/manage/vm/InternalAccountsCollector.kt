/*
 * Turns each internal accounts query result into either its error or a copy of the current
 * dashboard state, with debit and goal accounts rebuilt from the payload. It then forwards that
 * value downstream. Other dashboard fields come from the state value read at the moment of
 * emission.
 */
package com.telmedor.money.accounts.manage.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.accounts.manage.model.manageDebitAccountModels
import com.telmedor.money.accounts.manage.model.manageGoalAccountModels
import com.telmedor.money.data.service.GetInternalAccountsQuery
import kotlinx.coroutines.flow.FlowCollector

internal class InternalAccountsCollector(
    private val collector: FlowCollector<Any?>,
    private val viewModel: ManageAccountsViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast checks only that value is a RepoResource, because the type argument is not
        // checked at runtime.
        val repoResource = value as RepoResource<GetInternalAccountsQuery.Data>
        // Emits the error if present, otherwise the updated dashboard (or null without payload)
        val result = repoResource.error ?: repoResource.payload?.let { payload ->
            val currentUI =
                viewModel._dashboardState.value
            currentUI.copy(
                debitAccounts = payload.manageDebitAccountModels(),
                goalAccounts = payload.manageGoalAccountModels()
            )
        }
        // Null is emitted when the resource has neither error nor payload.
        collector.emit(result)
    }
}
