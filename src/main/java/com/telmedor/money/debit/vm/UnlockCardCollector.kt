package com.telmedor.money.debit.vm

import kotlinx.coroutines.flow.FlowCollector

internal class UnlockCardCollector(
    private val viewModel: GustoDebitViewModel
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // Both null and false become false, so _locked never gets null.
        with(viewModel) { _locked.collect(value == true) }
    }
}
