/*
 * Wraps the OkHttp and Apollo clients handed out by NetworkClients behind the HttpService and
 * ApolloService interfaces. Plain HTTP calls are assembled by the request overloads, which turn a
 * path string into a builder block and then into an HttpUrl rooted at baseUrl. They are executed
 * synchronously by query, which hands the response to a callback, or by httpQuery, which returns
 * the body as text, while GraphQL queries and mutations share performApolloOperation. In those
 * three methods a thrown exception becomes an app throwable through buildHttpError, a status code
 * is derived from it by getResponseCode, and codes 401 and 502 go to the optional network event
 * listener unless an HTTP caller sets ignoreNetworkEvents. Results come back as a NetworkResult
 * holding code, data and exception, and construction stores the object in the companion so require
 * can reach it without injection.
 */
package com.telmedor.foundation.network

import android.net.Uri
import android.webkit.URLUtil
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.cache.http.httpFetchPolicy
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.telmedor.foundation.observability.logging.GraphqlError
import com.telmedor.foundation.observability.logging.GraphqlErrorLocation
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.foundation.session.SessionAuthManager
import com.squareup.moshi.Moshi
import java.io.IOException
import java.io.InvalidObjectException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Singleton
import javax.net.ssl.SSLException
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Network implementation with an easy-to-use API.
 *
 * It abstracts the network methods available from Apollo and also plain http.
 *
 * NOTE: Remember to call [Companion.require] if you want to use GustoNetwork from java code.
 */
