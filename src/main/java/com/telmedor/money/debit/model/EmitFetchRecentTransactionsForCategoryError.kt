/*
 * Wraps a failed fetch of recent transactions for a category in an error resource and emits it,
 * without logging.
 */
package com.telmedor.money.debit.model

import com.telmedor.android.banking.transaction.model.TransactionDetail
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<List<TransactionDetail>>>.emitFetchRecentTransactionsForCategoryError(
    e: Throwable
) {
    emit(ErrorResource(e))
}
