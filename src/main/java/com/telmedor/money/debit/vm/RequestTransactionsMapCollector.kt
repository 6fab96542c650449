/*
 * Turns repository results into transaction UI items. Each RepoResource first clears the
 * refreshing flag, then is unwrapped by the view model's handleResource, and the details are
 * mapped and passed on.
 */
package com.telmedor.money.debit.vm

import android.content.Context
import com.telmedor.android.banking.transaction.model.TransactionDetail
import com.telmedor.android.banking.transaction.model.TransactionItemUI
import com.telmedor.android.banking.transaction.model.toTransactionItemUI
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

internal class RequestTransactionsMapCollector(
    private val unsafeFlow: FlowCollector<List<TransactionItemUI>?>,
    private val viewModel: GustoDebitViewModel
) : FlowCollector<RepoResource<List<TransactionDetail>>> {
    override suspend fun emit(value: RepoResource<List<TransactionDetail>>) {
        // postValue clears the flag on every emission, whether it succeeded or failed.
        viewModel._isRefreshingTransactions.postValue(false)

        // A null result is passed on as null, not as an empty list.
        val details = with(viewModel) { value.handleResource() }
        return unsafeFlow.emit(
            details?.map { detail ->
                val applicationContext: Context = viewModel.app.applicationContext
                detail.toTransactionItemUI(applicationContext)
            }
        )
    }
}
