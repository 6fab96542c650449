/*
 * Checks how GustoDebitViewModel turns the DebitOverview answer and the unlock mutation answer
 * into its LiveData values, with a MockWebServer as backend. setUp wires the network stack to the
 * server before every test. Each test picks the account JSON before building the view model, calls
 * one request method, then polls the main looper until the expected value appears. overview wraps
 * an account object in fixed customer, program and employee data, and debitAccount supplies a
 * DebitAccount whose card status and lock status vary per test.
 */
package com.telmedor.money.debit.vm

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.debit.model.ActivationStatus
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The spending account overview state, from the server's DebitOverview answer through the view model the app builds. */
@RunWith(RobolectricTestRunner::class)
class DebitOverviewStateTest {
    private val server = MockWebServer()
    /**
     * Overview query bodies in arrival order, used to check the variables sent and that no second
     * query follows.
     */
    private val overviewBodies = mutableListOf<String>()
    /**
     * Account object spliced into the overview answer; it must be set before the view model sends
     * its request.
     */
    private var accountJson = ""

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8()
                // The overview query is recorded and answered from accountJson. The unlock
                // mutation always comes back with an unlock_failed error, and every other request
                // gets null data.
                val json = if (body.contains("query DebitOverview")) {
                    overviewBodies += body
                    overview(accountJson)
                } else if (body.contains("mutation UnlockConsumerBankingCard")) {
                    """{"data":{"unlockConsumerBankingCard":{"card":null,"errors":[{"__typename":"ConsumerBankingError","code":"unlock_failed","message":"Card could not be unlocked"}]}}}"""
                } else {
                    """{"data":null}"""
                }
                return MockResponse().setHeader("Content-Type", "application/json").setBody(json)
            }
        }
        // Started so the URLs passed to the clients name its host and port.
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Connectivity checks now report an internet-capable active network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Process-wide session tokens, cleared again in tearDown.
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setCSRFToken("csrf-1")
        // Both the base URL and /graphql resolve to the mock server, so the view model's queries
        // hit the dispatcher.
        GustoNetwork(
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
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /**
     * The account string is inserted unquoted, so it must itself be a complete JSON value. The
     * program URLs, fraud number and Plaid token fixed here are what the first test expects after
     * mapping.
     */
    private fun overview(account: String) = """{"data":{
        "consumerBankingCustomer":{"id":"cust-1","roundUpSavings":null,"showCardVirtualizationCardOnDebitDashboard":false,
          "account":$account,
          "pendingExternalAccounts":[],"verifiedExternalAccounts":[],"plaidLinkToken":{"token":"link-1"}},
        "savings":null,
        "consumerBankingProgram":{"atmLocatorUrl":"https://atm.example/","debitFeeSupportUrl":"https://fees.example/","fraudContactNumber":"8005550100"},
        "employee":{"preferredFullName":"Ada Byron","isPaidByCheck":false}}}"""

    /**
     * Fixes a total balance of 152.5 and an available balance of 140.25, a PIN already set and no
     * wallet tokens; only the two status strings change per call.
     */
    private fun debitAccount(cardStatus: String, lockStatus: String) = """{"__typename":"DebitAccount","id":"acct-1","nickname":"Everyday",
        "accountLocked":null,"accountBalance":152.5,"availableBalance":140.25,
        "card":{"id":"card-1","cardNumberLast4":"4242","status":"$cardStatus","lockStatus":"$lockStatus","lockReason":null,
          "createdDate":null,"lowerEstimatedDeliveryDate":null,"upperEstimatedDeliveryDate":null,"isPinSet":true,
          "canActivateCard":false,"digitalWalletTokens":[]},
        "showBudgetingUpsellInSpendingInsights":false,
        "spend":{"totalsForMonthYear":{"month":"JANUARY","year":2026,"totalSettledSpendForMonthYear":0.0,"sortedCategoryTotalsForMonthYear":[]},
          "sortedSpendAndBudgetListForMonthYear":[],"sortedSpendWithNoBudgetListForMonthYear":[]},
        "consumerBankingTransactions":[]}"""

    /**
     * Builds the view model through the app's own factory with the test application context.
     */
    private fun viewModel() = GustoDebitViewModelFactory(ApplicationProvider.getApplicationContext())
        .create(GustoDebitViewModel::class.java)

    /**
     * Same bounded poll: up to 500 passes of looper idle plus a 10 ms sleep, returning without
     * error on timeout.
     */
    private fun waitUntil(condition: () -> Boolean) {
        var waits = 0
        while (!condition() && waits++ < 500) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun anActiveCardsOverviewCarriesBalancesCardAndAccountLinks() {
        // VERIFIED with UNLOCKED is the card state expected to map to an activated, unlocked card
        // that can withdraw.
        accountJson = debitAccount(cardStatus = "VERIFIED", lockStatus = "UNLOCKED")
        val viewModel = viewModel()

        viewModel.requestDebitCardInfo("acct-1")
        // Waiting for isRequestPending to turn false as well as for cardInfo shows the request has
        // finished, not just that a card was posted.
        waitUntil { viewModel.cardInfo.value != null && viewModel.isRequestPending.value == false }

        val card = viewModel.cardInfo.value!!
        assertEquals("card-1", card.cardId)
        assertEquals("acct-1", card.accountId)
        assertEquals("Everyday", card.nickname)
        assertEquals(140.25, card.availableBalance!!, 0.0)
        assertEquals(152.5, card.accountBalance!!, 0.0)
        assertEquals(ActivationStatus.ACTIVATED, card.status)
        assertFalse(card.isLocked)
        assertTrue(card.canWithdraw)
        // The raw "8005550100" from the program data is expected back formatted as "(800)
        // 555-0100".
        assertEquals("(800) 555-0100", card.fraudContactNumber)
        assertEquals("https://atm.example/", viewModel.atmLocatorUrl.value)
        assertEquals("link-1", viewModel.plaidLinkToken.value)
        assertNull(viewModel.error.value)
        // The id passed to requestDebitCardInfo must travel as the debitAccountId variable of the
        // query.
        assertTrue(overviewBodies.single(), overviewBodies.single().contains("\"debitAccountId\":\"acct-1\""))
    }

    @Test
    fun anAccountThatIsNotADebitAccountShowsAnErrorAndNoCard() {
        // An account typed SavingsAccount cannot be read as a debit card.
        accountJson = """{"__typename":"SavingsAccount","id":"acct-1","nickname":"Goals"}"""
        val viewModel = viewModel()

        viewModel.requestDebitCardInfo("acct-1")
        waitUntil { viewModel.error.value != null }

        assertNotNull(viewModel.error.value)
        assertNull(viewModel.cardInfo.value)
        // A single recorded body means the failed mapping was not followed by a second query.
        assertEquals(1, overviewBodies.size)
    }

    @Test
    fun aRefusedUnlockKeepsTheCardLocked() {
        // accountJson is left unset because only the unlock mutation is sent, and the dispatcher
        // always refuses it.
        val viewModel = viewModel()

        viewModel.unlockCard("card-1")
        waitUntil { viewModel.locked.value != null }

        // After the refusal, locked reads true and an error is posted alongside.
        assertEquals(true, viewModel.locked.value)
        assertNotNull(viewModel.error.value)
    }
}
