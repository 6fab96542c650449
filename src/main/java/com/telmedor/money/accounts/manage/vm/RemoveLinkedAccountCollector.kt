/*
 * Writes each result of a linked-account removal into the view model's state flows. Removal
 * details are stored as they arrive, and a success also drops the account from the dashboard's
 * verified list. Any other value becomes failed details for the given id, and a throwable is
 * logged first.
 */
package com.telmedor.money.accounts.manage.vm

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.accounts.manage.vm.ManageAccountsViewModel.AccountRemovalDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class RemoveLinkedAccountCollector(
    private val scope: CoroutineScope,
    private val viewModel: ManageAccountsViewModel,
    private val id: String
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is AccountRemovalDetails) {
            // isSuccess is nullable, so only an explicit true prunes the list, and a null
            // accountId or null verifiedAccounts leaves the dashboard unchanged.
            if (value.isSuccess == true) {
                value.accountId?.let { accountId ->
                    viewModel._dashboardState.update { state ->
                        state.copy(verifiedAccounts = state.verifiedAccounts?.filterNot {
                            it.id == accountId
                        })
                    }
                }
            }

            // This is set after the dashboard update, so the list is already pruned when the
            // removal state changes.
            viewModel._accountRemovalState.update { value }
        } else {
            if (value is Throwable) {
                Log.notifyException(value, Log.Severity.ERROR, null)
            }

            // Anything other than removal details counts as a failed removal.
            viewModel._accountRemovalState.update { AccountRemovalDetails(false, false, id) }
        }
    }
}
