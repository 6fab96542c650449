/*
 * Checks that SpendingReferralAttributionRepositoryImpl sends a referrer code in its GraphQL
 * mutation and turns the server's reply into a SetSpendingReferralAttributionResult. setUp
 * connects a real GustoNetwork to a local MockWebServer, after marking the device as online and
 * seeding SessionAuthManager tokens. tearDown clears those tokens and stops the server. Each test
 * queues one JSON reply, calls setReferralAttribution, and reads the outcome through getOrNull.
 */
package com.telmedor.money.banking.data

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.banking.domain.entities.referral.SetSpendingReferralAttributionResult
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
class SpendingReferralAttributionTest {
    /**
     * A fresh server per test instance, so each test sees only the reply it queues.
     */
    private val server = MockWebServer()
    private lateinit var repository: SpendingReferralAttributionRepositoryImpl

    @Before
    fun setUp() {
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        // The shadowed active network reports internet capability, so any connectivity check made
        // before a request sees a connected device.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // These tokens sit on SessionAuthManager itself rather than on the test, which is why
        // tearDown must clear them.
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setCSRFToken("csrf-1")
        SessionAuthManager.setRoleId("role-7")
        // Both the base URL and the GraphQL URL resolve to the mock server, so the mutation can be
        // recorded and inspected.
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
        // This repository takes only the network, with no dispatcher argument.
        repository = SpendingReferralAttributionRepositoryImpl(network)
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    @Test
    fun sendsTheReferrerCodeAndReadsTheOutcome() = runBlocking {
        server.enqueue(
            MockResponse().setHeader("Content-Type", "application/json")
                .setBody("""{"data":{"setEmployeeSpendingAccountReferralAttribution":{"success":true}}}"""),
        )

        // The result is read back with getOrNull, so a failure shows up as null and fails the
        // equality check.
        val result = repository.setReferralAttribution("friend-code-9")

        // A success of true in the mutation payload becomes a result with success = true.
        assertEquals(SetSpendingReferralAttributionResult(success = true), result.getOrNull())
        // The code must appear in the request body as the referrerCode variable.
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("\"referrerCode\":\"friend-code-9\""))
    }

    @Test
    fun aRejectedAttributionIsNotASuccess() = runBlocking {
        server.enqueue(
            MockResponse().setHeader("Content-Type", "application/json")
                .setBody("""{"data":{"setEmployeeSpendingAccountReferralAttribution":null}}"""),
        )

        // A null mutation field is read as a rejected attribution, success = false, and not as an
        // error, because getOrNull still returns a value.
        assertEquals(SetSpendingReferralAttributionResult(success = false), repository.setReferralAttribution("x").getOrNull())
    }
}
