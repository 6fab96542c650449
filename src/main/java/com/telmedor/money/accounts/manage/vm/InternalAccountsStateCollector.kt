/*
 * Writes internal account results into the view model's dashboard state. A
 * ManageAccountsDashboardUI replaces the whole state. Any other value clears only the debit and
 * goal accounts, after logging it if it is a Throwable.
 */
package com.telmedor.money.accounts.manage.vm

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.accounts.manage.vm.ManageAccountsViewModel.ManageAccountsDashboardUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class InternalAccountsStateCollector(
    private val scope: CoroutineScope,
    private val viewModel: ManageAccountsViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is ManageAccountsDashboardUI -> viewModel._dashboardState.update { value }
            else -> {
                if (value is Throwable) {
                    Log.notifyException(value, Log.Severity.ERROR, null)
                }
                // Null values also land here, and all other dashboard fields are kept as they
                // were.
                viewModel._dashboardState.update {
                    it.copy(
                        debitAccounts = emptyList(),
                        goalAccounts = emptyList()
                    )
                }
            }
        }
    }
}
