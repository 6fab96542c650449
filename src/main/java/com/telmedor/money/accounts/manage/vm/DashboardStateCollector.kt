/*
 * Applies each value from the dashboard resource flow to the view model's state: a
 * ManageAccountsDataWrapper updates the dashboard, program details and customer details, while
 * anything else, such as an error or null, is treated as a failure. On failure a Throwable is
 * reported to logging and the dashboard is reset to five empty lists; program and customer details
 * keep their earlier values.
 */
package com.telmedor.money.accounts.manage.vm

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.accounts.manage.vm.ManageAccountsViewModel.ManageAccountsDashboardUI
import com.telmedor.money.accounts.manage.vm.ManageAccountsViewModel.ManageAccountsDataWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class DashboardStateCollector<T>(
    private val scope: CoroutineScope,
    private val model: ManageAccountsViewModel,
) : FlowCollector<T> {
    @Suppress("GENERIC_VARIABLE_WANTED_REIFIED")
    override suspend fun emit(value: T) {
        when (value) {
            is ManageAccountsDataWrapper -> {
                with(model) {
                    // Update Account Information State
                    _dashboardState.update { value.accountDashboardUI }


                    // Update Banking Program Details
                    _programDetailsState.update { value.programDetails }

                    // Update Customer Specific Information
                    _customerDetailsState.update { value.customerDetails }
                }
            }

            else -> {
                if (value is Throwable) {
                    Log.notifyException(value, Log.Severity.ERROR, null)
                }

                // Replaces the whole dashboard rather than copying it, so every account list and
                // the debit card list are emptied.
                model._dashboardState.update {
                    ManageAccountsDashboardUI(
                        listOf(),
                        listOf(),
                        listOf(),
                        listOf(),
                        listOf()
                    )
                }
            }
        }
    }
}
