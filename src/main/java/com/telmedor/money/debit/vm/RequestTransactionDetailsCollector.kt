/*
 * Hands each transaction detail UI value, null included, to collect on the view model's
 * _transactionDetail, resolved within the view model's scope.
 */
package com.telmedor.money.debit.vm

import com.telmedor.android.banking.transaction.model.TransactionDetailUI
import kotlinx.coroutines.flow.FlowCollector

internal class RequestTransactionDetailsCollector(
    private val viewModel: GustoDebitViewModel,
) : FlowCollector<TransactionDetailUI?> {

    override suspend fun emit(value: TransactionDetailUI?) {
        with(viewModel) { _transactionDetail.collect(value) }
    }
}
