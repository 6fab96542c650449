/*
 * Builds Apollo GraphQL queries for one account's transactions and hands each one to
 * apolloService.queryAndUnpackData, returning that call's RepoResource result unchanged. Three of
 * the four methods replace the caller's queryAccountAsync with false whenever
 * FLAG_FORBID_ACCOUNT_CACHE is active. getTransactionFilters passes the caller's value through as
 * given. Only getRecentTransactions and getTransaction move their work onto the injected
 * dispatcher; the other two run in the caller's coroutine context. No state is kept between calls
 * beyond the injected service and dispatcher.
 */
package com.telmedor.money.banking.data

import com.apollographql.apollo.api.Optional
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.networkLayerExt.queryAndUnpackData
import com.telmedor.money.data.service.ConsumerBankingRecentTransactionsQuery
import com.telmedor.money.data.service.ConsumerBankingTransactionQuery
import com.telmedor.money.data.service.ConsumerBankingTransactionsInMonthQuery
import com.telmedor.money.data.service.TransactionFiltersQuery
import com.telmedor.money.data.service.type.MonthType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ConsumerBankingTransactionsRepositoryImpl @Inject constructor(
    internal val apolloService: ApolloService,
    private val dispatcher: CoroutineDispatcher,
) : ConsumerBankingTransactionsRepository {

    override suspend fun getRecentTransactions(
        accountId: String,
        numberOfTransactions: Int,
        queryAccountAsync: Boolean,
    ): RepoResource<ConsumerBankingRecentTransactionsQuery.Data> =
        withContext(dispatcher) {
            // numberOfTransactions is a non-null Int, so presentIfNotNull always produces a
            // present pageSize. The flag is read on every call, so a change to it affects the next
            // request without rebuilding the repository.
            val query = ConsumerBankingRecentTransactionsQuery(
                accountId = accountId,
                pageSize = Optional.presentIfNotNull(numberOfTransactions),
                queryAccountAsync = when {
                    // feature-flag is active: don't run query async
                    WalletFeatureFlags.FLAG_FORBID_ACCOUNT_CACHE.isActive -> false
                    else -> queryAccountAsync
                }
            )

            return@withContext apolloService.queryAndUnpackData(query)
        }

    override suspend fun getTransaction(
        accountId: String,
        transactionId: String,
        queryAccountAsync: Boolean
    ): RepoResource<ConsumerBankingTransactionQuery.Data> {
        return withContext(dispatcher) {
            // This follows the same flag rule as getRecentTransactions. With
            // FLAG_FORBID_ACCOUNT_CACHE active, the query is sent with queryAccountAsync = false
            // whatever the caller passed.
            val query = ConsumerBankingTransactionQuery(
                accountId = accountId,
                transactionId = transactionId,
                queryAccountAsync = when {
                    WalletFeatureFlags.FLAG_FORBID_ACCOUNT_CACHE.isActive -> false
                    else -> queryAccountAsync
                }
            )

            apolloService.queryAndUnpackData(query)
        }
    }

    override suspend fun getTransactionsWithDate(
        accountId: String,
        month: Int,
        year: Int,
        queryAccountAsync: Boolean
    ): RepoResource<ConsumerBankingTransactionsInMonthQuery.Data> {
        // The month is 1-based: 1 maps to JANUARY and 12 to DECEMBER. A value such as 0, 13 or -1
        // throws IllegalArgumentException here, before any query is built or sent.
        val monthType = when (month) {
            1 -> MonthType.JANUARY
            2 -> MonthType.FEBRUARY
            3 -> MonthType.MARCH
            4 -> MonthType.APRIL
            5 -> MonthType.MAY
            6 -> MonthType.JUNE
            7 -> MonthType.JULY
            8 -> MonthType.AUGUST
            9 -> MonthType.SEPTEMBER
            10 -> MonthType.OCTOBER
            11 -> MonthType.NOVEMBER
            12 -> MonthType.DECEMBER
            else -> throw IllegalArgumentException("Invalid month: $month")
        }
        // Unlike the two methods above, this builds and sends the query without
        // withContext(dispatcher), so it runs on the caller's context. Year is a non-null Int, so
        // it is always sent as present.
        val query = ConsumerBankingTransactionsInMonthQuery(
            accountId = accountId,
            month = Optional.present(monthType),
            year = Optional.presentIfNotNull(year),
            queryAccountAsync = when {
                WalletFeatureFlags.FLAG_FORBID_ACCOUNT_CACHE.isActive -> false
                else -> queryAccountAsync
            }
        )

        return apolloService.queryAndUnpackData(query)
    }


    override suspend fun getTransactionFilters(
        accountId: String,
        iso8601ClientDate: String,
        queryAccountAsync: Boolean
    ): RepoResource<TransactionFiltersQuery.Data> {

        // This forwards queryAccountAsync directly, with no FLAG_FORBID_ACCOUNT_CACHE override,
        // and runs on the caller's context. The client date string is passed through without
        // parsing or checking.
        return apolloService.queryAndUnpackData(
            TransactionFiltersQuery(
                accountId = accountId,
                queryAccountAsync = queryAccountAsync,
                clientDate = iso8601ClientDate
            )
        )
    }

}
