/*
 * Maps each SDK environment type to two base addresses: one for the API and one for public
 * endpoints. Both lookups switch on the stored environment type, which is the class's only state.
 * The local case is resolved through localUrl, which reads a system property on each call and
 * falls back to a fixed default.
 */
package com.jalnobex.sdk.internal

import com.jalnobex.sdk.environment.SDKEnvironmentType
import java.io.Serializable

class EnvironmentUrls internal constructor(val environmentType: SDKEnvironmentType) : Serializable {

    /**
     * This is an exhaustive when over the enum, so adding an environment type fails compilation
     * here until it is given an address.
     */
    fun apiUrl(): String {
        return when (environmentType) {
            // Local is resolved on every call, so setting the system property later changes what
            // this returns, and a trailing slash is dropped.
            SDKEnvironmentType.LOCAL -> localUrl()
            SDKEnvironmentType.PROD -> "https://api.provider.example"
            SDKEnvironmentType.STG -> "https://api-stg.provider.example"
            SDKEnvironmentType.DEV -> "https://api-dev.provider.example"
            // Playground reuses the development API host, though publicUrl gives it a host of its
            // own.
            SDKEnvironmentType.PLAYGROUND -> "https://api-dev.provider.example"
            SDKEnvironmentType.SANDBOX -> "https://api-sandbox.provider.example"
        }
    }

    /**
     * Same shape as apiUrl, and local yields the same address for both.
     */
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

    /**
     * The local environment's address: the [LOCAL_URL_PROPERTY] system property, else [default] (the
     * partner API's local host; the web app passes its own).
     */
    internal fun localUrl(default: String = "http://10.0.2.2:8081"): String = System.getProperty(LOCAL_URL_PROPERTY)?.trimEnd('/') ?: default

    companion object {
        /** The system property that holds the local environment's address. */
        const val LOCAL_URL_PROPERTY = "april.localUrl"
    }
}
