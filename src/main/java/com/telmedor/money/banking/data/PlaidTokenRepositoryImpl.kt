/*
 * Fetches the Plaid token by running the token query on an injected dispatcher and returning the
 * unpacked Result.
 */
package com.telmedor.money.banking.data

import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.networkLayerExt.queryAndUnpackDataResult
import com.telmedor.money.data.service.GetPlaidTokenQuery
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PlaidTokenRepositoryImpl @Inject constructor(
    private val apolloService: ApolloService,
    private val dispatcher: CoroutineDispatcher
) : PlaidTokenRepository {

    override suspend fun getPlaidToken(): Result<GetPlaidTokenQuery.Data> {
        // The dispatcher comes from the constructor, so tests can supply their own, and
        // withContext restores the caller's context afterwards.
        return withContext(dispatcher) {
            apolloService.queryAndUnpackDataResult(GetPlaidTokenQuery())
        }
    }
}
