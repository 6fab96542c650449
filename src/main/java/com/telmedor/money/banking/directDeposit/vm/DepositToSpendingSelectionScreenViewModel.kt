/*
 * Contract for the deposit-to-spending selection screen: the screen observes nullable display
 * values and a state flow, asks for details to load, sends the full paycheck and acknowledges each
 * outcome.
 */
package com.telmedor.money.banking.directDeposit.vm

import com.telmedor.money.banking.directDeposit.model.DepositToSpendingSelectionScreenUIValues

import kotlinx.coroutines.flow.StateFlow

interface DepositToSpendingSelectionScreenViewModel {
    val uiValues: StateFlow<DepositToSpendingSelectionScreenUIValues?>
    val state: StateFlow<DepositToSpendingSelectionViewModelState>
    fun fetchUIDetails()
    fun sendFullPaycheckToInternalSpendingAccount()
    fun consumeFullPaycheckDepositSuccess()
    fun consumeFullPaycheckDepositFailure()
}
