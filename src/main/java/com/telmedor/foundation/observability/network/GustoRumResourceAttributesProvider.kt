/*
 * Builds the attributes that Datadog attaches to each tracked network resource, from one OkHttp
 * request and its response if there is one. It copies every request header, swaps the
 * Authorization and X-CSRF-Token values for fixed redacted or missing markers, tags the entry with
 * a constant logRequest marker, and adds the response's x-request-id when present.
 */
package com.telmedor.foundation.observability.network

import com.datadog.android.rum.RumResourceAttributesProvider
import okhttp3.Request
import okhttp3.Response

class GustoRumResourceAttributesProvider : RumResourceAttributesProvider {
    override fun onProvideAttributes(
        request: Request,
        response: Response?,
        throwable: Throwable?
    ): Map<String, Any?> {
        // The GraphQL operation entry is written even when that header is absent, in which case
        // its value is null.
        val attributes = mutableMapOf<String, Any?>()
        // Add GraphQl operation name
        attributes[ATTR_GQL_OPERATION_NAME] = request.header(HEADER_APOLLO_OPERATION_NAME)

        // Add all request headers, redacting the auth and CSRF tokens.
        request.headers.forEach { (name, value) ->
            when {
                // Names match case-insensitively, but the key keeps the request's own spelling, so
                // "authorization: abc" is stored under "authorization" with the redacted marker.
                name.equals(HEADER_AUTHORIZATION, ignoreCase = true) -> {
                    attributes[name] =
                        if (value.isBlank()) AUTH_TOKEN_MISSING else AUTH_TOKEN_REDACTED
                }

                name.equals(HEADER_CSRF_TOKEN, ignoreCase = true) -> {
                    attributes[name] =
                        if (value.isBlank()) CSRF_TOKEN_MISSING else CSRF_TOKEN_REDACTED
                }

                else -> {
                    // A header sent twice keeps only its last value, because each write replaces
                    // the entry for that name.
                    attributes[name] = value
                }
            }
        }
        // Runs after the loop so an absent token still gets a placeholder; a blank header spelled
        // "authorization" ends up under both spellings.
        if (request.header(HEADER_AUTHORIZATION).isNullOrBlank()) {
            attributes[HEADER_AUTHORIZATION] = AUTH_TOKEN_MISSING
        }
        if (request.header(HEADER_CSRF_TOKEN).isNullOrBlank()) {
            attributes[HEADER_CSRF_TOKEN] = CSRF_TOKEN_MISSING
        }

        attributes[LOG_REQUEST] = CUSTOM_REQUEST

        // A call with no response gets no x-request-id attribute.
        response?.let {
            response.header(HEADER_REQUEST_ID)?.let {
                attributes[HEADER_REQUEST_ID] = it
            }
        }

        return attributes
    }

    companion object {
        const val LOG_REQUEST = "logRequest"
        const val CUSTOM_REQUEST = "CustomRequest"

        const val HEADER_REQUEST_ID = "x-request-id"
        const val HEADER_AUTHORIZATION = "Authorization"
        const val AUTH_TOKEN_MISSING = "Missing auth token"
        const val AUTH_TOKEN_REDACTED = "[REDACTED auth token]"
        const val HEADER_CSRF_TOKEN = "X-CSRF-Token"
        const val CSRF_TOKEN_MISSING = "Missing csrf token"
        const val CSRF_TOKEN_REDACTED = "[REDACTED csrf token]"

        const val ATTR_GQL_OPERATION_NAME = "graphql_operation_name"
        const val HEADER_APOLLO_OPERATION_NAME = "X-APOLLO-OPERATION-NAME"
    }
}
