/*
 * Fetches one experiment's variant name for a user through a single GraphQL query, run on the IO
 * dispatcher with a fixed timeout. When the response has no data, the error is wrapped as Timeout
 * or FetchFailed, depending on whether a socket timeout appears in its cause chain. An empty
 * feature list and a null variation name each throw their own typed error, so a normal return is
 * always a non-null variant name.
 */
package com.telmedor.experimentlab

import com.apollographql.apollo.api.Optional
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.ExperimentLabFeaturesQuery
import com.telmedor.money.data.service.type.FeatureFlagsProjectEntity
import com.telmedor.money.data.service.type.GustoFfeFeatureInput
import java.net.SocketTimeoutException
import kotlinx.coroutines.withContext

internal class ExperimentLabClientImpl(
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider
) : ExperimentLabClient {

    /**
     * Narrows the interface's nullable return to String, so a missing variant shows up as an
     * exception, not as null.
     */
    override suspend fun fetchVariant(experimentKey: String, userRoleId: String): String =
        withContext(dispatchers.io()) {
            val response = apolloService.query(
                query = ExperimentLabFeaturesQuery(
                    input = listOf(
                        GustoFfeFeatureInput(
                            projectEntity = FeatureFlagsProjectEntity.ALL,
                            entityId = Optional.present(userRoleId),
                            entityType = Optional.present(FeatureFlagsProjectEntity.USER),
                            featureFlagKey = experimentKey
                        )
                    )
                ),
                timeout = NETWORK_TIMEOUT_SECONDS
            )

            // Uses the response's own exception if present; otherwise it builds a generic one that
            // names the response code. It then wraps that exception by timeout detection.
            val listData = response.data
                ?: throw (
                    response.exception ?: Exception("No data returned (code=${response.responseCode})")
                    ).let { t ->
                    if (t.isTimeout()) {
                        ExperimentLabClientError.Timeout(experimentKey, t)
                    } else {
                        ExperimentLabClientError.FetchFailed(experimentKey, t)
                    }
                }
            // Only the first feature is read, since the query input holds a single key.
            val feature = listData.gustoFfeFeatures.firstOrNull()
                ?: throw ExperimentLabClientError.EmptyResponse(experimentKey)
            feature.variationName
                ?: throw ExperimentLabClientError.NullVariantAssignment(experimentKey)
        }

    // Walks the cause chain looking for a socket timeout; stops at a self-referencing cause.
    private fun Throwable.isTimeout(): Boolean {
        var current: Throwable? = this
        while (current != null) {
            if (current is SocketTimeoutException) return true
            current = current.cause?.takeIf { it !== current }
        }
        return false
    }

    companion object {
        // Timeout for the experiment fetch; on timeout callers fall back to control via their
        // error handling.
        const val NETWORK_TIMEOUT_SECONDS: Long = 5
    }
}
