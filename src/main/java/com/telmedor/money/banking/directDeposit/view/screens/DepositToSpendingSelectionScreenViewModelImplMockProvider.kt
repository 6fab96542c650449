/*
 * Implements DepositToSpendingSelectionScreenViewModel with flows that never change and actions
 * that do nothing. As a singleton object, every screen that uses it shares the same two flows.
 */
package com.telmedor.money.banking.directDeposit.view.screens

import com.telmedor.money.banking.directDeposit.model.DepositToSpendingSelectionScreenUIValues
import com.telmedor.money.banking.directDeposit.vm.DepositToSpendingSelectionScreenViewModel
import com.telmedor.money.banking.directDeposit.vm.DepositToSpendingSelectionViewModelState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The view model the screen's preview shows: idle, with no values loaded, and every action a
 * no-op.
 */
internal object DepositToSpendingSelectionScreenViewModelImplMockProvider : DepositToSpendingSelectionScreenViewModel {
    /**
     * Nothing ever emits to this flow, so it stays null for the life of the process.
     */
    override val uiValues: StateFlow<DepositToSpendingSelectionScreenUIValues?> = MutableStateFlow(null)
    /**
     * Fixed at Idle; no action below moves it to another state.
     */
    override val state: StateFlow<DepositToSpendingSelectionViewModelState> =
        MutableStateFlow(DepositToSpendingSelectionViewModelState.Idle)

    /**
     * Each action returns Unit without touching either flow.
     */
    override fun fetchUIDetails() = Unit
    override fun sendFullPaycheckToInternalSpendingAccount() = Unit
    override fun consumeFullPaycheckDepositSuccess() = Unit
    override fun consumeFullPaycheckDepositFailure() = Unit
}
