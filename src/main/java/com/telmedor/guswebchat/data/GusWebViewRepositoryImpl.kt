/*
 * Fetches the chat URL with a GraphQL query through ApolloService, logs and reports the outcome,
 * and returns it as a Result. The Result succeeds only when the code is 200 and the URL is
 * present, and fails otherwise.
 */
package com.telmedor.guswebchat.data

import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.guswebchat.observability.GusWebObservability
import com.telmedor.money.data.service.MobileGusUrlQuery
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Implementation of GusWebViewRepository.
 * Handles data fetching for Gus WebView.
 */
internal class GusWebViewRepositoryImpl @Inject constructor(
    private val apolloService: ApolloService,
) : GusWebViewRepository {

    /**
     * runCatching turns any exception, including the rethrows below, into Result.failure;
     * cancellation is rethrown so it propagates to the caller.
     */
    override suspend fun getMobileGusUrl(): Result<String> = runCatching {
        val response = apolloService.query(
            MobileGusUrlQuery(),
            true,
        )
        // Destructuring is positional, so the response type's component order decides which values
        // become the code, data and exception.
        val (responseCode, data, exception) = response

        Log.d(TAG, message = "📡 GraphQL response: code=$responseCode, hasData=${data != null}, hasException=${exception != null}")

        val url = data?.mobileGusUrl
        // This is reported before the branch, so failed fetches are recorded as well as successful
        // ones.
        GusWebObservability.gusWebGraphQLUrlQuery(responseCode, url, exception != null)

        // A 200 with a null URL falls through to the returned exception if there is one. Otherwise
        // it falls through to a new IllegalStateException that names the response code.
        if (responseCode == 200 && url != null) {
            url
        } else if (exception != null) {
            Log.notifyException(exception, Log.Severity.ERROR, "Failed to fetch Gus URL")
            throw exception
        } else {
            val error = IllegalStateException("Failed to fetch Gus URL (responseCode: $responseCode)")
            Log.notifyException(error, Log.Severity.ERROR, "Failed to fetch Gus URL: null response")
            throw error
        }
    }.onFailure { if (it is CancellationException) throw it }

    companion object {
        private const val TAG = "GusWebViewRepository"
    }
}
