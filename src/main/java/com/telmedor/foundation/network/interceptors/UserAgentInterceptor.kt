package com.telmedor.foundation.network.interceptors

import com.telmedor.foundation.network.USER_AGENT
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app's user agent on every request, in place of any that the request carries.
 */
class UserAgentInterceptor(private val userAgent: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header(USER_AGENT, userAgent).build())
}
