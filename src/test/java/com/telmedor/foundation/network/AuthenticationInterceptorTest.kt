/*
 * Exercises the HTTP clients' authentication handling against a MockWebServer. With authentication
 * on, the client copies the session values held in SessionAuthManager into request headers; with
 * none of them set, it answers 401 itself and sends no request. setUp marks the Robolectric device
 * online before building the clients. tearDown clears the shared session so values set by one test
 * never reach the next. Each test enqueues at most one response and inspects the single recorded
 * request.
 */
package com.telmedor.foundation.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.session.SessionAuthManager
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class AuthenticationInterceptorTest {
    private val server = MockWebServer()
    private lateinit var clients: GustoNetworkClients

    @Before
    fun setUp() {
        // Started first so its URL can be handed to the clients as their base URL.
        server.start()
        // The device is online: its active network offers internet access.
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Gives the active network the internet capability, which is what connectivity checks read
        // from the shadow ConnectivityManager.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val baseUrl = server.url("/").toString()
        // The listener callbacks do nothing, so the tests observe behaviour only through responses
        // and recorded requests.
        clients = GustoNetworkClients(
            context = context,
            userAgent = "money-test",
            baseUrl = baseUrl,
            apolloClientName = "money.test",
            apolloClientVersion = "1.0",
            networkEventListener = object : GustoNetworkEventListener {
                override fun onNoInternetConnection() = Unit
                override fun onUnauthenticatedSession() = Unit
            },
            graphUrl = server.url("/graphql").toString(),
            disableCookiesUnlessOptIn = true,
        )
    }

    @After
    fun tearDown() {
        // SessionAuthManager is shared state; without clearing it, tokens set in one test would be
        // sent in the next.
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /**
     * Runs a synchronous GET of one API path, picking the authenticated or plain client by the
     * flag.
     */
    private fun get(useAuthentication: Boolean) = clients.getHttpClient(useAuthentication)
        .newCall(Request.Builder().url(server.url("/api/v1/me")).build())
        .execute()

    @Test
    fun authenticatedClientSendsTheSessionHeaders() {
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setCSRFToken("csrf-1")
        SessionAuthManager.setRoleId("role-7")
        server.enqueue(MockResponse().setBody("{}"))

        get(useAuthentication = true).use { assertEquals(200, it.code) }

        // The request is already recorded here, because execute returned only after the server
        // answered.
        val recorded = server.takeRequest()
        assertEquals("Bearer token-1", recorded.getHeader("Authorization"))
        assertEquals("csrf-1", recorded.getHeader("X-CSRF-Token"))
        assertEquals("role-7", recorded.getHeader("X-Role-Id"))
        // The configured userAgent is sent alongside the session headers.
        assertEquals("money-test", recorded.getHeader("User-Agent"))
    }

    @Test
    fun missingSessionGivesA401WithoutReachingTheServer() {
        get(useAuthentication = true).use {
            // With no session value set, the answer is a locally built 401 with this exact body.
            assertEquals(401, it.code)
            assertEquals("Invalid session found", it.body!!.string())
        }
        // Zero recorded requests shows the server was never contacted.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun partialSessionStillSendsWhatItHas() {
        // Only the role is set: a partial session still goes out, carrying just the values
        // present.
        SessionAuthManager.setRoleId("role-7")
        server.enqueue(MockResponse().setBody("{}"))

        get(useAuthentication = true).use { assertEquals(200, it.code) }

        val recorded = server.takeRequest()
        assertEquals("role-7", recorded.getHeader("X-Role-Id"))
        assertNull(recorded.getHeader("Authorization"))
    }

    @Test
    fun unauthenticatedClientSendsNoSessionHeaders() {
        // A bearer token is stored, yet the client built without authentication must not add it.
        SessionAuthManager.setBearerToken("token-1")
        server.enqueue(MockResponse().setBody("{}"))

        get(useAuthentication = false).use { assertEquals(200, it.code) }

        assertNull(server.takeRequest().getHeader("Authorization"))
    }
}
