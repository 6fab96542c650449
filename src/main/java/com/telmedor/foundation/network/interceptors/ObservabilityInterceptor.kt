/*
 * Stamps fixed view, owner and ownership headers onto every outgoing request and then passes it
 * on. The values are constants, so every request carries the same six header pairs regardless of
 * screen or endpoint.
 */
package com.telmedor.foundation.network.interceptors

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Interceptor that adds the observability view headers to every request
 *
 * @constructor Create empty Observability interceptor
 */
public class ObservabilityInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // addHeader appends, so if an earlier interceptor or the caller already set one of these
        // names, the request carries both values.
        val newBuilder: Request.Builder = request.newBuilder().apply {
            addHeader(ObservabilityHeaders.VIEW_NAME, ObservabilityConstants.VIEW_GUSTO_WALLET)
            addHeader(ObservabilityHeaders.VIEW_OWNER, ObservabilityConstants.TEAM_MEMBERS_EXPERIENCE)
            addHeader(ObservabilityHeaders.VIEW_OWNER_GROUP, ObservabilityConstants.GROUP_MEMBERS)
            addHeader(ObservabilityHeaders.VIEW_OWNERSHIP_GROUP, ObservabilityConstants.GROUP_MEMBERS)
            addHeader(ObservabilityHeaders.VIEW_OWNERSHIP_ORG, ObservabilityConstants.ORG_PEOPLE_PLATFORM)
            addHeader(ObservabilityHeaders.VIEW_OWNERSHIP_TEAM, ObservabilityConstants.TEAM_MEMBERS_EXPERIENCE)
        }
        // Only the headers change; the URL, method and body are carried over from the original
        // request by newBuilder().
        return chain.proceed(newBuilder.build())
    }
}
