package com.telmedor.environment

import android.content.Context
import android.webkit.WebSettings

const val CONFIG_KEY_PRODUCTION = "production"
const val CONFIG_KEY_STAGING = "staging"
const val CONFIG_KEY_LOCAL = "local"
const val CONFIG_KEY_DEMO = "demo"
const val CONFIG_KEY_DYNAMIC = "dynamic"

/**
 * The system property that points the app at a backend on this machine: its base URL (REST at the
 * root, GraphQL at `/graphql`). When set, the local environment uses it and is the current one.
 */
const val LOCAL_BACKEND_PROPERTY = "money.backend"

/** The backend on this machine named by [LOCAL_BACKEND_PROPERTY], without a trailing slash; null when unset. */
fun localBackendUrl(): String? = System.getProperty(LOCAL_BACKEND_PROPERTY)?.trimEnd('/')

/**
 * Interface representing backend connections
 */
interface NetworkConfiguration {
    /**
     * Puts the platform default agent last, giving "<userAgent> AndroidWebview <default agent>".
     */
    fun getWebviewUserAgent(context: Context): String {
        val previous = WebSettings.getDefaultUserAgent(context)
        return "$userAgent AndroidWebview $previous"
    }
    val baseUrl: String
    val userAgent: String
    val graphQLGatewayUrl: String
    val apolloClientName: String
    val apolloClientVersion: String
    /* the key that uniquely identifies current active env */
    val environmentKey: String

    fun displayName(): String {
        // The match ignores case, so "DYNAMIC" also shows baseUrl. Every other key is shown
        // exactly as stored, not lowercased.
        val normalized = environmentKey.lowercase()
        return when (normalized) {
            CONFIG_KEY_DYNAMIC -> {
                baseUrl
            }
            else -> {
                environmentKey
            }
        }
    }
}
