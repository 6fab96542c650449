package com.telmedor.money.debit.vm

import kotlinx.coroutines.flow.FlowCollector

internal class UnlockCardCollector(
    private val viewModel: GustoDebitViewModel
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // Null is treated as still locked, so _locked never gets null.
        with(viewModel) { _locked.collect(value != false) }
    }
}
