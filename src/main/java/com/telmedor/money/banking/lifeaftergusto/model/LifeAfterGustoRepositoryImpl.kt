/*
 * Implements the repository over ApolloService. Each public fetch wraps queryOrThrow in
 * runCatching, so errors come back as Result.failure. queryOrThrow runs the query on the IO
 * dispatcher and turns a non-200 code or null data into LifeAfterGustoError. Each onFailure
 * rethrows CancellationException, so coroutine cancellation still propagates instead of becoming a
 * failed Result.
 */
package com.telmedor.money.banking.lifeaftergusto.model

import com.apollographql.apollo.api.Query
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.ApolloCachePolicy
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.BankAccountNumberQuery
import com.telmedor.money.data.service.BankRoutingNumberQuery
import com.telmedor.money.data.service.DebitAccountInfoQuery
import com.telmedor.money.data.service.HomepageFeaturesQuery
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.withContext

class LifeAfterGustoRepositoryImpl @Inject constructor(
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider,
) : LifeAfterGustoRepository {

    override suspend fun fetchHomeFeatures(): Result<HomepageFeaturesQuery.Data> = runCatching {
        queryOrThrow(
            query = HomepageFeaturesQuery(),
            cachePolicy = ApolloCachePolicy.CACHE_FIRST,
            label = "HomepageFeatures",
        )
    }.onFailure { if (it is CancellationException) throw it }

    /**
     * Debit account info is the only query requested with NETWORK_ONLY; the others use
     * CACHE_FIRST.
     */
    override suspend fun fetchDebitAccount(accountId: String): Result<DebitAccountInfoQuery.Data> = runCatching {
        queryOrThrow(
            query = DebitAccountInfoQuery(accountId),
            cachePolicy = ApolloCachePolicy.NETWORK_ONLY,
            label = "DebitAccountInfo",
        )
    }.onFailure { if (it is CancellationException) throw it }

    override suspend fun fetchBankRoutingNumber(accountId: String): Result<String> =
        runCatching {
            val data = queryOrThrow(
                query = BankRoutingNumberQuery(accountId),
                cachePolicy = ApolloCachePolicy.CACHE_FIRST,
                label = "BankRoutingNumber",
            )
            // A 200 response whose customer, account or routing number is null still fails, with
            // code 200 kept because the request itself succeeded.
            data.consumerBankingCustomer?.account?.routingNumber
                ?: throw LifeAfterGustoError("BankRoutingNumber missing or invalid", 200)
        }.onFailure { if (it is CancellationException) throw it }

    override suspend fun fetchBankAccountNumber(accountId: String): Result<String> =
        runCatching {
            val data = queryOrThrow(
                query = BankAccountNumberQuery(accountId),
                cachePolicy = ApolloCachePolicy.CACHE_FIRST,
                label = "BankAccountNumber",
            )
            // Applies the same null-chain check as the routing number, here for the account
            // number.
            data.consumerBankingCustomer?.account?.accountNumber
                ?: throw LifeAfterGustoError("BankAccountNumber missing or invalid", 200)
        }.onFailure { if (it is CancellationException) throw it }

    private suspend fun <Q : Query.Data> queryOrThrow(
        query: Query<Q>,
        cachePolicy: ApolloCachePolicy,
        label: String,
    ): Q = withContext(dispatchers.io()) {
        // Destructures the service result by position into code, data and throwable.
        val (code, data, throwable) = apolloService.query(
            query = query,
            cachePolicy = cachePolicy
        )
        // Any code other than 200 fails even if data came back. The service's throwable message is
        // used when present. For example, a 500 with no throwable gives "HomepageFeatures fetch
        // failed".
        if (code != 200) {
            throw LifeAfterGustoError(
                message = throwable?.message ?: "$label fetch failed",
                responseCode = code,
                cause = throwable,
            )
        }

        // A 200 with null data still fails, keeping the code and any throwable as the cause.
        data ?: throw LifeAfterGustoError("$label returned null data", code, throwable)
    }
}
