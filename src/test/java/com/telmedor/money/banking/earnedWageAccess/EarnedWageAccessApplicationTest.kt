/*
 * Runs the on-demand pay apply flow in EarnedWageAccessOnboardingViewModel end to end against a
 * MockWebServer, with the real network stack, repositories and use cases built fresh in setUp. The
 * server picks each reply by looking for a GraphQL operation name in the request body. It reads
 * the mutable fields status and applyAnswer only when a request arrives, so a test reassigns them
 * before calling the view model to change what the server says. Each apply request body is
 * recorded in applications so tests can count them. Every test makes one
 * refetchOfferingAndApplyIfEligible call, then checks the returned outcome and the view model's
 * state flows.
 */
package com.telmedor.money.banking.earnedWageAccess

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.telmedor.experimentlab.ExperimentLab
import com.telmedor.experimentlab.ExperimentLabClientImpl
import com.telmedor.experimentlab.ExperimentLabObserverImpl
import com.telmedor.experimentlab.InMemoryExperimentLabCache
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.banking.data.ConsumerBankingProgramDetailsRepositoryImpl
import com.telmedor.money.banking.data.EarnedWageAccessRepositoryImpl
import com.telmedor.money.banking.domain.useCase.ewa.ApplyForEarnedWageAccessUseCaseImpl
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCaseImpl
import com.telmedor.money.banking.domain.useCase.premium.GetPremiumHelpCenterUseCaseImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.InlineOdpOutcome
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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

/** On-demand pay: apply when the offering is eligible, through the real use cases, repositories and Apollo. */
@RunWith(RobolectricTestRunner::class)
class EarnedWageAccessApplicationTest {
    /**
     * JUnit 4 creates a new instance for each test method, so every test gets its own server,
     * request log and view model.
     */
    private val server = MockWebServer()
    private lateinit var viewModel: EarnedWageAccessOnboardingViewModel
    /**
     * Filled from the server's dispatcher thread, not the test thread, which is why the append is
     * synchronized; tests read it only after the view-model call has returned.
     */
    private val applications = mutableListOf<String>()
    /**
     * Interpolated into the offering JSON on every offering request; only ELIGIBLE leads to an
     * apply request in these tests.
     */
    private var status = "ELIGIBLE"
    /**
     * The body of the applyForEarnedWageAccess field; its __typename selects the result type that
     * gets parsed, here a success carrying embedUrl, or the Fail type used in the refused test.
     */
    private var applyAnswer = """{"__typename":"ApplyForEarnedWageAccessSuccess","embedUrl":"https://widget.test/embed/1"}"""

    /**
     * The JSON content type goes with every canned GraphQL answer so the client parses the body as
     * JSON.
     */
    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    /**
     * A function rather than a val so $status is read when each request is answered, not when the
     * test instance is built.
     */
    private fun offering() = """{"data":{"wallet":{"user":{"offerings":{"earnedWageAccess":{
        "canShowOnDemandPayUpsells":true,"clairEmbeddedWidgetFaqUrl":"https://widget.test/faq",
        "clairPrivacyPolicyUrl":"https://widget.test/privacy","directDepositAmountSetting":null,
        "embeddedWidgetUrl":"https://widget.test/home","instantDisbursementFee":2.99,"minimumAdvanceAmount":20.0,
        "maximumAdvanceAmount":500.0,"showFirstToReceiveFundsDirectDepositAlert":false,"status":"$status",
        "onboardingStatus":null,"basicLimitPerPaycheck":200.0,"premiumLimitPerPaycheck":500.0,
        "customerAvailableAdvanceAmount":{"amount":150.0,"hasError":false},
        "customerMaximumAdvanceAmountPerAdvance":{"amountNullable":100.0,"hasError":false},"tileChinstrapCta":null,
        "shouldShowOnDemandPayToExternalAccountOnboarding":false,"externalDebitCardInstantDisbursementFee":3.99,
        "externalAccountMaximumAdvanceAmountPerPayPeriod":300.0,"externalAccountMaximumPerAdvanceAmount":100.0}}}}}}"""

