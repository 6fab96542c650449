package com.telmedor.android

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthenticatedWebViewClientTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun aCompanyPageTheUserOpensIsLoadedWithTheAuthHeaders() {
        GustoNetwork(
            GustoNetworkClients(
                context = context,
                userAgent = "money-test",
                baseUrl = "https://app.payroll.example/",
                apolloClientName = "money.test",
                apolloClientVersion = "1.0",
                networkEventListener = object : GustoNetworkEventListener {
                    override fun onNoInternetConnection() = Unit
                    override fun onUnauthenticatedSession() = Unit
                },
                graphUrl = "https://app.payroll.example/graphql",
                disableCookiesUnlessOptIn = true,
            ),
        )
        val headers = mapOf("Authorization" to "Bearer token-1")
        val client = AuthenticatedWebViewClient(object : WebViewAuthDataProvider {
            override val authData = WebViewAuthData("https://app.payroll.example/", emptyList(), headers, false)
            override fun performConsentJavaScriptLoad() = Unit
        })
        val webView = WebView(context)
        val page = "https://app.payroll.example/acme/payroll"
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(page)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }

        assertTrue(client.shouldOverrideUrlLoading(webView, request))
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
        assertEquals(headers, shadowOf(webView).lastAdditionalHttpHeaders)
    }
}
