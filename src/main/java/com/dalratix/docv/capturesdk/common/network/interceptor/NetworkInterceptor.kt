/*
 * Sets two headers on each request passing through the OkHttp chain; header() replaces any value
 * already set under the same name.
 */
package com.dalratix.docv.capturesdk.common.network.interceptor

import com.dalratix.docv.capturesdk.api.DalratixSdk
import okhttp3.Interceptor
import okhttp3.Response

/** Marks every SDK request with the SDK's platform and version. */
class NetworkInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("X-Sdk-Platform", "android")
                .header("X-Sdk-Version", DalratixSdk.version())
                .build()
        )
}
