/*
 * Runs RefundEstimatorOptimizerUseCaseImpl against a MockWebServer through a real GustoNetwork and
 * checks the UI state built from the server's latest refund estimate. setUp marks the Robolectric
 * active network as having internet and stores session credentials before building the network.
 * Tests then enqueue GraphQL JSON, call a use-case method and read refundEstimatorOptimizerUiState
 * or estimatorEnded. A completed estimate yields an amount, a date and the direct-to-optimizer
 * page. A not-started one yields the upsell with the onboarding page. A 500 on ending the
 * estimation leaves estimatorEnded false. tearDown clears the credentials and stops the server.
 */
package com.telmedor.april.usecase

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.telmedor.april.model.EstimatorOptimizerLauncherState
import com.telmedor.april.model.EstimatorOptimizerRepositoryImpl
import com.telmedor.april.model.RefundEstimatorState
import com.telmedor.april.view.AprilPages
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.recommendations.model.RecommendationsRepositoryImpl
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The tax tools' refund card: its state comes from the latest refund estimate the server reports. */
@RunWith(RobolectricTestRunner::class)
class RefundEstimatorOptimizerUseCaseTest {
    /**
     * Each test instance gets its own server, and enqueued responses are served in the order they
     * were queued.
     */
    private val server = MockWebServer()
    private lateinit var network: GustoNetwork

    @Before
    fun setUp() {
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The shadowed active network is given the internet capability, so any check of the active
        // network's capabilities sees a connection.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // These credentials live in a shared singleton, which is why tearDown clears them.
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setCSRFToken("csrf-1")
        SessionAuthManager.setRoleId("role-7")
        // The base URL and the GraphQL URL both point at the mock server, so every request,
        // whatever its kind, draws from the same response queue.
        network = GustoNetwork(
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
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /**
     * Builds a fresh use case with key null. The estimator repository and the recommendations
     * repository share the one network.
     */
    private fun useCase() = RefundEstimatorOptimizerUseCaseImpl.instance(
        EstimatorOptimizerRepositoryImpl(network, RecommendationsRepositoryImpl(network)),
        key = null,
    )

    /**
     * Builds the response body. An empty amount picks the InProgressLatestRefundEstimate typename;
     * any other value picks CompletedLatestRefundEstimate, and the amount text is spliced in raw
     * after lastUpdatedAt. For example, ","amount":1234.5 adds an amount field of 1234.5.
     */
    private fun estimate(status: String, launch: String, amount: String = "") =
        """{"data":{"employee":{"taxOptimization":{"id":"t-1","latestRefundEstimate":{"__typename":"${if (amount.isEmpty()) "InProgressLatestRefundEstimate" else "CompletedLatestRefundEstimate"}","id":"r-1","taxYear":2025,"currentTaxYear":2025,"status":"$status","lastUpdatedAt":"2026-02-10T12:00:00Z"$amount},"canPerformRefundEstimation":true,"estimatorOptimizerLaunchStatus":"$launch"}}}}"""

    @Test
    fun aCompletedEstimateOpensTheOptimizerDirectly() = runBlocking {
        // A completed estimate with launch status OPTIMIZER and amount 1234.5.
        server.enqueue(MockResponse().setBody(estimate("COMPLETED", "OPTIMIZER", ""","amount":1234.5""")))
        val useCase = useCase()

        useCase.getLatestEstimate()

        val state = useCase.refundEstimatorOptimizerUiState.value.loadedData!!
        assertEquals(RefundEstimatorState.ESTIMATE_COMPLETE, state.state)
        assertEquals(1234.5, state.amount!!, 0.0)
        // The timestamp 2026-02-10T12:00:00Z is expected to map to the calendar date 2026-02-10.
        assertEquals(LocalDate(2026, 2, 10), state.lastUpdated)
        assertEquals(EstimatorOptimizerLauncherState.OPTIMIZER, state.estimatorOptimizerLauncherState)
        assertEquals(AprilPages.DIRECT_TO_OPTIMIZER, state.refOptLaunchPage)
    }

    @Test
    fun aNotStartedEstimateOffersTheEstimatorOnboarding() = runBlocking {
        // No amount fragment, so the typename is InProgressLatestRefundEstimate. Status
        // NOT_STARTED with launch ESTIMATOR is expected to map to UPSELL, a null amount and the
        // onboarding page.
        server.enqueue(MockResponse().setBody(estimate("NOT_STARTED", "ESTIMATOR")))
        val useCase = useCase()

        useCase.getLatestEstimate()

        val state = useCase.refundEstimatorOptimizerUiState.value.loadedData!!
        assertEquals(RefundEstimatorState.UPSELL, state.state)
        assertNull(state.amount)
        assertEquals(AprilPages.ONBOARDING_TO_ESTIMATION, state.refOptLaunchPage)
    }

    @Test
    fun aFailedEndOfTheEstimatorIsReportedAsNotEnded() = runBlocking {
        // The only queued response is a server error, so ending the estimation fails.
        server.enqueue(MockResponse().setResponseCode(500))
        val useCase = useCase()

        useCase.endRefundEstimation()

        // The failure is expected to show up as estimatorEnded false rather than as a thrown
        // exception. loadedData stays null because getLatestEstimate is never called here.
        assertEquals(false, useCase.estimatorEnded.value)
        assertNull(useCase.refundEstimatorOptimizerUiState.value.loadedData)
    }
}