    @Before
    fun setUp() {
        // Branches are tried in order and the first match wins; any other request gets a 404, so
        // an unexpected call shows up as an error instead of a made-up answer.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Reading the body consumes its buffer, so it is read once and the string reused
                // for matching and logging.
                val body = request.body.readUtf8()
                return when {
                    body.contains("ApplyForEarnedWageAccess") -> {
                        synchronized(applications) { applications += body }
                        json("""{"data":{"applyForEarnedWageAccess":$applyAnswer}}""")
                    }
                    body.contains("EarnedWageAccessOffering") -> json(offering())
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Robolectric shadows give the active network the INTERNET capability, so any connectivity
        // check in the network layer sees a connected device.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // These tokens are global state in SessionAuthManager, which is why tearDown clears them
        // for the next test.
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setCSRFToken("csrf-1")
        SessionAuthManager.setRoleId("role-7")
        // Both the REST base URL and the GraphQL URL point at the mock server, so every request
        // the stack makes is answered by the dispatcher above.
        val network = GustoNetwork(
            GustoNetworkClients(
                context = context,
                userAgent = "money-test",
                baseUrl = server.url("/").toString(),
                apolloClientName = "money.test",
                apolloClientVersion = "1.0",
                networkEventListener = object : GustoNetworkEventListener {
                    // Connectivity and session callbacks are ignored; a failed request reaches the
                    // test only through the view model's results.
                    override fun onNoInternetConnection() = Unit
                    override fun onUnauthenticatedSession() = Unit
                },
                graphUrl = server.url("/graphql").toString(),
                disableCookiesUnlessOptIn = true,
            ),
        )
        // Dispatchers.Unconfined starts repository work on the calling thread, so the runBlocking
        // tests get results without a separate dispatcher to drive.
        val ewa = EarnedWageAccessRepositoryImpl(network, Dispatchers.Unconfined)
        // ExperimentLab gets a real client over the same network; any request it sends that
        // matches neither operation name gets the dispatcher's 404.
        viewModel = EarnedWageAccessOnboardingViewModel(
            GetPremiumHelpCenterUseCaseImpl(ConsumerBankingProgramDetailsRepositoryImpl(network, Dispatchers.Unconfined)),
            GetEarnedWageAccessOfferingUseCaseImpl(ewa),
            ApplyForEarnedWageAccessUseCaseImpl(ewa),
            ExperimentLab(ExperimentLabClientImpl(network, DefaultDispatcherProvider), InMemoryExperimentLabCache(), ExperimentLabObserverImpl()),
        )
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    @Test
    fun anEligibleOfferingAppliesAndHandsBackTheWidgetUrl() = runBlocking {
        // With status ELIGIBLE the offering is fetched, the apply mutation is sent, and its
        // embedUrl becomes both the Success payload and clairWidgetUrl.
        val outcome = viewModel.refetchOfferingAndApplyIfEligible()

        assertEquals(InlineOdpOutcome.Success("https://widget.test/embed/1"), outcome)
        assertEquals(EWAOnboardingState.ApplicationSuccess, viewModel.earnedWageAccessOnboardingState.value)
        assertEquals("https://widget.test/embed/1", viewModel.clairWidgetUrl.value)
        val details = viewModel.offeringDetails.value!!
        // The amounts are formatted from the offering JSON: 20.0 becomes "$20" with the zero cents
        // dropped, while 2.99 keeps its cents as "$2.99".
        assertEquals("$20", details.minimumAdvanceAmount)
        assertEquals("$2.99", details.instantDisbursementFee)
        // Exactly one apply request: the flow does not send the mutation twice.
        assertEquals(1, applications.size)
    }

    @Test
    fun anOfferingThatIsNotEligibleIsNotAppliedFor() = runBlocking {
        // Anything but ELIGIBLE skips the apply call, so the outcome is NotEnrolled, nothing is
        // recorded and the onboarding state stays Idle.
        status = "ENROLLED"

        assertEquals(InlineOdpOutcome.NotEnrolled, viewModel.refetchOfferingAndApplyIfEligible())
        assertTrue(applications.isEmpty())
        assertEquals(EWAOnboardingState.Idle, viewModel.earnedWageAccessOnboardingState.value)
    }

    @Test
    fun aRefusedApplicationEndsInFailureWithoutAWidgetUrl() = runBlocking {
        // A Fail result also returns NotEnrolled, the same outcome as a non-eligible offering;
        // only the ApplicationFailure state and the absent widget URL set it apart.
        applyAnswer = """{"__typename":"ApplyForEarnedWageAccessFail","message":"Not available","suggestion":null}"""

        assertEquals(InlineOdpOutcome.NotEnrolled, viewModel.refetchOfferingAndApplyIfEligible())
        assertEquals(EWAOnboardingState.ApplicationFailure, viewModel.earnedWageAccessOnboardingState.value)
        assertEquals(null, viewModel.clairWidgetUrl.value)
    }
}
