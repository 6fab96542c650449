/*
 * Loads a goal account's transactions one page at a time into Compose state that a list screen
 * observes. loadMore runs on the main dispatcher and fetches on the io dispatcher. It appends each
 * completed page to transactions, advances pageInfo, and publishes the result through
 * latestTransactionsBatch.
 */
package com.telmedor.money.banking.transactions.view.screens.list

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.android.pagination.PageNumberPaginationElement
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransaction
import com.telmedor.money.banking.domain.useCase.SavingsTransactionsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConsumerBankingTransactionsListScreenViewModel(
    private val goalAccountId: String,
    private val dispatchers: DispatcherProvider,
    private val transactionsUseCase: SavingsTransactionsUseCase
) : ViewModel() {

    /**
     * Page size is 10, so each request asks for at most ten transactions.
     */
    val pageInfo: PageNumberPaginationElement = PageNumberPaginationElement(10)
    val transactions: SnapshotStateList<ConsumerBankingTransaction> = mutableStateListOf<ConsumerBankingTransaction>()
    val latestTransactionsBatch: MutableState<RepoResult<List<ConsumerBankingTransaction>>?> =
        mutableStateOf<RepoResult<List<ConsumerBankingTransaction>>?>(null)

    fun loadMore(reset: Boolean = false): Job = viewModelScope.launch(dispatchers.main()) {
        // This runs on main, so a second call made while a fetch is pending is dropped, including
        // a reset request.
        if (latestTransactionsBatch.value is RepoResult.Loading) return@launch
        if (reset) {
            // Start over from the first page
            transactions.clear()
            pageInfo.reset()
        }
        latestTransactionsBatch.value = (RepoResult.Loading)

        val batchResult = withContext(dispatchers.io()) {
            transactionsUseCase.getTransactions(goalAccountId, pageInfo.pageSize, pageInfo.pageNumber, null)
        }
        // When the result is not Complete, the page number stays the same, so the next call
        // retries that page.
        if (batchResult is RepoResult.Complete) {
            transactions.addAll(batchResult.data)
            pageInfo.pageNumber++
            pageInfo.hasNextPage = batchResult.data.size == pageInfo.pageSize
        }

        // This is set after the list is updated, so observers that leave Loading already see the
        // new rows.
        latestTransactionsBatch.value = (batchResult)
    }

}
