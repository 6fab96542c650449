/*
 * Maps each repository result of transaction details to UI rows and emits them, ending the refresh
 * indicator first.
 */
package com.telmedor.money.debit.vm

import com.telmedor.android.banking.transaction.model.TransactionDetail
import com.telmedor.android.banking.transaction.model.TransactionItemUI
import com.telmedor.android.banking.transaction.model.toTransactionItemUI
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

class RecentTransactionsMapCollector(private val downstream: FlowCollector<List<TransactionItemUI>?>, private val model:GustoDebitViewModel):FlowCollector<RepoResource<List<TransactionDetail>>> {
	override suspend fun emit(value: RepoResource<List<TransactionDetail>>) {
		// Runs for every emission, whatever its state; postValue delivers later on the main
		// thread, so observers may see the flag change after the list.
		model._isRefreshingTransactions.postValue(false)
		// If handleResource gives null, the map is skipped and null goes downstream; an empty list
		// stays empty; each item is converted using the application context.
		var result = with(model) { value.handleResource() }?.map { item -> item.toTransactionItemUI(model.app.applicationContext) }
		downstream.emit(result)
	}
}
