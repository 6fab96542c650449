/*
 * Adds Datadog tracing to an OkHttp builder. The hosts of the REST and GraphQL base URLs become
 * the traced hosts of a DatadogInterceptor, which samples traces and takes its resource attributes
 * from GustoRumResourceAttributesProvider. A Datadog event-listener factory is installed alongside
 * it, and the same builder is returned for chaining.
 */
package com.telmedor.foundation.observability.network

import com.datadog.android.core.sampling.RateBasedSampler
import com.datadog.android.okhttp.DatadogEventListener
import com.datadog.android.okhttp.DatadogInterceptor
import com.telmedor.foundation.observability.logging.Log
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient

const val TRACED_HOSTS_FEATURE_FLAG = true

fun OkHttpClient.Builder.addSessionTrackingInterceptors(
    baseUrl: String,
    baseGraphqlUrl: String,
    shouldSampleTraces: Boolean
): OkHttpClient.Builder {
    val tracedHosts = mutableListOf<String>()
    // A URL that fails to parse is reported as an error and skipped instead of throwing, so the
    // interceptor may trace one host or none.
    val hostCollector: (url: String) -> Unit = {
        val urlHost = it.toHttpUrlOrNull()?.host
        if (urlHost == null) {
            val urlConversionException = IllegalArgumentException("Failed to parse URL to collect host: $it")
            Log.notifyException(
                urlConversionException,
                Log.Severity.ERROR,
                urlConversionException.message,
            )
        } else {
            tracedHosts += urlHost
        }
    }
    listOf(baseUrl, baseGraphqlUrl).forEach(hostCollector)

    addInterceptor(
        DatadogInterceptor.Builder(
            tracedHosts = tracedHosts
        )
            .setTraceSampler(
                RateBasedSampler(
                    sampleRate = if (shouldSampleTraces) {
                        // With shouldSampleTraces true, 10 percent of traces are kept; with false,
                        // all of them are kept.
                        10.0f
                    } else {
                        100.0f
                    }
                )
            )
            .setRumResourceAttributesProvider(
                rumResourceAttributesProvider = GustoRumResourceAttributesProvider(),
            )
            .build()
    )

    eventListenerFactory(
        DatadogEventListener.Factory()
    )
    return this
}
