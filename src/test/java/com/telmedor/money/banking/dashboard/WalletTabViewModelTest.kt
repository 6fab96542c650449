/*
 * Runs WalletTabViewModel with the real accounts use case and repository on a MockWebServer and
 * checks gustoDebitAccountId after getGustoDebitAccountId, which sends the GraphQL accounts query.
 * The other four use cases are reflective proxies that throw AssertionError on any call. The first
 * test checks which account is picked from a two-account answer. The second checks that a refresh
 * failing with 500 sets the id back to null. Each answer is enqueued before the call that consumes
 * it.
 */
package com.telmedor.money.banking.dashboard

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.banking.dashboard.vm.WalletTabViewModel
import com.telmedor.money.banking.data.ConsumerBankingAccountsRepositoryImpl
import com.telmedor.money.banking.domain.useCase.AlertConfirmationUseCase
import com.telmedor.money.banking.domain.useCase.ConsumerBankingAccountsUseCaseImpl
import com.telmedor.money.banking.domain.useCase.deeplink.WalletDeeplinkResolverUseCase
import com.telmedor.money.banking.domain.useCase.premium.GetPremiumCustomerOfferingUseCase
import com.telmedor.money.insights.usecase.EmployeeInsightsUseCase
import kotlinx.coroutines.Dispatchers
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

/** The wallet tab finds the spending (debit) account it shows from the accounts query's answer. */
@RunWith(RobolectricTestRunner::class)
class WalletTabViewModelTest {
    /**
     * A fresh server per test instance, started in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()
    private lateinit var viewModel: WalletTabViewModel

    @Before
    fun setUp() {
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Both tokens live in global session state, so tearDown's clearAuth must remove them.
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
        // All four dispatchers are Unconfined, so launched work starts on the calling thread.
        val dispatchers = object : DispatcherProvider {
            override fun main() = Dispatchers.Unconfined
            override fun io() = Dispatchers.Unconfined
            override fun default() = Dispatchers.Unconfined
            override fun unconfined() = Dispatchers.Unconfined
        }
        // Only the accounts use case is real; the insights, alert-confirmation, deeplink and
        // premium-offering use cases throw if touched.
        viewModel = WalletTabViewModel(
            dispatchers,
            ConsumerBankingAccountsUseCaseImpl(ConsumerBankingAccountsRepositoryImpl(network, Dispatchers.Unconfined)),
            unused<EmployeeInsightsUseCase>(),
            unused<AlertConfirmationUseCase>(),
            unused<WalletDeeplinkResolverUseCase>(),
            unused<GetPremiumCustomerOfferingUseCase>(),
        )
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /**
     * reified T lets the proxy implement T's interface. Every method throws, including toString,
     * hashCode and equals, so the proxy must not be printed or stored in a hash-based collection.
     */
    private inline fun <reified T> unused(): T = java.lang.reflect.Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw AssertionError("not expected: ${method.name}") } as T

    /**
     * The id is interpolated into both the account id and the card id, as card-<id>, so two
     * accounts built here differ in both.
     */
    private fun account(id: String, nickname: String) =
        """{"__typename":"DebitAccount","id":"$id","accountBalance":10.0,"accountLocked":null,"accountNumber":null,
        "accountNumberLast4":"1234","availableBalance":10.0,"isLocked":false,"nickname":"$nickname","routingNumber":null,
        "routingNumberLast4":null,"cacheMetadata":null,"card":{"canBeReissued":false,"cardNumberLast4":"4242","id":"card-$id",
        "lockReason":null,"lockStatus":null,"renewalEligibility":null,"status":"ACTIVE","canActivateCard":false},"cardChinstraps":null}"""

    /**
     * Makes up to 250 rounds of main-looper idling and 20 ms sleeps, about 5 seconds in all. It
     * returns without failing on timeout.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(250) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    /**
     * Two debit accounts in array order: acc-1 (Spending) first, then acc-2 (Bills).
     */
    private fun answerTwoAccounts() = server.enqueue(
        MockResponse().setHeader("Content-Type", "application/json").setBody(
            """{"data":{"consumerBankingCustomer":{"accounts":[${account("acc-1", "Spending")},${account("acc-2", "Bills")}],
            "goalAccountCreation":{"status":"AVAILABLE"}},"consumerBankingProgram":{"maxNumberSavingsGoals":3}}}"""
        )
    )

    @Test
    fun theFirstDebitAccountOfTheAnswerIsTheWalletSpendingAccount() {
        answerTwoAccounts()

        // The id is polled for because it can be set after this call returns, once the network
        // answer arrives.
        viewModel.getGustoDebitAccountId()
        waitUntil { viewModel.gustoDebitAccountId != null }

        assertEquals("acc-1", viewModel.gustoDebitAccountId)
        val body = server.takeRequest().body.readUtf8()
        // The body must contain both the operation name and the string DEBIT_ACCOUNT, and the body
        // is also the failure message.
        assertTrue(body, body.contains("ConsumerBankingInternalAccounts") && body.contains("DEBIT_ACCOUNT"))
    }

    @Test
    fun aFailedRefreshClearsTheSpendingAccountItHad() {
        answerTwoAccounts()
        viewModel.getGustoDebitAccountId()
        waitUntil { viewModel.gustoDebitAccountId != null }
        // Enqueued only after the first answer has been taken, so the second call is the one that
        // receives the 500 with a non-JSON body.
        server.enqueue(MockResponse().setResponseCode(500).setBody("down"))

        viewModel.getGustoDebitAccountId()
        // Waiting for null is meaningful only because the first wait saw the id set. The
        // assertNull below is still needed, because waitUntil does not fail on timeout.
        waitUntil { viewModel.gustoDebitAccountId == null }

        assertNull(viewModel.gustoDebitAccountId)
    }
}
