/*
 * Fetches two things for a web view: the slug web-view requirement through a GraphQL query, and
 * auth cookie headers through an HTTP cookie exchange. Each is returned as a flow of RepoResult
 * that runs on the IO dispatcher. Each result is kept in a single-entry cache keyed by role id, so
 * a repeat call with the same role id skips the request. Any failure reaching a flow's catch
 * clears that flow's cache and emits RepoResult.Error.
 */
package com.telmedor.foundation.webview.model

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.HttpService
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.webview.graphql.CompanySlugWebViewRequirementQuery
import java.security.InvalidParameterException
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class WebViewRepositoryImpl @Inject constructor(
    private val apolloService: ApolloService,
    private val httpService: HttpService,
    private val dispatchers: DispatcherProvider
) : WebViewRepository {

    /**
     * session based cache of a valid headers list based on the current role id
     * header cache is cleared if there is an error
     */
    private var headersCache: Pair<String, List<String>>? = null

    /**
     * Volatile so a value written by the IO-dispatched flow is seen by later reads on other
     * threads, including clearSlugCache.
     */
    @Volatile
    private var requirementCache: Pair<String, CompanySlugWebViewRequirementQuery.Data>? = null

    override fun getSlugWebViewRequirement(roleId: String): Flow<RepoResult<CompanySlugWebViewRequirementQuery.Data>> = flow<RepoResult<CompanySlugWebViewRequirementQuery.Data>> {
        // Return cached result if available
        requirementCache?.takeIf { it.first == roleId }?.let { cached ->
            Log.d(TAG, "Slug web-view requirement cache hit")
            emit(RepoResult.Complete(cached.second))
            return@flow
        } ?: Log.d(TAG, "Slug web-view requirement cache missed")

        val result = apolloService.query(CompanySlugWebViewRequirementQuery())
        result.exception?.let { throw it }
        // If the response carries neither an exception nor data, the flow completes without
        // emitting, and the cache stays as it was.
        val data = result.data ?: return@flow
        emit(RepoResult.Complete(data))

        // The cache is written only after emit returns, that is, after the collector has taken the
        // value.
        requirementCache = roleId to data
    }.catch { e ->
        requirementCache = null
        emit(RepoResult.Error(e))
    }.flowOn(dispatchers.io())

    override fun getAuthHeaders(roleId: String, deviceToken: String?): Flow<RepoResult<List<String>>> = callbackFlow<RepoResult<List<String>>> {
        // An empty list never counts as a hit, so a role id cached with no set-cookie headers goes
        // back to the exchange on its next call.
        headersCache?.takeIf { it.first == roleId && it.second.isNotEmpty() }?.let {
            Log.d(TAG, "Headers cache hit")
            trySendBlocking(
                RepoResult.Complete(headersCache?.second ?: throw InvalidParameterException("Invalid headers cache."))
            )
            close()
        } ?: deviceToken?.let { token ->
            Log.d(TAG, "Headers cache missed")

            // This branch is reached only on a cache miss with a non-null deviceToken. With a null
            // token the chain ends in the InvalidParameterException, which catch turns into an
            // Error.
            httpService.query(
                request = httpService.request<Any>(
                    endPointBuilderBlock = { addPathSegments(COOKIE_EXCHANGE_PATH) },
                    headers = mapOf("X-Remember-Device-Id" to token)
                )
            ) { _, response, error ->
                error?.let { throw it }

                // A response with no set-cookie headers yields Complete with an empty list, not an
                // error.
                val headers = response?.headers(COOKIE_RESPONSE_HEADER) ?: emptyList()
                trySendBlocking(RepoResult.Complete(headers))

                headersCache = roleId to headers
                close()
            }
        } ?: throw InvalidParameterException("No valid token was provided.")

        // This suspends the flow until one of the branches calls close(), so it stays open while
        // the HTTP callback is pending.
        awaitClose()
    }.catch { e ->
        headersCache = null
        emit(RepoResult.Error(e))
    }.flowOn(dispatchers.io())

    /**
     * Only the requirement cache is reset here; headersCache is cleared only by an error in
     * getAuthHeaders.
     */
    override fun clearSlugCache() {
        requirementCache = null
    }

    companion object {
        private const val COOKIE_EXCHANGE_PATH = "api/cookie_exchange"
        private const val COOKIE_RESPONSE_HEADER = "set-cookie"
        private const val TAG = "WebViewRepositoryImpl"
    }
}
