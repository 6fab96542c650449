/*
 * Runs RoundUpSavingsViewModel over RoundUpSavingsUseCaseImpl and RoundUpSavingsRepositoryImpl on
 * a real GustoNetwork aimed at a MockWebServer, with every dispatcher set to Unconfined. setUp
 * marks the network as online, fills SessionAuthManager, and seeds the view model with a disabled
 * status and a selected goal. Each test enqueues one enableRoundUpSavings payload, calls
 * enableRoundUpSavings and polls until enrollResult completes. A success payload's status replaces
 * the seeded one, while a user-error payload leaves the disabled status in place and exposes the
 * server's message.
 */
package com.telmedor.money.banking.roundUpSavings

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
import com.telmedor.money.banking.data.RoundUpSavingsRepositoryImpl
import com.telmedor.money.banking.domain.entities.roundUpSavings.RoundUpSavingsStatus
import com.telmedor.money.banking.domain.useCase.ConsumerBankingProgramDetailsUseCase
import com.telmedor.money.banking.domain.useCase.RoundUpSavingsUseCaseImpl
import com.telmedor.money.banking.roundUpSavings.analytics.RoundUpSavingsAnalytics
import com.telmedor.money.banking.roundUpSavings.vm.RoundUpGoalDestinationUI
import com.telmedor.money.banking.roundUpSavings.vm.RoundUpSavingsViewModel
import com.telmedor.money.data.service.type.RoundUpSavingsPausedType
import com.telmedor.money.data.service.type.RoundUpSavingsStatusType
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Turning round-ups on from the setup and edit flows: the status switches at once, then the
 * server's answer decides it (a user error puts the earlier status back).
 */
@RunWith(RobolectricTestRunner::class)
class RoundUpSavingsEnrollmentTest {
    private val server = MockWebServer()
    private lateinit var viewModel: RoundUpSavingsViewModel
    /**
     * Both the seeded status and the value the rollback test expects: no pause reason, type
     * DISABLED.
     */
    private val disabled = RoundUpSavingsStatus(pauseReason = null, type = RoundUpSavingsStatusType.DISABLED)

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
        // Unconfined runs each coroutine step on whichever thread resumes it. The response still
        // arrives asynchronously from the mock server, so the tests poll with waitUntil.
        val dispatchers = object : DispatcherProvider {
            override fun main() = Dispatchers.Unconfined
            override fun io() = Dispatchers.Unconfined
            override fun default() = Dispatchers.Unconfined
            override fun unconfined() = Dispatchers.Unconfined
        }
        viewModel = RoundUpSavingsViewModel(
            dispatchers = dispatchers,
            roundUpSavingsUseCase = RoundUpSavingsUseCaseImpl(RoundUpSavingsRepositoryImpl(network)),
            bankingProgramDetailsUseCase = unused<ConsumerBankingProgramDetailsUseCase>(),
            analytics = unused<RoundUpSavingsAnalytics>(),
        )
        // Writes straight into the view model's state. The disabled status is what a rollback must
        // restore, and goal-7 is the destination id the mutation has to send.
        viewModel.roundUpSavingsStatus.value = disabled
        viewModel.selectedDestination.value = RoundUpGoalDestinationUI("goal-7", "Trip", 120.0)
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /**
     * The reified type lets callers write unused<SomeInterface>(); every method on the resulting
     * proxy throws.
     */
    private inline fun <reified T> unused(): T = java.lang.reflect.Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw AssertionError("not expected: ${method.name}") } as T

    /**
     * Wraps the given JSON as the enableRoundUpSavings field of a GraphQL data response and queues
     * it as the next answer.
     */
    private fun answer(enableRoundUpSavings: String) = server.enqueue(
        MockResponse().setHeader("Content-Type", "application/json")
            .setBody("""{"data":{"enableRoundUpSavings":$enableRoundUpSavings}}""")
    )

    /**
     * Up to 250 rounds of idling the main looper, checking the condition and sleeping 20 ms,
     * roughly 5 seconds in all. On timeout it returns silently, and the assertions that follow
     * report the failure.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(250) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun theServersStatusReplacesTheOptimisticOne() {
        // The server answers ENABLED with a balance-safeguard pause reason, so an exact match
        // shows the server's status replaced the optimistic one, pause reason included.
        answer(
            """{"__typename":"EnableRoundUpSavingsSuccess","consumerBankingCustomer":{"roundUpSavings":
            {"status":{"pauseReason":"PAUSED_ON_ACCOUNT_BALANCE_BELOW_SAFEGUARD","type":"ENABLED"}}}}"""
        )

        viewModel.enableRoundUpSavings()
        waitUntil { viewModel.enrollResult.value is RepoResult.Complete }

        assertEquals(
            RoundUpSavingsStatus(RoundUpSavingsPausedType.PAUSED_ON_ACCOUNT_BALANCE_BELOW_SAFEGUARD, RoundUpSavingsStatusType.ENABLED),
            viewModel.roundUpSavingsStatus.value,
        )
        // Reads the single recorded request; its body must name the mutation and carry the
        // selected goal id.
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("EnableRoundUpSavings") && body.contains("goal-7"))
    }

    @Test
    fun aUserErrorPutsTheEarlierStatusBack() {
        // The typename selects the destination-closed user-error branch, which carries a message
        // and a suggestion instead of a status.
        answer(
            """{"__typename":"EnableRoundUpSavingsDestinationAccountClosed","message":"Goal closed","suggestion":"Pick another goal"}"""
        )

        viewModel.enableRoundUpSavings()
        waitUntil { viewModel.enrollResult.value is RepoResult.Complete }

        // The status is back to the seeded disabled value. The result still completes rather than
        // erroring, with the server's message held in userError.
        assertEquals(disabled, viewModel.roundUpSavingsStatus.value)
        val result = viewModel.enrollResult.value as RepoResult.Complete
        assertEquals("Goal closed", result.data.userError?.message)
    }
}
