/*
 * Applies each value from the external accounts flow to the dashboard state: a
 * ManageAccountsDashboardUI replaces the state whole, and any other value, after a Throwable is
 * logged, counts as a failure.
 */
package com.telmedor.money.accounts.manage.vm

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.accounts.manage.vm.ManageAccountsViewModel.ManageAccountsDashboardUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ExternalAccountsStateCollector<T>(
    private val scope: CoroutineScope,
    private val model: ManageAccountsViewModel,
) : FlowCollector<T> {
    @Suppress("GENERIC_VARIABLE_WANTED_REIFIED")
    override suspend fun emit(value: T) {
        when (value) {
            is ManageAccountsDashboardUI -> model._dashboardState.update { value }
            else -> {
                if (value is Throwable) {
                    Log.notifyException(value, Log.Severity.ERROR, null)
                }

                // Only the verified and pending lists are cleared; debit accounts, goal accounts
                // and instant transfer cards keep their values.
                model._dashboardState.update { old ->
                    old.copy(
                        verifiedAccounts = emptyList(),
                        pendingAccounts = emptyList(),
                    )
                }
            }
        }
    }
}
