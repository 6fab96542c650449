/*
 * Applies removal outcomes to the view model's state flows. A successful AccountRemovalDetails
 * first drops the matching card from the dashboard and then becomes the removal state. Any other
 * value is recorded as a failed removal for the captured id.
 */
package com.telmedor.money.accounts.manage.vm

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.accounts.manage.vm.ManageAccountsViewModel.AccountRemovalDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class DebitCardRemovalStateCollector(
    private val scope: CoroutineScope,
    private val viewModel: ManageAccountsViewModel,
    private val id: String
) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is AccountRemovalDetails -> {
                // A failed result, or one without an account id, leaves the card list unchanged,
                // but its details are still stored below.
                if (value.isSuccess==true && value.accountId != null) {
                    viewModel._dashboardState.update {
                        // A null card list stays null; otherwise cards [a, b] with accountId b
                        // become [a].
                        it.copy(instantTransferDebitCards = it.instantTransferDebitCards?.filter { card ->
                            card.id != value.accountId
                        })

                    }
                }
                // Runs after the dashboard update and whatever the outcome, so the removal state
                // always reflects the latest result.
                viewModel._debitCardRemovalState.update { value }
            }
            else -> {
                // Only Throwables are logged; a null value goes straight to the failure state.
                if (value is Throwable) {
                    Log.notifyException(value, Log.Severity.ERROR, null)
                }
                viewModel._debitCardRemovalState.update {
                    AccountRemovalDetails(
                        accountId = id,
                        isSuccess = false,
                        inFlight = false
                    )
                }
            }
        }
    }
}
