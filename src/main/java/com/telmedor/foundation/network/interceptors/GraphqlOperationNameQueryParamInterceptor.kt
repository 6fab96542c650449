package com.telmedor.foundation.network.interceptors

import com.telmedor.foundation.network.interceptors.AuthenticationInterceptor.Companion.APOLLO_OPERATION_HEADER
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the Apollo operation name as the `operationName` query parameter when the request carries a non-blank
 * operation name header and the URL does not already have that parameter.
 */
public class GraphqlOperationNameQueryParamInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A missing or blank header leaves the URL untouched.
        val operationName = request.header(APOLLO_OPERATION_HEADER)?.takeIf { it.isNotBlank() }
        val updatedRequest = if (operationName != null) {
            // An existing operationName parameter is kept even if it differs from the header, so
            // the parameter is never duplicated.
            if (request.url.queryParameter(QUERY_PARAM_OPERATION_NAME) != null) {
                request
            } else {
                // For example, /graphql with header "GetUser" becomes
                // /graphql?operationName=GetUser, with the value URL-encoded.
                val url = request.url.newBuilder().addQueryParameter(QUERY_PARAM_OPERATION_NAME, operationName).build()
                request.newBuilder().url(url).build()
            }
        } else {
            request
        }
        return chain.proceed(updatedRequest)
    }

    companion object {
        private const val QUERY_PARAM_OPERATION_NAME = "operationName"
    }
}
