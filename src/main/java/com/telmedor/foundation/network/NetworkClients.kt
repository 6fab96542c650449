/*
 * Holds shared client settings such as user agent, base URL, Apollo name and version, event
 * listener and cookie jar. It builds OkHttp and Apollo clients for each combination of
 * authentication, cookie and timeout options.
 */
package com.telmedor.foundation.network

import com.apollographql.apollo.ApolloClient
import okhttp3.OkHttpClient

interface NetworkClients {

    val userAgent: String
    val baseUrl: String
    val apolloClientName: String
    val apolloClientVersion: String
    val networkEventListener: GustoNetworkEventListener
    val cookieJar: GustoCookieJar

    /**
     * Only the OkHttp builder accepts a redirection listener.
     */
    fun getHttpClient(
        useAuthentication: Boolean,
        useCookies: Boolean = false,
        timeout: Long? = null,
        redirectionListener: NetworkRedirectionListener? = null
    ): OkHttpClient

    fun getApolloClient(
        useAuthentication: Boolean,
        useCookies: Boolean = false,
        timeout: Long? = null
    ): ApolloClient

    fun invalidateCache()
}
