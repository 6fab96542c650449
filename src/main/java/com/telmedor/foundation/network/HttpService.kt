/*
 * Declares the HTTP contract on top of BaseNetworkService: callers build an OkHttp Request with
 * one of the request overloads, then send it through query with a callback or through the
 * suspending httpQuery. getHttpClient exposes an OkHttpClient for the chosen security, cookie and
 * timeout options.
 */
package com.telmedor.foundation.network

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

interface HttpService : BaseNetworkService {
    /**
     * The callback's id, response and throwable are all nullable, so a handler has to check each
     * one.
     */
    fun query(
        request: Request,
        useAuthentication: Boolean = true,
        ignoreNetworkEvents: Boolean = false,
        useCookies: Boolean = false,
        timeout: Long? = null,
        callback: (id: Int?, response: Response?, throwable: Throwable?) -> Unit
    )

    /**
     * The result carries the response code, with the body as a nullable string and a nullable
     * exception.
     */
    suspend fun httpQuery(
        request: Request,
        useAuthentication: Boolean = true,
        ignoreNetworkEvents: Boolean = false,
        useCookies: Boolean = false,
        timeout: Long? = null,
    ): NetworkResult<String>

    fun followLink(url: String, listener: NetworkRedirectionListener)

    /**
     * The three overloads differ only in how the endpoint is given: a path string, a builder
     * lambda or a full HttpUrl. The method defaults to POST.
     */
    fun <T> request(
        pathSegments: String,
        data: T? = null,
        type: Class<T>? = null,
        headers: Map<String, String> = mapOf(),
        method: Method = Method.POST
    ): Request

    fun <T> request(
        endPointBuilderBlock: HttpUrl.Builder.() -> HttpUrl.Builder,
        data: T? = null,
        type: Class<T>? = null,
        headers: Map<String, String> = mapOf(),
        method: Method = Method.POST
    ): Request

    fun <T> request(
        endPoint: HttpUrl,
        data: T? = null,
        type: Class<T>? = null,
        headers: Map<String, String> = mapOf(),
        method: Method = Method.POST
    ): Request

    fun attachBaseUrlIfNeeded(url: String): String

    fun getHttpClient(
        secure: Boolean,
        cookies: Boolean = false,
        timeout: Long? = null,
    ): OkHttpClient

    enum class Method {
        GET,
        POST,
        PUT,
        DELETE,
    }
}
