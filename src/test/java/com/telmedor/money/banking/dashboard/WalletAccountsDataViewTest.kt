/*
 * Builds ConsumerBankingAccountsDataViewImpl with the real accounts use case and repository on a
 * MockWebServer and hand-made fakes for everything else, then checks what getAccounts leaves in
 * getAccountsResult and onboardingStatus. The outage flag that programDetails reports picks the
 * path. Without an outage, the GraphQL accounts query is sent and its answer parsed. With an
 * outage, no request is made and both flows stay null. Tests enqueue the answer before calling
 * getAccounts, because the server answers in enqueue order.
 */
package com.telmedor.money.banking.dashboard

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.banking.data.ConsumerBankingAccountsRepositoryImpl
import com.telmedor.money.banking.domain.entities.PremiumOfferingEnrollmentStatus
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingInternalAccounts
import com.telmedor.money.banking.domain.entities.onboarding.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.banking.domain.entities.onboarding.ConsumerBankingProductOnboardingStatus
import com.telmedor.money.banking.domain.useCase.ConsumerBankingAccountsUseCaseImpl
import com.telmedor.money.banking.domain.useCase.ConsumerBankingProgramDetailsUseCase
import com.telmedor.money.banking.domain.useCase.employee.GetBankingProductOnboardingStatusUseCase
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCase
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.BankingAccountsDashboardCardStyle
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.ConsumerBankingAccountsDataViewImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The wallet dashboard's account tiles take their state from the accounts query's answer. */
@RunWith(RobolectricTestRunner::class)
class WalletAccountsDataViewTest {
    /**
     * A fresh server per test instance, started in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()
    private lateinit var accountsUseCase: ConsumerBankingAccountsUseCaseImpl

    @Before
    fun setUp() {
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The bearer and CSRF tokens go into global session state before any request is made;
        // tearDown clears them so later tests in the same sandbox start without them.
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
        // With Dispatchers.Unconfined, the repository's work runs on the calling thread until it
        // suspends on the network call.
        accountsUseCase = ConsumerBankingAccountsUseCaseImpl(ConsumerBankingAccountsRepositoryImpl(network, Dispatchers.Unconfined))
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /** Program details answering only the outage and premium questions the dashboard asks. */
    private fun programDetails(outage: Boolean): ConsumerBankingProgramDetailsUseCase =
        java.lang.reflect.Proxy.newProxyInstance(
            ConsumerBankingProgramDetailsUseCase::class.java.classLoader,
            arrayOf(ConsumerBankingProgramDetailsUseCase::class.java),
        ) { _, method, _ ->
            when (method.name) {
                "getBankingOutageInfo" -> RepoResult.Complete(outage)
                "getPremiumEnrollmentStatus" -> RepoResult.Complete(PremiumOfferingEnrollmentStatus.ENROLLED)
                else -> throw AssertionError("not expected: ${method.name}")
            }
        } as ConsumerBankingProgramDetailsUseCase

    /**
     * Only the program-details fake depends on the argument. The earned-wage offering fake throws
     * AssertionError if invoked, and onboarding always succeeds with both savings and spending
     * ENROLLED.
     */
    private fun dataView(outage: Boolean) = ConsumerBankingAccountsDataViewImpl(
        BankingAccountsDashboardCardStyle.TILES,
        accountsUseCase,
        programDetails(outage),
        object : GetEarnedWageAccessOfferingUseCase {
            // The throw gives the function the type Nothing, which fits whatever return type the
            // interface declares.
            override suspend fun invoke() = throw AssertionError("offering not expected")
        },
        object : GetBankingProductOnboardingStatusUseCase {
            // A successful status for both products, which the first test sees through
            // onboardingStatus.isSuccess.
            override suspend fun invoke() = Result.success(
                ConsumerBankingProductOnboardingStatus(
                    savingsOnboardingStatus = ConsumerBankingCustomerOnboardingStatus.ENROLLED,
                    spendingOnboardingStatus = ConsumerBankingCustomerOnboardingStatus.ENROLLED,
                ),
            )
        },
    )

    /**
     * Makes up to 250 rounds of idling the main looper and then sleeping 20 ms, about 5 seconds in
     * all. It returns quietly on timeout, so the cast or assertion that follows reports the
     * failure.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(250) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    /**
     * One debit account, acc-1, with an active card. The JSON content type and the __typename
     * field go along with the body the GraphQL client parses.
     */
    private fun answerAccounts() = server.enqueue(
        MockResponse().setHeader("Content-Type", "application/json").setBody(
            """{"data":{"consumerBankingCustomer":{"accounts":[{"__typename":"DebitAccount","id":"acc-1","accountBalance":10.0,
            "accountLocked":null,"accountNumber":null,"accountNumberLast4":"1234","availableBalance":10.0,"isLocked":false,
            "nickname":"Spending","routingNumber":null,"routingNumberLast4":null,"cacheMetadata":null,"card":{"canBeReissued":false,
            "cardNumberLast4":"4242","id":"card-1","lockReason":null,"lockStatus":null,"renewalEligibility":null,"status":"ACTIVE",
            "canActivateCard":false},"cardChinstraps":null}],"goalAccountCreation":{"status":"AVAILABLE"}},
            "consumerBankingProgram":{"maxNumberSavingsGoals":3}}}"""
        )
    )

    @Test
    fun theAccountsAnswerBecomesTheDashboardState() {
        answerAccounts()
        val view = dataView(outage = false)

        // Launched on Unconfined, so getAccounts starts at once on the test thread. After the
        // network call it continues on whatever thread resumes it, which is why the result is
        // polled rather than read directly.
        CoroutineScope(Dispatchers.Unconfined).launch { view.getAccounts() }
        waitUntil { view.getAccountsResult.value is RepoResult.Complete }

        // Only the ids of debitAccounts are compared, so this checks which accounts were parsed
        // and not their balances or cards.
        val accounts = (view.getAccountsResult.value as RepoResult.Complete<*>).data as ConsumerBankingInternalAccounts
        assertEquals(listOf("acc-1"), accounts.debitAccounts.map { it.id })
        // onboardingStatus is filled in the same getAccounts run; the !! throws
        // NullPointerException if it was never set.
        assertTrue(view.onboardingStatus.value!!.isSuccess)
        // Exactly one request was answered, and the body doubles as the assertion message, so a
        // failure prints what was sent.
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("ConsumerBankingInternalAccounts"))
    }

    @Test
    fun duringAnOutageNothingIsFetched() {
        // No response is enqueued, so the test relies on no request being made; requestCount is
        // checked below.
        val view = dataView(outage = true)

        // The outage answer comes back at once, so getAccounts has returned when launch does.
        CoroutineScope(Dispatchers.Unconfined).launch { view.getAccounts() }

        // Both flows still hold null, so getAccounts returned before setting either one.
        assertNull(view.getAccountsResult.value)
        assertNull(view.onboardingStatus.value)
        assertEquals(0, server.requestCount)
    }
}
