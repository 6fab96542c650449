/*
 * Drives the step-up view model end to end through the real use cases and
 * NetworkStepUpAuthRepository against a MockWebServer, so each check covers both the state the
 * view model exposes and the HTTP requests it sent. setUp points the network stack at the server,
 * gives the Robolectric network the internet capability and sets a bearer token. tearDown clears
 * the token and stops the server. Responses are enqueued in the order the view model makes its
 * calls, because MockWebServer hands out queued responses first in, first out. awaitState runs
 * work posted to the main looper before each check of viewViewState.
 */
package com.telmedor.money.auth.vm

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.analytics.interfaces.ComposePreviewGustoAnalytics
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.login.catalog.login.LoginCatalog
import com.telmedor.foundation.login.domain.TwoFactorType
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.auth.domain.GetStepUpPhoneNumberUseCaseImpl
import com.telmedor.money.auth.domain.InitializeStepUpUseCaseImpl
import com.telmedor.money.auth.domain.ResendStepUpCodeUseCaseImpl
import com.telmedor.money.auth.domain.SwitchStepUpFactorUseCaseImpl
import com.telmedor.money.auth.domain.VerifyStepUpCodeUseCaseImpl
import com.telmedor.money.auth.model.NetworkStepUpAuthRepository
import com.telmedor.money.auth.model.StepUpPreferencesRepositoryImpl
import com.telmedor.money.data.service.type.StepUpAuthenticationState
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
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Step-up authentication against a local server: the view model starts the SMS challenge, a code
 * the server rejects keeps the input with the code error, and an accepted code completes the flow.
 */
@RunWith(RobolectricTestRunner::class)
class StepUpAuthViewModelTest {
    /**
     * A fresh server for every test, because JUnit 4 creates a new instance of the test class for
     * each test method; it is started in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Every dispatcher is Unconfined, so coroutines that the repository and the preferences
     * repository launch start on the calling thread and run up to their first suspension point.
     */
    private val dispatchers = object : DispatcherProvider {
        override fun main() = Dispatchers.Unconfined
        override fun io() = Dispatchers.Unconfined
        override fun default() = Dispatchers.Unconfined
        override fun unconfined() = Dispatchers.Unconfined
    }
    private lateinit var viewModel: StepUpAuthViewModel

    @Before
    fun setUp() {
        server.start()
        // Gives the shadow active network the internet capability, so any connectivity lookup made
        // through ConnectivityManager in this sandbox sees a connected device.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The REST base URL and the GraphQL URL both point at the same server, so GraphQL and REST
        // calls share one response queue and takeRequest returns them in the order they were sent.
        val network = GustoNetwork(
            GustoNetworkClients(
                context = context,
                userAgent = "money-test",
                baseUrl = server.url("/").toString(),
                apolloClientName = "money.test",
                apolloClientVersion = "1.0",
                networkEventListener = object : GustoNetworkEventListener {
                    // Both callbacks do nothing, so connectivity or session events have no side
                    // effect in this test.
                    override fun onNoInternetConnection() = Unit
                    override fun onUnauthenticatedSession() = Unit
                },
                graphUrl = server.url("/graphql").toString(),
                disableCookiesUnlessOptIn = true,
            ),
        )
        // SessionAuthManager is global state, so tearDown's clearAuth must undo this before the
        // next test in the sandbox runs.
        SessionAuthManager.setBearerToken("token-1")
        // The same network object fills both of the repository's first two parameters, so both
        // reach this server.
        val repository = NetworkStepUpAuthRepository(network, network, dispatchers)
        // A named preferences file in the Robolectric sandbox backs the phone-number use case; the
        // test writes nothing to it beforehand.
        val prefs = context.getSharedPreferences("step-up-test", Context.MODE_PRIVATE)
        viewModel = StepUpAuthViewModel(
            InitializeStepUpUseCaseImpl(repository),
            ResendStepUpCodeUseCaseImpl(repository),
            SwitchStepUpFactorUseCaseImpl(repository),
            VerifyStepUpCodeUseCaseImpl(repository),
            GetStepUpPhoneNumberUseCaseImpl(StepUpPreferencesRepositoryImpl(prefs, dispatchers)),
            LoginCatalog.require(ComposePreviewGustoAnalytics()),
        )
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /**
     * Polls up to 200 times, idling the main looper and then sleeping 25 ms, so it waits about 5
     * seconds at most. On timeout it returns the last state without failing, which leaves the
     * caller's cast or assertion to report the problem.
     */
    private fun awaitState(matches: (StepUpAuthState) -> Boolean): StepUpAuthState {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (matches(viewModel.viewState.value)) return viewModel.viewState.value
            Thread.sleep(25)
        }
        return viewModel.viewState.value
    }

    @Test
    fun rejectedCodeStaysOnInputAndAcceptedCodeSucceeds() {
        // The first queued response answers the GraphQL query with no active step-up states, TOTP
        // off and a mobile ending 1234; from this answer the view model settles on SMS, as the
        // assertion below checks.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"activeStepUpAuthenticationStates":[],"currentUser":{"isTotpEnabled":false,"lastFourMobile":"1234"}}}""",
            ),
        )
        // The second response answers the REST two-factor request, and its empty JSON object is
        // enough to reach InputCode.
        server.enqueue(MockResponse().setBody("{}"))
        viewModel.initialize(StepUpAuthenticationState.BANK_ACCOUNT_UPDATE)
        // If InputCode never arrives, this cast throws ClassCastException instead of failing with
        // an assertion message.
        val input = awaitState { it is StepUpAuthState.InputCode } as StepUpAuthState.InputCode
        assertEquals(TwoFactorType.SMS, viewModel.currentFactor.value)
        assertTrue(input.canResend)
        // takeRequest returns requests in arrival order, so these two lines also check that the
        // GraphQL query went out before the two-factor request.
        assertEquals("/graphql", server.takeRequest().path)
        assertEquals("/api/step_up_authentication/two_factor_authentication", server.takeRequest().path)

        // A 422 from verify is the rejection case; the state must stay on InputCode with the CODE
        // error.
        server.enqueue(MockResponse().setResponseCode(422).setBody("{}"))
        // The code is passed with spaces around it, and the body check below shows that it is sent
        // trimmed.
        viewModel.verifyCode(" 000000 ")
        val rejected = awaitState { it is StepUpAuthState.InputCode && it.error != null }
        assertEquals(StepUpAuthInputError.CODE, (rejected as StepUpAuthState.InputCode).error)
        val verify = server.takeRequest()
        assertEquals("/api/step_up_authentication/verify", verify.path)
        assertTrue(verify.body.readUtf8().contains("\"code\":\"000000\""))

        // The retry gets a 200, and the same view model reaches Success, so an earlier CODE error
        // does not block a second attempt.
        server.enqueue(MockResponse().setBody("{}"))
        viewModel.verifyCode("123456")
        assertEquals(StepUpAuthState.Success, awaitState { it == StepUpAuthState.Success })
    }
}