@Singleton
class GustoNetwork @Inject constructor(
    private val networkClients: NetworkClients,
) : HttpService,
    ApolloService {

    /**
     * Publishes this object to the companion's instance field so require can return it; any later
     * construction would replace the stored object.
     */
    init {
        instance = this
    }

    // **************************************************************************************** //
    // **************************************************************************************** //
    // *------------------------------------ Service Utils -------------------------------------* //
    // **************************************************************************************** //
    // **************************************************************************************** //

    /**
     * Moshi global instance. Use this to serialize/deserialize json strings.
     */
    override val moshi = Moshi.Builder().build()

    override fun getHttpClient(secure: Boolean, cookies: Boolean, timeout: Long?): OkHttpClient =
        networkClients.getHttpClient(secure, cookies, timeout)

    /**
     * The base API Url, with this you can perform normal calls to the backend API server.
     */
    override val baseUrl: String get() = networkClients.baseUrl

    override val baseLinkUrl by lazy {
        val baseUri = Uri.parse(networkClients.baseUrl)
        "${baseUri.scheme}://$LINK_SUBDOMAIN.${baseUri.removeSubdomain()}"
    }

    /**
     * Unlike baseLinkUrl this host is fixed and does not follow networkClients.baseUrl; the URI
     * check below tests it alongside the other two bases.
     */
    override val baseLinksUrl = "https://$LINKS_SUBDOMAIN.payroll.example"

    override val userAgent get() = networkClients.userAgent

    /**
     * Should profile is used to enable/disable performance measure methods.
     */
    private val shouldProfile by lazy {
        // True only when the Apollo client name contains ".development" with that exact case;
        // evaluated once, and when false every timing block below skips the clock calls and the
        // log.
        networkClients.apolloClientName.contains(".development", ignoreCase = false)
    }

    /**
     * The short form keeps everything before the first space, so a version of "5.2.1 (1234)"
     * yields "5.2.1"; a version without spaces is returned whole.
     */
    override fun getAppVersion(useFullVersion: Boolean): String {
        return if (useFullVersion) {
            networkClients.apolloClientVersion
        } else {
            networkClients.apolloClientVersion.split(" ").first()
        }
    }

    /**
     * Passes the current base URL together with both link bases to the overload that takes all
     * three, which makes the decision.
     */
    override fun isGustoUri(uri: Uri?): Boolean =
        isGustoUri(uri, baseUrl, baseLinkUrl, baseLinksUrl)

    /**
     * Cookie clearing sits in its own try so that an exception there is only logged and cache
     * invalidation still runs afterwards.
     */
    override fun clearCaches() {
        // Clear cookies
        try {
            networkClients.cookieJar.clearCookies()
        } catch (pex: Throwable) {
            Log.notifyException(
                pex,
                Log.Severity.ERROR,
                "Something wrong happened clearing the cookies. ${pex.message}",
            )
        }

        // Clear caches
        networkClients.invalidateCache()
    }

    override fun attachBaseUrlIfNeeded(url: String): String {
        return if (URLUtil.isValidUrl(url)) url else "$baseUrl$url"
    }

    // **************************************************************************************** //
    // **************************************************************************************** //
    // *------------------------------------ HTTP methods --------------------------------------* //
    // **************************************************************************************** //
    // **************************************************************************************** //

    override fun <T> request(
        endPointBuilderBlock: HttpUrl.Builder.() -> HttpUrl.Builder,
        data: T?,
        type: Class<T>?,
        headers: Map<String, String>,
        method: HttpService.Method,
    ): Request {
        // Only the scheme, host and port of baseUrl survive buildHttpUrl, so the block has to add
        // the full path and query itself; a path inside baseUrl is not carried over.
        return request(
            endPoint = buildHttpUrl(baseUrl, endPointBuilderBlock),
            data = data,
            type = type,
            headers = headers,
            method = method,
        )
    }

    override fun <T> request(
        pathSegments: String,
        data: T?,
        type: Class<T>?,
        headers: Map<String, String>,
        method: HttpService.Method,
    ): Request {
        // OkHttp's addPathSegments splits on '/', so "v1/users/me" appends three segments, each
        // percent-encoded as needed.
        return request(
            endPointBuilderBlock = { addPathSegments(pathSegments) },
            data = data,
            type = type,
            headers = headers,
            method = method,
        )
    }

    /**
     * GET and DELETE never get a body even when data is given; POST receives the body, and every
     * other method value is sent as PUT.
     */
    override fun <T> request(
        endPoint: HttpUrl,
        data: T?,
        type: Class<T>?,
        headers: Map<String, String>,
        method: HttpService.Method,
    ): Request {
        val requestBuilder = Request.Builder()
        requestBuilder.url(endPoint)

        when (method) {
            HttpService.Method.GET -> requestBuilder.get()
            HttpService.Method.DELETE -> requestBuilder.delete()
            else -> {
                // OkHttp requires a body object for POST and PUT, so a missing data or type yields
                // an empty body with no content type.
                val requestBody = if (data == null || type == null) {
                    "".toRequestBody()
                } else {
                    // The JSON comes from Moshi's adapter for the declared type and is sent with
                    // the JSON_MIME content type, UTF-8.
                    val json = moshi.adapter(type).toJson(data)
                    json.toRequestBody(JSON_MIME.toMediaType())
                }

                when (method) {
                    HttpService.Method.POST -> requestBuilder.post(requestBody)
                    else -> requestBuilder.put(requestBody)
                }
            }
        }

        // addHeader appends rather than replaces; a map has unique keys, so each name arrives once
        // from this source.
        headers.forEach {
            requestBuilder.addHeader(it.key, it.value)
        }

        return requestBuilder.build()
    }

    /**
     * Runs the call with execute on the calling thread, so it blocks until a response or failure
     * and must not run on Android's main thread; the callback runs on that same thread before this
     * method returns.
     */
    override fun query(
        request: Request,
        useAuthentication: Boolean,
        ignoreNetworkEvents: Boolean,
        useCookies: Boolean,
        timeout: Long?,
        callback: (statusCode: Int?, response: Response?, error: Throwable?) -> Unit,
    ) {
        val newHttpClient =
            networkClients.getHttpClient(
                useAuthentication,
                useCookies = useCookies,
                timeout = timeout,
            )
        val startTimestamp = if (shouldProfile) System.currentTimeMillis() else 0L

        var error: Throwable? = null
        // Stays 400 only when no response arrives; a completed call, even a 4xx or 5xx one,
        // replaces it with the real status, because OkHttp does not throw for error statuses.
        var responseCode = ERROR_CODE_BAD_REQUEST
        val response = try {
            newHttpClient.newCall(request).execute().also {
                responseCode = it.code
            }
        } catch (throwable: Throwable) {
            // Passing 400 means buildHttpError classifies purely by exception type here: timeouts
            // and SSL failures become a ConnectivityThrowable with the timeout reason, other
            // IOExceptions become CancellationException, and anything unrecognised is returned as
            // is.
            error = buildHttpError(
                error = throwable,
                responseCode = ERROR_CODE_BAD_REQUEST,
                errorMessage = ERROR_MESSAGE_QUERY,
            )
            // The code follows the mapped error, so an UnknownHostException becomes a
            // ConnectivityThrowable, code 502, and the listener's onNoInternetConnection fires
            // below.
            responseCode = getResponseCode(error)
            null
        }

        // Dispatch is by code alone, so a real 401 response with no exception still reaches
        // onUnauthenticatedSession, and a server's own 502 is reported as missing connectivity.
        if (!ignoreNetworkEvents) handleNetworkEvent(responseCode, useAuthentication, error)

        if (shouldProfile) {
            val endTime = System.currentTimeMillis()
            Log.d(TAG, "${request.url.encodedPath} query took ${endTime - startTimestamp} milliseconds")
        }

        // use closes the response once the callback returns and accepts a null response, so the
        // callback must read the body inside itself and not keep the Response.
        response.use { callback(responseCode, it, error) }
    }

    /**
     * Mirrors query but reads the whole body into a String before closing, so the caller has
     * nothing to close and the result outlives the connection.
     */
    override suspend fun httpQuery(
        request: Request,
        useAuthentication: Boolean,
        ignoreNetworkEvents: Boolean,
        useCookies: Boolean,
        timeout: Long?,
    ): NetworkResult<String> {
        val newHttpClient = networkClients.getHttpClient(
            useAuthentication,
            useCookies = useCookies,
            timeout = timeout,
        )
        val startTimestamp = if (shouldProfile) System.currentTimeMillis() else 0L

        var responseBody: String? = null
        var error: Throwable? = null
        var responseCode = ERROR_CODE_BAD_REQUEST
        try {
            newHttpClient.newCall(request).execute().run {
                responseCode = code
                // string() reads the entire body into memory; if reading throws, the catch below
                // replaces the status already recorded with the code of the mapped error.
                responseBody = body?.string()
                close()
            }
        } catch (throwable: Throwable) {
            error = buildHttpError(
                error = throwable,
                responseCode = ERROR_CODE_BAD_REQUEST,
                errorMessage = ERROR_MESSAGE_QUERY,
            )
            responseCode = getResponseCode(error)
        }

        if (!ignoreNetworkEvents) {
            handleNetworkEvent(responseCode, useAuthentication, error)
        }

        if (shouldProfile) {
            val endTime = System.currentTimeMillis()
            Log.d(TAG, "${request.url.encodedPath} query took ${endTime - startTimestamp} milliseconds")
        }

        return NetworkResult(
            responseCode = responseCode,
            data = responseBody,
            exception = error,
        )
    }

    // **************************************************************************************** //
    // **************************************************************************************** //
    // *------------------------------------ Apollo methods ------------------------------------* //
    // **************************************************************************************** //
    // **************************************************************************************** //

    override suspend fun <D : Query.Data> query(
        query: Query<D>,
        useAuthentication: Boolean,
        useCookies: Boolean,
        cachePolicy: ApolloCachePolicy,
        timeout: Long?,
    ): NetworkResult<D> = performApolloOperation(
        buildApolloCall = { client ->
            client
                .query(query)
                .httpFetchPolicy(cachePolicy.httpFetchPolicy())
        },
        useAuthentication = useAuthentication,
        useCookies = useCookies,
        timeout = timeout,
        idempotent = true,
    )

    /**
     * Mutations pass idempotent false, so performApolloOperation never enables retries for them,
     * unlike queries.
     */
    override suspend fun <D : Mutation.Data> mutate(
        mutation: Mutation<D>,
        useAuthentication: Boolean,
        useCookies: Boolean,
        timeout: Long?,
    ): NetworkResult<D> = performApolloOperation(
        buildApolloCall = { client -> client.mutation(mutation) },
        useAuthentication = useAuthentication,
        useCookies = useCookies,
        timeout = timeout,
        idempotent = false,
    )

    /**
     * Shared by query and mutate: it takes a client configured for authentication, cookies and
     * timeout, runs the call built by buildApolloCall, and folds transport failures, HTTP failures
     * and GraphQL errors into one NetworkResult. Data is kept even when errors are present, so a
     * result can carry partial data and an exception together.
     */
    private suspend fun <T, C : ApolloCall<T>> performApolloOperation(
        buildApolloCall: (ApolloClient) -> C,
        useAuthentication: Boolean,
        useCookies: Boolean,
        timeout: Long?,
        idempotent: Boolean,
    ): NetworkResult<T> {
        val startTimestamp = if (shouldProfile) System.currentTimeMillis() else 0L

        val apolloClient = networkClients.getApolloClient(
            useAuthentication = useAuthentication,
            useCookies = useCookies,
            timeout = timeout,
        )

        // This call is built only to read the operation's name and class for the error and the
        // timing log; each attempt below builds its own call from the same client.
        val apolloCall = buildApolloCall(apolloClient)

        var graphqlResponse: T? = null
        var error: Throwable? = null
        // Starts at 200 and changes only when GraphQL errors carry a status or an exception is
        // caught.
        var responseCode = RESPONSE_OK
        try {
            // Retries need both an idempotent operation and the GraphqlRetryConfig switch; the
            // predicate marks a response retriable when its errors list exists and
            // hasRetriableError reports true, and the limit handed over is 2.
            val allowRetries = idempotent && GraphqlRetryConfig.subRequestRetryEnabled
            val response = retryOnRetriable(
                maxRetries = 2,
                enabled = allowRetries,
                isRetriable = { response ->
                    response.errors?.hasRetriableError() == true
                },
            ) {
                buildApolloCall(apolloClient).execute()
            }

            // Apollo reports fetch failures in response.exception rather than throwing; rethrowing
            // sends them to the catch below so they are classified like thrown errors.
            response.exception?.let { throw it }

            // An empty errors list counts as no error. Otherwise the code comes from the first
            // error whose responseStatus is non-null, falling back to 200: an error without status
            // followed by one with 401 gives 401, which ends the session below. These errors never
            // pass through buildHttpError.
            error = response.errors?.takeIf { it.isNotEmpty() }?.let { errors ->
                responseCode = errors.firstNotNullOfOrNull { it.responseStatus() } ?: responseCode
                ApolloServerThrowable(
                    responseCode = responseCode,
                    errors = errors,
                    operationName = apolloCall.operation.name(),
                ).also {
                    Log.notifyException(it, Log.Severity.ERROR, "Error performing Apollo operation: ${it.operationName}")
                }
            }

            graphqlResponse = response.data
        } catch (throwable: Throwable) {
            // Only ApolloHttpException contributes a status and message; other throwables keep the
            // current code, and the message falls back to ERROR_MESSAGE_MUTATE.
            val httpException = throwable as? ApolloHttpException
            responseCode = httpException?.statusCode ?: responseCode
            error = buildHttpError(
                error = throwable,
                responseCode = responseCode,
                errorMessage = httpException?.message ?: ERROR_MESSAGE_MUTATE,
            )
            // An ApolloHttpException with status 500 matches no branch in buildHttpError, is
            // returned unchanged, and getResponseCode reads 500 back from it; one with 401 becomes
            // UnauthenticatedThrowable and yields 401.
            responseCode = getResponseCode(error)
        }

        // Always dispatched, as this path has no ignoreNetworkEvents option.
        handleNetworkEvent(responseCode, useAuthentication, error)

        if (shouldProfile) {
            val endTime = System.currentTimeMillis()
            Log.d(TAG, "Apollo Operation ${apolloCall.operation.javaClass.simpleName} took ${endTime - startTimestamp} milliseconds")
        }

        return NetworkResult(
            responseCode = responseCode,
            data = graphqlResponse,
            exception = error,
        )
    }

    /**
     * Issues an unauthenticated GET only when the URI check above accepts url, and gives the
     * listener to the HTTP client builder; URLs that fail the check are skipped without any call
     * or log.
     */
    override fun followLink(url: String, listener: NetworkRedirectionListener) {
        if (isGustoUri(Uri.parse(url))) {
            try {
                val hardcodedHttpClient =
                    networkClients.getHttpClient(
                        useAuthentication = false,
                        redirectionListener = listener,
                    )

                // Blocks the calling thread while the request runs; the body is never read and
                // close releases the connection at once.
                hardcodedHttpClient.newCall(Request.Builder().url(url).build()).execute().close()
            } catch (throwable: Throwable) {
                val error = buildHttpError(
                    error = throwable,
                    responseCode = ERROR_CODE_BAD_REQUEST,
                    errorMessage = "Something wrong occurred tracking the link",
                )
                // Failures are only logged; nothing is rethrown to the caller.
                Log.notifyException(error, Log.Severity.ERROR, "Something wrong occurred tracking the link")
            }
        }
    }

    // **************************************************************************************** //
    // **************************************************************************************** //
    // *--------------------------------- Errors management ------------------------------------* //
    // **************************************************************************************** //
    // **************************************************************************************** //

    private fun handleNetworkEvent(
        responseCode: Int,
        useAuthentication: Boolean,
        error: Throwable?,
    ) = networkClients.networkEventListener?.let { listener ->
        when (responseCode) {
            // Runs only when networkClients has a listener, and acts on 401 and 502 alone; every
            // other code, 200 included, does nothing. On 401 the error is logged only when it is
            // an UnauthenticatedThrowable, yet the session callback fires for every 401, including
            // a plain 401 response with no exception.
            ERROR_CODE_AUTH -> {
                val authError = if (error is UnauthenticatedThrowable) error else null
                authError?.let {
                    Log.notifyException(it, Log.Severity.ERROR, "An Unprocessed entity exception was found.")
                }
                listener.onUnauthenticatedSession()
            }
            ERROR_CODE_CONNECTIVITY -> listener.onNoInternetConnection()
        }
    }

    /**
     * Branch order matters: SocketTimeoutException, SSLException, UnknownHostException and
     * ConnectException are all IOException subclasses, so their connectivity checks must come
     * before the generic IOException branch, and the 422 and 401 branches are reached only when
     * the exception matches none of those types. The cancelled code is tested first and wins over
     * any exception, and with a null error and no matching code a RuntimeException carrying
     * errorMessage is built.
     */
    private fun buildHttpError(
        error: Throwable?,
        responseCode: Int,
        errorMessage: String = ERROR_MESSAGE_GENERIC,
    ): Throwable {
        return when {
            (responseCode == ERROR_CODE_CANCELLED) ->
                CancellationException(error)

            (error is ApolloNetworkException || error is UnknownHostException || error is ConnectException) ->
                ConnectivityThrowable(
                    reason = ERROR_MESSAGE_CONNECTIVITY,
                    cause = error,
                )

            (
                error is SocketTimeoutException ||
                    error is SocketException ||
                    error is SSLPeerUnverifiedException ||
                    error is SSLException
                ) ->
                ConnectivityThrowable(
                    reason = ERROR_MESSAGE_TIMEOUT,
                    cause = error,
                )

            (error is IOException) ->
                CancellationException(error)

            // An ApolloHttpException with status 422 lands here, since it is not one of the
            // exception types tested above.
            responseCode == ERROR_UNPROCESSABLE_ENTITY ->
                UnprocessableEntityThrowable(
                    reason = ERROR_MESSAGE_UNPROCESSABLE_ENTITY,
                    cause = error,
                )

            (responseCode == ERROR_CODE_AUTH) ->
                UnauthenticatedThrowable(
                    reason = ERROR_MESSAGE_AUTH,
                    cause = error,
                    errorMessage = errorMessage,
                    responseCode = responseCode,
                )

            else ->
                error ?: RuntimeException(errorMessage)
        }
    }

    /**
     * Reverses buildHttpError for the two classes that carry fixed codes; an ApolloHttpException
     * returned unchanged keeps its own status, and anything matching none of the three checks maps
     * to 400.
     */
    private fun getResponseCode(e: Throwable) = when (e) {
        is ConnectivityThrowable -> ERROR_CODE_CONNECTIVITY
        is UnauthenticatedThrowable -> ERROR_CODE_AUTH
        is ApolloHttpException -> e.statusCode
        else -> ERROR_CODE_BAD_REQUEST
    }

    /**
     * Drops the first label of the host, e.g. "api.domain.tld" becomes "domain.tld".
     */
    private fun Uri.removeSubdomain(): String? {
        // A URI with no host yields null.
        val host = host ?: return null
        val parts = host.split('.')
        // Hosts with fewer than HOSTNAME_LENGTH labels are kept as they are, so "a.b" stays "a.b"
        // while "w.x.y.z" becomes "x.y.z".
        if (parts.size < HOSTNAME_LENGTH) return host

        // Rejoins the remaining labels with dots, the same result as joinToString(".").
        return buildString {
            val domainParts = parts.toMutableList()
            domainParts.removeAt(0)
            domainParts.forEachIndexed { index, part ->
                append(part)
                if (index < domainParts.lastIndex) append('.')
            }
        }
    }

    /**
     * Converts Apollo's errors into the logging module's GraphqlError form, replacing missing
     * locations, extensions and non-standard fields with empty collections, and uses the
     * newline-joined text from errorSummary as the message. debugInfo is read from
     * SessionAuthManager at construction and records only whether each credential is non-empty,
     * never its value.
     */
    class ApolloServerThrowable(
        responseCode: Int,
        errors: List<Error>,
        operationName: String,
    ) : ResponseThrowable(
        message = errors.errorSummary(),
        responseCode = responseCode,
        operationName = operationName,
        errors = errors.map { error ->
            GraphqlError(
                message = error.message,
                locations = error.locations?.map {
                    GraphqlErrorLocation(
                        line = it.line,
                        column = it.column,
                    )
                } ?: emptyList(),
                extensions = error.extensions ?: emptyMap(),
                customAttributes = error.nonStandardFields ?: emptyMap(),
            )
        },
        debugInfo = mapOf(
            HAS_ROLE_ID to (SessionAuthManager.currentAuth.roleId.orEmpty().isNotEmpty()),
            HAS_BEARER_TOKEN to (SessionAuthManager.currentAuth.bearerToken.orEmpty().isNotEmpty()),
            HAS_CSRF_TOKEN to (SessionAuthManager.currentAuth.csrfToken.orEmpty().isNotEmpty()),
        ),
    ) {
        // Adds a session condition to the parent rule: notification also needs sessionDuration to
        // return a value above -1, that is 0 or more.
        override fun shouldNotify(): Boolean {
            return super.shouldNotify() && SessionAuthManager.sessionDuration() > -1L
        }

        companion object {
            private const val HAS_ROLE_ID = "hasRoleId"
            private const val HAS_BEARER_TOKEN = "hasBearerToken"
            private const val HAS_CSRF_TOKEN = "hasCSRFToken"
        }
    }

    companion object {

        /**
         * This is used to get the instance of this class calling it from java code, instead
         * of relying on having a Hilt injection.
         */
        @Deprecated("Please avoid this method, you should be getting the instance through Hilt instead.")
        fun require(): GustoNetwork = instance ?: throw InvalidObjectException(
            "Class hasn't been initialized, was initNetwork method called?.",
        )

        /**
         * Volatile so the write in init is seen by threads that later call require.
         */
        @Volatile
        private var instance: GustoNetwork? = null

        const val ERROR_MESSAGE_CONNECTIVITY = "No internet connection. Please check your connection and try again."

        private const val ERROR_MESSAGE_QUERY = "The information couldn't be retrieved."
        private const val ERROR_MESSAGE_MUTATE = "The information couldn't be updated."
        private const val ERROR_MESSAGE_AUTH = "Your session has expired. Please log in again."
        private const val ERROR_MESSAGE_GENERIC = "Something went wrong, please try to login again."
        private const val ERROR_MESSAGE_UNPROCESSABLE_ENTITY = "The server was unable to process the request."
        private const val ERROR_MESSAGE_TIMEOUT =
            "Looks like you have an unstable network at the moment, " +
                "please check your connection and try again later."

        // *--------------------------------- Status codes ------------------------------ *//

        /**
         * Reason: Generic request failure, it helps to simplify the responses.
         */
        const val ERROR_CODE_BAD_REQUEST = 400

        /**
         * Reason: The request was unauthorized.
         */
        const val ERROR_CODE_AUTH = 401

        /**
         * Reason: The request entity is not valid.
         */
        const val ERROR_UNPROCESSABLE_ENTITY = 422

        /**
         * Reason: Connectivity error. (No internet, the url host is unreachable).
         */
        const val ERROR_CODE_CONNECTIVITY = 502

        /**
         * Reason: The request task was cancelled.
         */
        const val ERROR_CODE_CANCELLED = 499

        /**
         * Request went ahead.
         */
        const val RESPONSE_OK = 200

        /**
         * Request succeeded but the server responded with an empty body.
         */
        const val RESPONSE_OK_EMPTY = 204

        // *--------------------------------- URL parsing ------------------------------ *//
        const val HOSTNAME_LENGTH = 3
        /**
         * Group indices into the two regexes: in URL_REGEX group 1 is the scheme, 3 the host and 5
         * the port digits; in LOCALHOST_REGEX group 1 is the scheme, 2 the host and 3 the port.
         */
        private const val INDEX_SCHEME = 1
        private const val INDEX_HOST = 3
        private const val INDEX_HOST_LOCAL = 2
        private const val INDEX_PORT = 5
        private const val INDEX_PORT_LOCAL = 3
        private const val JSON_MIME = "application/json; charset=utf-8"

        private const val LINK_SUBDOMAIN = "link"
        private const val LINKS_SUBDOMAIN = "links"

        private const val TAG = "GustoNetwork"

        /**
         * This is used for parsing urls in the following way:
         *
         * regexMatch[0] = <whole url>
         * regexMatch[1] = the scheme (http|https|custom scheme).
         * regexMatch[2] = [optional] the user auth info (including the @).
         * regexMatch[3] = the host (including subdomains).
         * regexMatch[5] = [optional] port (not including the :).
         */
        private val URL_REGEX = "^([a-z][a-z0-9+\\-.]*)://([a-z0-9\\-._~%!$&'()*+,;=]+@)?([a-z0-9\\-._~%]+|\\[[a-z0-9\\-._~%!$&'()*+,;=:]+\\])(:([0-9]+))?".toRegex()
        /**
         * Matches only a whole localhost URL with an explicit port of up to five digits and at
         * most a trailing slash.
         */
        private val LOCALHOST_REGEX = "^(https?)://(localhost):([0-9]{1,5})/?$".toRegex()

        /**
         * Only scheme, host and optional port are taken from baseUrl; user info and any path are
         * dropped, and the builder block then supplies path and query.
         */
        fun buildHttpUrl(
            baseUrl: String,
            endPointBuilderBlock: HttpUrl.Builder.() -> HttpUrl.Builder,
        ): HttpUrl {
            // URL_REGEX is anchored at the start and uses lowercase classes only, so find needs
            // just a matching prefix; LOCALHOST_REGEX must match the whole string.
            val match = URL_REGEX.find(baseUrl) ?: LOCALHOST_REGEX.matchEntire(baseUrl)
            match?.let {
                val localhost = match.groupValues[INDEX_HOST_LOCAL].compareTo("localhost", ignoreCase = true) == 0
                return HttpUrl.Builder()
                    .scheme(it.groupValues[INDEX_SCHEME])
                    .host(it.groupValues[if (localhost) INDEX_HOST_LOCAL else INDEX_HOST])
                    .run {
                        val port = it.groupValues[if (localhost) INDEX_PORT_LOCAL else INDEX_PORT]
                        // An empty port group leaves the builder without a port, so OkHttp uses
                        // the scheme default, 80 for http and 443 for https.
                        if (port.isNotEmpty() && Regex(pattern = "^[\\d]{1,5}$").matches(port)) {
                            port(port.toInt())
                        } else {
                            this
                        }
                    }
                    .endPointBuilderBlock()
                    .build()
            }
            // Reached when neither regex matches, for example a base with no scheme such as
            // "api.host/v1" or one with an uppercase scheme.
            throw IllegalArgumentException("Unable to parse baseUrl $baseUrl")
        }

        // *--------------------------------- Auth headers ------------------------------ *//

        fun authHeaders(): Map<String, String> {
            // Builds headers from SessionAuthManager's current credentials; each missing value is
            // logged and its header left out, and the map keeps insertion order.
            val headers = mutableMapOf<String, String>()

            // Only null counts as missing here, so an empty token still produces a header, unlike
            // the emptiness test in ApolloServerThrowable's debugInfo.
            SessionAuthManager.currentAuth.bearerToken.let {
                if (it != null) {
                    headers["Authorization"] = "Bearer $it"
                } else {
                    Log.d(TAG, "No bearer token available")
                }
            }

            SessionAuthManager.currentAuth.csrfToken.let {
                if (it != null) {
                    headers["X-CSRF-Token"] = it
                } else {
                    Log.d(TAG, "No CSRF token available")
                }
            }

            SessionAuthManager.currentAuth.roleId.let {
                if (it != null) {
                    headers["X-Role-Id"] = it
                } else {
                    Log.d(TAG, "No role id available")
                }
            }

            return headers
        }
    }
}

/**
 * Joins every error message with newlines; an empty list gives an empty string.
 */
fun List<Error>.errorSummary(): String = joinToString("\n") { it.message }
