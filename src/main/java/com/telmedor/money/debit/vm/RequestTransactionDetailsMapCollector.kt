/*
 * Maps each optional transaction detail resource to an optional UI value and emits it downstream.
 * A null resource, or one that handleResource turns into null, is emitted as null rather than
 * skipped. Otherwise the detail is converted with the application context and a fixed true
 * argument.
 */
package com.telmedor.money.debit.vm

import com.telmedor.android.banking.transaction.model.TransactionDetail
import com.telmedor.android.banking.transaction.model.TransactionDetailUI
import com.telmedor.android.banking.transaction.model.toTransactionDetailUI
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

internal class RequestTransactionDetailsMapCollector(
    private val downstream: FlowCollector<TransactionDetailUI?>,
    private val viewModel: GustoDebitViewModel,
) : FlowCollector<RepoResource<TransactionDetail>?> {

    override suspend fun emit(value: RepoResource<TransactionDetail>?) {
        downstream.emit(
            with(viewModel) { value?.handleResource() }?.toTransactionDetailUI(
                viewModel.app.applicationContext,
                true,
            )
        )
    }
}
