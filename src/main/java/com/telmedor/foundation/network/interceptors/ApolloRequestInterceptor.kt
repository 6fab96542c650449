/*
 * Checks requests that carry the Apollo operation-name header, logs the operation and its body
 * length, and emits an extra log when that length is not positive. It never changes, blocks or
 * retries the request.
 */
package com.telmedor.foundation.network.interceptors

import com.telmedor.foundation.network.interceptors.AuthenticationInterceptor.Companion.APOLLO_OPERATION_HEADER
import com.telmedor.foundation.observability.logging.Log
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

public class ApolloRequestInterceptor : Interceptor {

    companion object {
        private const val TAG = "ApolloRequestInterceptor"
        private const val UNKNOWN_BODY_LENGTH = -1L
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val operationName = chain.request().header(APOLLO_OPERATION_HEADER)
        if (operationName != null) {
            // A missing body gives -1, and OkHttp also reports -1 for a body of unknown length.
            val contentLength = chain.request().body?.contentLength() ?: UNKNOWN_BODY_LENGTH
            Log.i(TAG, "Verifying operation \"$operationName\" : $contentLength")
            // This catches all three cases: no body (-1), unknown length (-1) and empty body (0).
            if (contentLength <= 0) {
                Log.ddInfoLog(tag = TAG, name = "Invalid GraphQL operation found. (\"$operationName\" - $contentLength)")
            }
        }
        return chain.proceed(chain.request())
    }
}
