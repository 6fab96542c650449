/*
 * Fetches merchants over GraphQL through the Apollo service and maps each returned vendor to a
 * domain Merchant. Each public method wraps its query in runCatching, so network and response
 * failures come back as a failed Result, while coroutine cancellation is rethrown rather than
 * captured. All three share executeQuery, which runs the call on the IO dispatcher and turns a
 * non-200 status or missing data into a MerchantError.
 */
package com.telmedor.expenses.model

import com.apollographql.apollo.api.Query
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.MerchantSearchQuery
import com.telmedor.money.data.service.MyRecentMerchantsQuery
import com.telmedor.money.data.service.ResolveMerchantQuery
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.withContext

class NetworkMerchantRepository @Inject constructor(
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider
) : MerchantRepository {

    override suspend fun searchMerchants(query: String): Result<List<Merchant>> =
        runCatching {
            val data = executeQuery(
                MerchantSearchQuery(query = query),
                errorMessage = "Merchant search failed"
            )
            data.expenseVendors.map { it.toDomain() }
        }.onFailure { if (it is CancellationException) throw it }

    override suspend fun resolveMerchant(name: String): Result<List<Merchant>> =
        runCatching {
            val data = executeQuery(
                ResolveMerchantQuery(query = name),
                errorMessage = "Merchant resolve failed"
            )
            data.expenseVendors.map { it.toDomain() }
        }.onFailure { if (it is CancellationException) throw it }

    override suspend fun getRecentMerchants(): Result<List<Merchant>> =
        runCatching {
            val data = executeQuery(
                MyRecentMerchantsQuery(),
                errorMessage = "Recent merchants failed"
            )
            // A 200 response without a member still counts as failure, so 200 is passed as the
            // error's code.
            val member = data.member
                ?: throw MerchantError("Recent merchants: member is null in response", 200)
            // Expenses without a vendor are dropped, repeats by id keep their first occurrence,
            // and at most five remain. For example, vendors A, B, A, null, C give A, B, C.
            member.expenses.expenses.nodes
                .mapNotNull { node -> node.vendor?.toDomain() }
                .distinctBy { it.id }
                .take(5)
        }.onFailure { if (it is CancellationException) throw it }

    private suspend fun <D : Query.Data> executeQuery(
        query: Query<D>,
        errorMessage: String
    ): D = withContext(dispatchers.io()) {
        val (httpCode, data, error) = apolloService.query(query)
        // Cancellation is rethrown unchanged so it is never wrapped into a MerchantError.
        if (error is CancellationException) {
            throw error
        }
        if (httpCode != 200 || data == null) {
            throw MerchantError(errorMessage, httpCode, error)
        }
        data
    }
}
