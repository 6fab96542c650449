package com.jalnobex.sdk.internal

import com.jalnobex.sdk.environment.SDKEnvironmentType
import java.io.Serializable

/**
 * Holds only the environment enum, so it stays Serializable. Each `when` is an expression over the
 * enum, so a new environment type will not compile until it gets a URL in both methods.
 */
class EnvironmentUrls internal constructor(val environmentType: SDKEnvironmentType) : Serializable {

    fun apiUrl(): String {
        return when (environmentType) {
            SDKEnvironmentType.LOCAL -> localUrl()
            SDKEnvironmentType.PROD -> "https://api.provider.example"
            SDKEnvironmentType.STG -> "https://api-stg.provider.example"
            SDKEnvironmentType.DEV -> "https://api-dev.provider.example"
            // PLAYGROUND shares the DEV API host but has its own public host.
            SDKEnvironmentType.PLAYGROUND -> "https://api-dev.provider.example"
            SDKEnvironmentType.SANDBOX -> "https://api-sandbox.provider.example"
        }
    }

    fun publicUrl(): String {
        return when (environmentType) {
            SDKEnvironmentType.LOCAL -> localUrl()
            SDKEnvironmentType.PROD -> "https://public.provider.example"
            SDKEnvironmentType.STG -> "https://public-stg.provider.example"
            SDKEnvironmentType.DEV -> "https://public-dev.provider.example"
            SDKEnvironmentType.PLAYGROUND -> "https://public-playground.provider.example"
            SDKEnvironmentType.SANDBOX -> "https://public-sandbox.provider.example"
        }
    }

    /** The local partner API; the "april.localUrl" system property points it at another host. */
    private fun localUrl(): String = System.getProperty("april.localUrl") ?: "http://10.0.2.2:8081"
}
