/*
 * Drives PerksRepositoryImpl against a MockWebServer through a real network client. It checks how
 * a perks dashboard answer is mapped into UI models and how HTTP failures are classified.
 * Responses are queued with enqueue and served in order, one per getPerks call, so each test
 * enqueues exactly what it consumes. The last test skips the network and maps an empty generated
 * query Data directly.
 */
package com.telmedor.money.perks.model

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.recommendations.model.RecommendationsRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class PerksRepositoryTest {
    private val server = MockWebServer()
    /**
     * Rebuilt in setUp for each test, after the session tokens and role id are set.
     */
    private lateinit var repository: PerksRepositoryImpl

    @Before
    fun setUp() {
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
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
        // Every dispatcher is Unconfined, so the repository's dispatcher choices add no thread
        // pool of their own.
        val dispatchers = object : DispatcherProvider {
            override fun main() = Dispatchers.Unconfined
            override fun io() = Dispatchers.Unconfined
            override fun default() = Dispatchers.Unconfined
            override fun unconfined() = Dispatchers.Unconfined
        }
        // The recommendations repository shares the same network client, so any request it makes
        // also goes to the mock server.
        repository = PerksRepositoryImpl(network, RecommendationsRepositoryImpl(network), dispatchers)
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    @Test
    fun dashboardPerksAreLoadedAndMappedForTheDashboard() = runBlocking {
        // One answer with three perks present: one ENROLLED with a discount amount, one renters
        // perk INELIGIBLE, and one ELIGIBLE with a partner link; the rest are null.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"membersPerks":{"id":"mp-1",
                  "glicRx":{"id":"g-1","priority":2,"discountAmount":80.0,"status":"ENROLLED"},
                  "insurify":null,"ladderLife":null,
                  "lemonade":{"pet":null,"renters":{"id":"r-1","priority":3,"status":"INELIGIBLE","partnerLink":"https://renters.test"}},
                  "strideHealth":null,
                  "savi":{"id":"s-1","partnerLink":"https://savi.test","priority":1,"status":"ELIGIBLE"}},
                  "dismissedAdoptCompanyOfferingAlert":false,"dismissedEnrollInCompanyOfferingAlert":false}}""",
            ),
        )

        // The cast throws if getPerks returns anything but a SuccessResource, and !! throws on a
        // null payload.
        val perks = (repository.getPerks() as SuccessResource).payload!!
            .toUI(today = LocalDate(2026, 12, 15), hasSeenOpenEnrollmentPeriodCard = true)

        // takeRequest returns the single recorded request; the operation name in its body
        // identifies the query that was sent.
        assertTrue(server.takeRequest().body.readUtf8().contains("PerksDashboardQuery"))
        // An enrolled GlicRx card still needs activation, so it shows as eligible.
        assertEquals(GlicRxUI(amount = 80.0, eligibility = PerkEligibility.ELIGIBLE), perks.glicRx)
        assertEquals(SaviUI(partnerLink = "https://savi.test", eligibility = PerkEligibility.ELIGIBLE), perks.savi)
        // INELIGIBLE maps to an eligibility whose showPerk is false, while the perk object itself
        // is still present, as !! requires.
        assertFalse(perks.lemonadeRenters!!.eligibility.showPerk)
        assertNull(perks.strideHealth)
        assertTrue(perks.hasPerksToDisplay)
    }

    @Test
    fun aServerErrorIsReportedAsAnUnexpectedPerksFailure() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"errors":[{"message":"boom"}]}"""))

        // This first call consumes the 500 response; the 403 enqueued below serves the second
        // call.
        val error = (repository.getPerks() as ErrorResource).error

        assertTrue(error is PerksSloThrowable)
        assertEquals(500, (error as PerksSloThrowable).responseCode)

        // A forbidden answer is an expected failure, not an SLO breach.
        server.enqueue(MockResponse().setResponseCode(403).setBody("""{"errors":[{"message":"no"}]}"""))
        val forbidden = (repository.getPerks() as ErrorResource).error
        assertFalse(forbidden is PerksSloThrowable)
        // The cast itself asserts that the 403 still surfaces as a ResponseThrowable; shouldNotify
        // returning false means it is not flagged for notification.
        assertFalse((forbidden as com.telmedor.foundation.observability.logging.ResponseThrowable).shouldNotify())
    }

    @Test
    fun noMembersPerksGivesNothingToDisplay() {
        // Data with all three fields null, built directly without a request; toUI is called
        // without a today argument.
        val data = com.telmedor.money.data.service.PerksDashboardQuery.Data(null, null, null)
        assertFalse(data.toUI(hasSeenOpenEnrollmentPeriodCard = false).hasPerksToDisplay)
    }
}
