/*
 * Checks HasGuidelineRetirementAccountUseCaseImpl through RetirementAccountsRepositoryImpl and a
 * real GustoNetwork pointed at a MockWebServer. Each call sends one GraphQL request and returns a
 * Result of Boolean. In the cases shown, only an active plan with an active participant and a
 * claimed user gives true. A terminated plan or an unclaimed user gives false. A GraphQL error
 * coded NOT_AUTHORIZED_AMBIGUOUS_IDENTITY still gives true, while an HTTP 500 gives a failed
 * Result holding RetirementAccountsError. All dispatchers are Unconfined, so repository work
 * starts on the runBlocking thread.
 */
package com.telmedor.benefits.domain

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.telmedor.benefits.model.RetirementAccountsError
import com.telmedor.benefits.model.RetirementAccountsRepositoryImpl
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import kotlinx.coroutines.Dispatchers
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

/**
 * The benefits dashboard offers the retirement tab when the member has a claimed 401(k) account.
 */
@RunWith(RobolectricTestRunner::class)
class RetirementEntryEligibilityTest {
    /**
     * Responses are consumed in queue order, one per use-case call, so each enqueue must come
     * before the call it serves.
     */
    private val server = MockWebServer()
    private lateinit var hasRetirementAccount: HasGuidelineRetirementAccountUseCaseImpl

    @Before
    fun setUp() {
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // Gives the shadowed active network the internet capability, so connectivity checks see a
        // connection.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setCSRFToken("csrf-1")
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
        // Every dispatcher slot is Unconfined, so a coroutine switching to io or main resumes on
        // the current thread instead of a pool.
        val dispatchers = object : DispatcherProvider {
            override fun main() = Dispatchers.Unconfined
            override fun io() = Dispatchers.Unconfined
            override fun default() = Dispatchers.Unconfined
            override fun unconfined() = Dispatchers.Unconfined
        }
        // The use case is invoked like a function in the tests.
        hasRetirementAccount = HasGuidelineRetirementAccountUseCaseImpl(RetirementAccountsRepositoryImpl(network, dispatchers))
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /**
     * The plan state, the participant state and the claimed flag are the three inputs each case
     * varies.
     */
    private fun eligibility(plan: String, participant: String, claimed: Boolean) =
        MockResponse().setBody(
            """{"data":{"employee":{"retirementInfo":{"plan":{"state":"$plan"},
               "participant":{"state":"$participant"},"user":{"claimed":$claimed}}}}}""",
        )

    @Test
    fun aClaimedAccountInAnActivePlanOpensTheRetirementEntry() = runBlocking {
        server.enqueue(eligibility("ACTIVE", "ACTIVE", claimed = true))
        assertEquals(true, hasRetirementAccount().getOrThrow())
        // takeRequest returns the first recorded request. Its body names
        // RetirementCardEligibility, which ties the result to that GraphQL operation; later
        // requests are not inspected.
        assertTrue(server.takeRequest().body.readUtf8().contains("RetirementCardEligibility"))

        server.enqueue(eligibility("ACTIVE", "ACTIVE", claimed = false))
        assertEquals(false, hasRetirementAccount().getOrThrow())

        // Plan TERMINATED with an active, claimed participant gives false, so the plan state alone
        // can rule the account out.
        server.enqueue(eligibility("TERMINATED", "ACTIVE", claimed = true))
        assertEquals(false, hasRetirementAccount().getOrThrow())
    }

    @Test
    fun anAmbiguousIdentityStillCountsAsAnAccountButOtherFailuresDoNot() = runBlocking {
        // data is null here, and only the error's extension code separates this case from an
        // ordinary failure.
        server.enqueue(
            MockResponse().setBody(
                """{"data":null,"errors":[{"message":"ambiguous",
                   "extensions":{"code":"NOT_AUTHORIZED_AMBIGUOUS_IDENTITY"}}]}""",
            ),
        )
        assertEquals(true, hasRetirementAccount().getOrThrow())

        // A 500 with an error body is expected to come back as a failed Result carrying
        // RetirementAccountsError, not as a thrown exception.
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"errors":[{"message":"down"}]}"""))
        assertTrue(hasRetirementAccount().exceptionOrNull() is RetirementAccountsError)
    }
}
