/*
 * Runs card activation by last four digits through the activation view model, wired by hand from
 * use cases over a real card repository that talks to a mock HTTP server. The dispatcher routes
 * each request by the operation name in its GraphQL body. Activation requests get the reply the
 * test sets and are recorded, the auto-savings query always describes a paid-by-check employee,
 * and anything else gets a GraphQL error. Each test sets the activation reply, calls
 * verifyLast4Digits and waits for a final verify state. The first test also waits for the autofund
 * experience and checks the navigation destination that follows.
 */
package com.telmedor.money.debit.view.activation.card

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.telmedor.android.tools.NetworkFileDownloader
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.LegacyAnalytics
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.data.helpers.AndroidAssetScaleProvider
import com.telmedor.money.debit.R
import com.telmedor.money.debit.analytics.DebitAnalytics
import com.telmedor.money.debitCard.model.AutoFundExperience
import com.telmedor.money.debitCard.model.NetworkDebitCardRepository
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
class DebitCardActivationViewModelTest {
    private val server = MockWebServer()
    /**
     * Only activation bodies are kept, so single() below also proves activation was sent exactly
     * once.
     */
    private val activationBodies = mutableListOf<String>()
    /**
     * Read on the server thread for each activation request, and assigned at the start of each
     * test before any request is made.
     */
    private var activationResponse = ""
    private lateinit var viewModel: DebitCardActivationViewModel

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setCSRFToken("csrf-1")
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8()
                // Matched by substring, so the operation names inside the queries decide the
                // routing.
                val answer = when {
                    "ActivateConsumerBankingCard" in body -> activationResponse.also { activationBodies += body }
                    // A paid-by-check employee: the activation ends on the paid-by-check autofund screen.
                    "AutoSavingsInfo" in body ->
                        """{"data":{"employee":{"id":"e-1","isPaidByCheck":true},"savings":{"autoSavingsInfo":null},
                        "wallet":{"user":{"disablePaycheckSplitSetupFeatures":false}}}}"""
                    else -> """{"errors":[{"message":"unexpected"}]}"""
                }
                // Every route answers HTTP 200 with JSON, so failures show up only in the payload.
                return MockResponse().setHeader("Content-Type", "application/json").setBody(answer)
            }
        }
        server.start()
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
        GustoAnalytics.initAnalytics(context as Application, null, null, null, "1.0")
        val repository = NetworkDebitCardRepository(
            NetworkFileDownloader(context),
            network,
            DefaultDispatcherProvider,
            AndroidAssetScaleProvider(context.resources.displayMetrics.density),
        )
        // The card and account ids are fixed here, and the activation body must carry this card
        // id.
        viewModel = DebitCardActivationViewModel(
            VerifyLast4DigitsUseCaseImpl(repository),
            SetDebitCardPinUseCaseImpl(repository),
            GetAutoFundExperienceUseCaseImpl(repository),
            DebitAnalytics(LegacyAnalytics()),
            cardId = "card-1",
            accountId = "acc-1",
        )
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /**
     * Returns as soon as the state is Verified or Error, draining the main looper on each round.
     * After 500 rounds it returns whatever state is current, so a state that never settles fails
     * the equality check.
     */
    private fun awaitVerifyResult(): DebitCardVerifyLast4UiState {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.verifyLast4UiState.value
            if (state is DebitCardVerifyLast4UiState.Verified || state is DebitCardVerifyLast4UiState.Error) return state
            Thread.sleep(10)
        }
        return viewModel.verifyLast4UiState.value
    }

    @Test
    fun matchingLast4ActivatesTheCardAndRoutesAPaidByCheckEmployeeToAutofund() {
        activationResponse = """{"data":{"activateConsumerBankingCard":{"card":{"id":"card-1","status":"VERIFIED"},"errors":[]}}}"""

        // 4242 must travel as cardNumberLast4 in the activation variables.
        viewModel.verifyLast4Digits("4242")

        assertEquals(DebitCardVerifyLast4UiState.Verified, awaitVerifyResult())
        val body = activationBodies.single()
        assertTrue(body, body.contains("\"cardId\":\"card-1\"") && body.contains("\"cardNumberLast4\":\"4242\""))
        var waits = 0
        // The autofund experience is set apart from the verify state, so this waits for CHECK,
        // which the paid-by-check answer is expected to give.
        while (viewModel.autoFundExperience.value != AutoFundExperience.CHECK && waits++ < 500) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Once CHECK is set, the destination must be the paid-by-check autofund action.
        assertEquals(R.id.action_debitCardActivation_to_autofundPaidByCheck, viewModel.getNavigationDestination(false))
    }

    @Test
    fun aCardThatIsNotVerifiedIsAMismatchWithoutMessage() {
        // An error-free payload whose card status is PENDING rather than VERIFIED counts as a
        // mismatch.
        activationResponse = """{"data":{"activateConsumerBankingCard":{"card":{"id":"card-1","status":"PENDING"},"errors":[]}}}"""

        viewModel.verifyLast4Digits("0000")

        // Error() with no message marks a mismatch, as opposed to the failed verification in the
        // next test.
        assertEquals(DebitCardVerifyLast4UiState.Error(), awaitVerifyResult())
    }

    @Test
    fun aPayloadErrorIsAFailedVerificationNotAMismatch() {
        // A payload error, whatever its message, must give a fixed failure text instead of the
        // server's message.
        activationResponse = """{"data":{"activateConsumerBankingCard":{"card":null,
            "errors":[{"__typename":"ConsumerBankingError","code":"INVALID","message":"Too many attempts"}]}}}"""

        viewModel.verifyLast4Digits("1111")

        // The server's message is not shown, and equality with this Error keeps the failure
        // distinct from a mismatch.
        assertEquals(DebitCardVerifyLast4UiState.Error("Failed to verify last 4 digits"), awaitVerifyResult())
    }
}
