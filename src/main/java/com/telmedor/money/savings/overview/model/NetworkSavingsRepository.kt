/*
 * Exposes savings accounts, goal details and savings transactions as cold flows, each running one
 * GraphQL query through the Apollo service on the IO dispatcher. Every method destructures the
 * response into a code, data and error, throws when the result is unusable, and emits the payload
 * wrapped in SuccessResource. The catch sits after flowOn, so any exception from the query block
 * reaches collectors as a single ErrorResource. No state is kept between calls, and each
 * collection issues its own query.
 */
package com.telmedor.money.savings.overview.model

import com.apollographql.apollo.api.Optional
import com.telmedor.android.OperationError
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloCachePolicy
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.CashReserveGoalDetailsQuery
import com.telmedor.money.data.service.SavingTransactionQuery
import com.telmedor.money.data.service.SavingTransactionsQuery
import com.telmedor.money.data.service.SavingsAccountsQuery
import com.telmedor.money.savings.overview.errors.TransactionFetchError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Network implementation of the [SavingsRepository]
 *
 * @property apolloService used for making any graphql calls, queries, and mutations
 * @property dispatchers for running jobs on specified dispatcher
 */

class NetworkSavingsRepository(
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider
) : SavingsRepository {

    override fun getSavingsAccounts(): Flow<RepoResource<List<SavingsAccountsQuery.GoalAccount>>> {
        return flow<RepoResource<List<SavingsAccountsQuery.GoalAccount>>> {
            val (code, data, error) = apolloService.query(SavingsAccountsQuery())
            // Success needs only the goal account list to be present, even if an error was also
            // returned. A null at any step of this path throws, carrying the error message or a
            // fallback text and the data rendered as a string.
            val result = data?.consumerBankingCustomer?.goalAccounts
                ?: throw OperationError(error?.message ?: "Something wrong happened fetching the Savings accounts", code, data?.toString(), error)
            emit(SuccessResource(result))
        }.flowOn(dispatchers.io())
            .catch { throwable -> emit(ErrorResource(throwable)) }
    }

    override fun getGoalDetails(goalId: String, forceRefresh: Boolean): Flow<RepoResource<CashReserveGoalDetailsQuery.Data>> {
        return flow<RepoResource<CashReserveGoalDetailsQuery.Data>> {
            val (code, data, error) = apolloService.query(
                CashReserveGoalDetailsQuery(goalId),
                cachePolicy = if (forceRefresh) ApolloCachePolicy.NETWORK_ONLY else ApolloCachePolicy.CACHE_FIRST
            )
            // Only null data fails here, so an error returned alongside non-null data is ignored
            // and the data is emitted. Unlike the accounts query, no data string is attached to
            // the exception.
            data ?: throw OperationError(error?.message ?: "An error occurred fetching the Goal details", code, null, error)
            emit(SuccessResource(data))
        }.flowOn(dispatchers.io())
            .catch { throwable -> emit(ErrorResource(throwable)) }
    }

    override fun getTransaction(goalId: String, transactionId: String): Flow<RepoResource<SavingTransactionQuery.Data>> {
        return flow<RepoResource<SavingTransactionQuery.Data>> {
            val (code, data, error ) = apolloService.query(SavingTransactionQuery(goalId, transactionId))

            // The error is checked before the data, so any returned error fails the call even when
            // data is present. A response with neither an error nor data still fails, with a null
            // error.
            error?.let { throw TransactionFetchError(it, code) }
            data ?: throw TransactionFetchError(null, code)

            emit(SuccessResource(data))
        }.flowOn(dispatchers.io())
            .catch { throwable ->
                emit(ErrorResource(throwable))
            }
    }

    override fun getTransactions(
        goalId: String,
        pageSize: Int,
        pageNum: Int
    ): Flow<RepoResource<SavingTransactionsQuery.Data>> {
        return flow<RepoResource<SavingTransactionsQuery.Data>> {
            val (code, data, error) = apolloService.query(
                SavingTransactionsQuery(
                    goalId,
                    Optional.presentIfNotNull(pageSize),
                    Optional.presentIfNotNull(pageNum),
                )
            )

            error?.let { throw TransactionFetchError(it, code) }
            data ?: throw TransactionFetchError(null, code)

            emit(SuccessResource(data))
        }.flowOn(dispatchers.io())
            .catch {
                emit(ErrorResource(it))
            }
    }

    companion object {
        const val TAG = "NetworkSavingsRepository"
    }
}
