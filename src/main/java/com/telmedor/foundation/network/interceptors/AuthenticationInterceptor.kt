/*
 * Attaches the session headers from GustoNetwork.authHeaders() to every request. If that map is
 * empty, it answers with a synthetic 401 without calling the rest of the chain. Expected header
 * keys absent from the map are only logged, together with the path, the operation name and whether
 * the path is relaxed; the request still goes ahead. Non-IO failures become a 401 whose message
 * carries the stack trace.
 */
package com.telmedor.foundation.network.interceptors

import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.observability.logging.Log
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

public class AuthenticationInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val requestHeaderKeys: List<String> = listOf(
            "Authorization",
            "X-CSRF-Token",
            "X-Role-Id"
        )

        // The missing set holds the expected keys that are not in the map. For example, if only
        // "Authorization" is present, missingHeaders is {X-CSRF-Token, X-Role-Id}.
        val authHeaders = GustoNetwork.authHeaders()
        val missingHeaders = requestHeaderKeys.subtract(authHeaders.keys)

        val path = chain.request().url.encodedPath
        val operationName = chain.request().header(APOLLO_OPERATION_HEADER)
        // The relaxed flag is only reported in the log and never changes whether the request
        // proceeds.
        val isRelaxedRoute = isRelaxedRequest(chain.request().url.encodedPath)

        // The empty-map check comes before the try, so the network is never reached without any
        // auth headers.
        return if (authHeaders.isEmpty()){
            errorResponse(chain = chain, error = null, missingHeaders = missingHeaders)
        } else {
            // IOException from the rest of the chain propagates; any other Throwable from logging
            // or from the rest of the chain becomes a 401 response rather than propagating.
            try {
                logMissingHeaders(missingHeaders, path, operationName, isRelaxedRoute)
                proceedWithHeaders(chain, authHeaders)
            } catch (ex: IOException) {
                throw ex
            } catch (ex: Throwable) {
                errorResponse(chain = chain, error = ex, missingHeaders = missingHeaders)
            }
        }
    }

    private fun logMissingHeaders(
        missingHeaders: Set<String>,
        path: String?,
        operation: String?,
        relaxedRequest: Boolean
    ) {

        if (missingHeaders.isNotEmpty()) {
            Log.ddInfoLog(
                tag = TAG,
                name = "State at intercept",
                attributes = mapOf(
                    "path" to path,
                    "operation" to operation,
                    "missingHeaders" to missingHeaders.joinToString(separator = ", "),
                    "relaxedRequest" to relaxedRequest
                )
            )

        }
    }

    /**
     * The builder needs a request, a protocol, a code and a message before build() succeeds. A
     * null error gives the "Invalid session found" body and a message listing the missing headers.
     * Any other error gives UNEXPECTED_ERROR in the body and the stack trace in the message.
     */
    private fun errorResponse(chain: Interceptor.Chain, error: Throwable?, missingHeaders: Set<String>): Response {
        return Response.Builder()
            .code(401)
            .body(if (error == null) "Invalid session found".toResponseBody(null) else UNEXPECTED_ERROR.toResponseBody(null))
            .protocol(Protocol.HTTP_2)
            .message(if (error == null || error.stackTraceToString() == null) { "$INVALID_SESSION_ERROR ${missingHeaders.joinToString(separator = ", ")}" } else { "$UNEXPECTED_ERROR ${error.stackTraceToString()}" })
            .request(chain.request())
            .build()
    }

    @Throws(IOException::class)
    private fun proceedWithHeaders(chain: Interceptor.Chain, headers: Map<String, String>): Response {
        val builder = chain.request().newBuilder()

        for(entry in headers.entries) {
            // addHeader appends rather than replaces, so a header already on the request ends up
            // with two values.
            builder.addHeader(entry.key, entry.value)
        }

        return chain.proceed(builder.build())
    }
    private fun isRelaxedRequest(requestPath: String): Boolean {
        // Exact match on the encoded path, so "/authenticity_token/" or an added prefix does not
        // count as relaxed.
        return RELAXED_PATHS.contains(requestPath)
    }

    public companion object {
        private const val TAG = "AuthenticationInterceptor"
        /**
         * Shared by the other interceptors in this package to read the Apollo operation name.
         */
        public const val APOLLO_OPERATION_HEADER: String = "X-APOLLO-OPERATION-NAME"
        private const val INVALID_SESSION_ERROR = "Session is invalid, missing data found :"
        private const val UNEXPECTED_ERROR = "An unexpected error occurred."
        private const val ENABLE_ASSERT_HEADERS = false

        private val RELAXED_PATHS = listOf(
            "/api/flex_pay/roles",
            "/authenticity_token"
        )
    }

}
