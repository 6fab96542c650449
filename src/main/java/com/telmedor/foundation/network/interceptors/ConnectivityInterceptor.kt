package com.telmedor.foundation.network.interceptors

import java.io.IOException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * An OkHttp interceptor that checks for network connectivity before proceeding with a request.
 *
 * @property monitor The [ConnectivityMonitor] used to determine if there is network connectivity.
 * @constructor Creates a new [ConnectivityInterceptor] with a provided [ConnectivityMonitor].
 */
public class ConnectivityInterceptor(private val monitor: ConnectivityMonitor) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Checked before the request is sent. Throwing UnknownHostException, an IOException, makes
        // callers handle it like a failed host lookup.
        if (!monitor.isConnected()) {
            throw UnknownHostException("No internet connection. Please check your connection and try again.")
        }
        return chain.proceed(request)
    }

}
