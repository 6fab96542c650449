/*
 * Tests the web view repository's exchange of a remembered-device id for session cookies. setUp
 * marks the device online, seeds a full session in SessionAuthManager and builds the repository
 * over the real network stack, pointed at a MockWebServer. Every dispatcher is Unconfined, so the
 * flows finish inside runBlocking. The tests expect the cookies cached after one call for the same
 * role, and a missing device id to fail without any request.
 */
package com.telmedor.foundation.webview.model

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class WebViewCookieExchangeTest {
    private val server = MockWebServer()
    private lateinit var repository: WebViewRepositoryImpl

    @Before
    fun setUp() {
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The exchange request carries these session values, so they must be set before it;
        // tearDown clears them.
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setCSRFToken("csrf-1")
        SessionAuthManager.setRoleId("role-7")

        val network = GustoNetwork(
            GustoNetworkClients(
                context = context,
                userAgent = "money-test",
                baseUrl = server.url("/").toString(),
                apolloClientName = "money.test",
                apolloClientVersion = "1.0",
                networkEventListener = object : GustoNetworkEventListener {
                    override fun onNoInternetConnection() = Unit
                    override fun onUnauthenticatedSession() = Unit
                },
                graphUrl = server.url("/graphql").toString(),
                disableCookiesUnlessOptIn = true,
            ),
        )
        // All four dispatchers are Unconfined, so repository work runs on the test thread and
        // toList completes without handing off to another thread.
        val dispatchers = object : DispatcherProvider {
            override fun main() = Dispatchers.Unconfined
            override fun io() = Dispatchers.Unconfined
            override fun default() = Dispatchers.Unconfined
            override fun unconfined() = Dispatchers.Unconfined
        }
        // The same network object fills both network parameters.
        repository = WebViewRepositoryImpl(network, network, dispatchers)
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    @Test
    fun exchangesTheDeviceTokenForTheSessionCookiesOncePerRole() = runBlocking {
        // Only one response is enqueued; the second call must be served without a request, as the
        // count below checks.
        server.enqueue(
            MockResponse()
                .addHeader("Set-Cookie", "session=abc; Path=/")
                .addHeader("Set-Cookie", "csrf=def; Path=/"),
        )

        val first = repository.getAuthHeaders("role-7", "device-9").toList()
        // Same role and device id as the first call, so the cached result is expected back.
        val again = repository.getAuthHeaders("role-7", "device-9").toList()

        // Both Set-Cookie values come back whole, attributes included, in header order, inside one
        // Complete emission.
        assertEquals(listOf(RepoResult.Complete(listOf("session=abc; Path=/", "csrf=def; Path=/"))), first)
        assertEquals(first, again)
        assertEquals(1, server.requestCount)
        val exchange = server.takeRequest()
        assertEquals("/api/cookie_exchange", exchange.path)
        assertEquals("device-9", exchange.getHeader("X-Remember-Device-Id"))
        // The exchange carries the device id as a header and the bearer token seeded in setUp.
        assertEquals("Bearer token-1", exchange.getHeader("Authorization"))
    }

    @Test
    fun noDeviceTokenIsAnError() = runBlocking {
        // A null device id yields exactly one emission, an Error.
        val result = repository.getAuthHeaders("role-7", null).toList().single()

        assertTrue(result is RepoResult.Error)
        assertEquals(0, server.requestCount)
    }
}
