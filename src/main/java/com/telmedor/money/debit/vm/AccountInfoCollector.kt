/*
 * Passes every account info value, null included, into the view model's collect call on
 * _debitAccountInfo, run in the view model's scope.
 */
package com.telmedor.money.debit.vm

import com.telmedor.money.debit.view.account.model.DebitAccountInfoUI

import kotlinx.coroutines.flow.FlowCollector

internal class AccountInfoCollector(
    private val viewModel: GustoDebitViewModel
) : FlowCollector<DebitAccountInfoUI?> {

    override suspend fun emit(value: DebitAccountInfoUI?) {
        with(viewModel) {
            _debitAccountInfo.collect(value)
        }
    }
}
