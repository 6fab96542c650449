/*
 * Declares account-scoped transaction reads, each returning its generated query Data in a
 * RepoResource. Every method takes the accountId to read and a queryAccountAsync flag;
 * implementations decide what the flag does.
 */
package com.telmedor.money.banking.data

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.ConsumerBankingRecentTransactionsQuery
import com.telmedor.money.data.service.ConsumerBankingTransactionQuery
import com.telmedor.money.data.service.ConsumerBankingTransactionsInMonthQuery
import com.telmedor.money.data.service.TransactionFiltersQuery

interface ConsumerBankingTransactionsRepository {

    suspend fun getRecentTransactions(
        accountId: String,
        numberOfTransactions: Int,
        queryAccountAsync: Boolean,
    ): RepoResource<ConsumerBankingRecentTransactionsQuery.Data>

    suspend fun getTransaction(
        accountId: String,
        transactionId: String,
        queryAccountAsync: Boolean,
    ): RepoResource<ConsumerBankingTransactionQuery.Data>

    /**
     * iso8601ClientDate is a plain String, so nothing here enforces the format its name implies.
     */
    suspend fun getTransactionFilters(
        accountId: String,
        iso8601ClientDate: String,
        queryAccountAsync: Boolean,
    ): RepoResource<TransactionFiltersQuery.Data>

    /**
     * month and year select which month's transactions are returned; the interface sets no range
     * for month.
     */
    suspend fun getTransactionsWithDate(
        accountId: String,
        month: Int,
        year: Int,
        queryAccountAsync: Boolean,
    ): RepoResource<ConsumerBankingTransactionsInMonthQuery.Data>
}
