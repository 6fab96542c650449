/*
 * Fetches the identity token with a GraphQL query on the injected dispatcher and returns the
 * outcome as a Result. A response without a token becomes a failed Result holding
 * SalesforceUserVerificationError.
 */
package com.telmedor.money.chat.model

import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.networkLayerExt.queryAndUnpackDataResult
import com.telmedor.money.data.service.SalesforceUserVerificationTokenQuery
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class SalesforceUserVerificationRepositoryImpl @Inject constructor(
    private val apolloService: ApolloService,
    private val dispatcher: CoroutineDispatcher,
) : SalesforceUserVerificationRepository {
    /**
     * Retrieves the verification token for the current user.
     */
    override suspend fun getIdentityToken(): Result<String> = withContext(dispatcher) {
        apolloService.queryAndUnpackDataResult(
            query = SalesforceUserVerificationTokenQuery(),
        ).mapCatching {
            // mapCatching catches this throw, so null support info or a null token reaches callers
            // as a failed Result, not an exception.
            it.supportInfo?.miawIdentityToken ?: throw SalesforceUserVerificationError(
                message = "Identity token missing from response",
            )
        }.onFailure {
            // Cancellation is rethrown so coroutine cancellation still propagates and is not
            // hidden inside a failed Result.
            if (it is CancellationException) {
                throw it
            }
        }
    }
}
