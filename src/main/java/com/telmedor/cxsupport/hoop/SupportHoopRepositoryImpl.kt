/*
 * Fetches support hours through a GraphQL query on the IO dispatcher and returns them as a Result.
 * Any other status, a null body or a missing supportInfo becomes a SupportHoopError failure.
 */
package com.telmedor.cxsupport.hoop

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.SupportHoopQuery
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.withContext

class SupportHoopRepositoryImpl @Inject constructor(
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider,
) : SupportHoopRepository {

    /**
     * runCatching also catches coroutine cancellation, so onFailure rethrows CancellationException
     * to let cancellation propagate instead of being returned as a failed Result.
     */
    override suspend fun getSupportInfo(): Result<SupportHoopQuery.SupportInfo> = runCatching {
        withContext(dispatchers.io()) {
            val (statusCode, data, errors) = apolloService.query(SupportHoopQuery())
            when {
                statusCode == 200 && data != null -> data.supportInfo
                    ?: throw SupportHoopError("supportInfo missing in response", statusCode)

                else -> throw SupportHoopError("supportInfo query failed", statusCode, errors)
            }
        }
    }.onFailure { if (it is CancellationException) throw it }
}
