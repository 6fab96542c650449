/*
 * Tests two helpers on NetworkConfiguration under Robolectric: the web view user agent and the
 * display name. configuration() builds a minimal anonymous implementation in which only the key
 * varies.
 */
package com.telmedor.environment

import android.content.Context
import android.webkit.WebSettings
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkConfigurationTest {

    private fun configuration(key: String) = object : NetworkConfiguration {
        override val baseUrl = "https://app.example.test"
        override val userAgent = "Money/1.0"
        override val graphQLGatewayUrl = "https://app.example.test/graphql"
        override val apolloClientName = "android"
        override val apolloClientVersion = "1.0"
        override val environmentKey = key
    }

    @Test
    fun webviewUserAgentPutsThePlatformAgentLast() {
        val context = ApplicationProvider.getApplicationContext<Context>()

        val agent = configuration(CONFIG_KEY_STAGING).getWebviewUserAgent(context)

        // The expected agent is the app agent, then the literal AndroidWebview, then the platform
        // default, joined by single spaces; for example, Money/1.0 AndroidWebview followed by the
        // default agent.
        assertEquals("Money/1.0 AndroidWebview ${WebSettings.getDefaultUserAgent(context)}", agent)
    }

    @Test
    fun onlyADynamicEnvironmentIsShownByItsBaseUrl() {
        // Only the DYNAMIC key shows the base URL; another key, such as Staging, is shown as the
        // key itself.
        assertEquals("https://app.example.test", configuration("DYNAMIC").displayName())
        assertEquals("Staging", configuration("Staging").displayName())
    }
}
