/*
 * Declares savings data access as Flows of RepoResource: the list of goal accounts, one goal's
 * details, a page of that goal's transactions, and a single transaction. Goal details take
 * forceRefresh and transactions take pageSize and pageNum, and the implementation decides how
 * these are applied.
 */
package com.telmedor.money.savings.overview.model

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.CashReserveGoalDetailsQuery
import com.telmedor.money.data.service.SavingTransactionQuery
import com.telmedor.money.data.service.SavingTransactionsQuery
import com.telmedor.money.data.service.SavingsAccountsQuery
import kotlinx.coroutines.flow.Flow

interface SavingsRepository {
    fun getSavingsAccounts(): Flow<RepoResource<List<SavingsAccountsQuery.GoalAccount>>>
    fun getGoalDetails(goalId: String, forceRefresh: Boolean): Flow<RepoResource<CashReserveGoalDetailsQuery.Data>>
    fun getTransactions(
        goalId: String,
        pageSize: Int,
        pageNum: Int
    ): Flow<RepoResource<SavingTransactionsQuery.Data>>

    fun getTransaction(
        goalId: String,
        transactionId: String
    ): Flow<RepoResource<SavingTransactionQuery.Data>>
}
