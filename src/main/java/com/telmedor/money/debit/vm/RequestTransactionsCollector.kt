package com.telmedor.money.debit.vm

import com.telmedor.android.banking.transaction.model.TransactionItemUI
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class RequestTransactionsCollector(
    private val viewModel: GustoDebitViewModel,
    private val refresh: Boolean
) : FlowCollector<List<TransactionItemUI>?> {
    /**
     * A refresh replaces the list with this page. Otherwise the page is appended to what is
     * already loaded.
     */
    override suspend fun emit(value: List<TransactionItemUI>?) {
        // An empty page means there is nothing more to load.
        if (value.isNullOrEmpty()) {
            // A null or empty page ends pagination but is still passed on below.
            viewModel.transactionsPaginator.hasNextPage = false
        }
        if (refresh) {
            with(viewModel) { _transactions.collect(value) }
        } else {
            // Keep existing transactions set and append to them.
            val items: MutableList<TransactionItemUI> = mutableListOf()
            items.addAll(
                0,
                viewModel._transactions.value.orEmpty()
            )

            // A null page is forwarded as null here, not as an empty list.
            if (items.isEmpty()) {
                // Nothing loaded yet, so take the new page as it is.
                with(viewModel) { _transactions.collect(value) }
            } else {
                // If list has values append to them on each new page request
                items.addAll(items.size, value.orEmpty())
                with(viewModel) { _transactions.collect(items) }
            }
        }
    }
}
