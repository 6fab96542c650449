/*
 * Drives RepaymentAccountBalanceTransferViewModel through account loading and transfers against a
 * MockWebServer that answers the spending-accounts, repayment-account, offering and
 * internal-transfer GraphQL operations by name. The view model starts its own coroutines, so tests
 * call getTransferDetails or initiateTransfer and then poll transferState with awaitState, which
 * runs the Robolectric main looper between checks. The server reads offeringFails and
 * transferResponse for each request, so tests set them before triggering work. Each transfer
 * request body is kept in transferBodies so tests can check which account ids were sent, or that
 * none was sent.
 */
package com.telmedor.money.banking.earnedWageAccess

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.banking.data.BankingTransfersRepositoryImpl
import com.telmedor.money.banking.data.ConsumerBankingAccountsRepositoryImpl
import com.telmedor.money.banking.data.EarnedWageAccessRepositoryImpl
import com.telmedor.money.banking.domain.useCase.BankingMoneyTransferUseCaseImpl
import com.telmedor.money.banking.domain.useCase.accounts.GetInternalSpendingAccountUseCaseImpl
import com.telmedor.money.banking.domain.useCase.accounts.GetRepaymentAccountUseCaseImpl
import com.telmedor.money.banking.earnedWageAccess.transfer.model.RepaymentAccountBalanceTransferDirection
import com.telmedor.money.banking.earnedWageAccess.transfer.model.RepaymentAccountBalanceTransferState
import com.telmedor.money.banking.earnedWageAccess.transfer.viewModel.RepaymentAccountBalanceTransferViewModel
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** On-demand pay: see the repayment balance and move it to spending, through the real repositories and Apollo. */
@RunWith(RobolectricTestRunner::class)
class RepaymentAccountBalanceTransferTest {
    private val server = MockWebServer()
    private lateinit var viewModel: RepaymentAccountBalanceTransferViewModel
    /**
     * Appended on the server thread under synchronization; tests read it after awaitState has seen
     * a final state.
     */
    private val transferBodies = mutableListOf<String>()
    /**
     * When true the offering query gets an HTTP 500, which the repayment-account load is expected
     * to surface as AccountLoadFailure.
     */
    private var offeringFails = false
    /**
     * The default answer carries a transaction of 25.0, the amount the withdrawal test sends; the
     * error test swaps in a reply whose transaction is null.
     */
    private var transferResponse =
        """{"data":{"createConsumerBankingInternalTransfer":{"errors":null,"transaction":{"amount":25.0,"availableDate":null,
        "createdDate":"2026-12-15T10:00:00Z","description":"Transfer","isCredit":false,"settledDate":null,"status":"ok",
        "transactionId":"t-1","transactionStatus":"PENDING","transactionType":"GENERAL","voidedDate":null}}}}"""

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8()
                return when {
                    // Checked before the repayment branch; the single spending account spend-1 has
                    // availableBalance 75.0 (accountBalance 80.0) and last four 6789, the values
                    // the deposit and withdrawal assertions rely on.
                    body.contains("ConsumerBankingInternalAccounts") -> json(
                        """{"data":{"consumerBankingCustomer":{"accounts":[{"__typename":"DebitAccount","id":"spend-1",
                        "accountBalance":80.0,"accountLocked":null,"accountNumber":"123456789","accountNumberLast4":"6789",
                        "availableBalance":75.0,"isLocked":false,"nickname":"Spending","routingNumber":"021000021",
                        "routingNumberLast4":"0021","cacheMetadata":null,"card":{"canBeReissued":false,"cardNumberLast4":"4242",
                        "id":"card-1","lockReason":null,"lockStatus":null,"renewalEligibility":null,"status":"ACTIVE",
                        "canActivateCard":null},"cardChinstraps":null}],"goalAccountCreation":{"status":"ALLOWED"}},
                        "consumerBankingProgram":{"maxNumberSavingsGoals":5}}}"""
                    )
                    // The repayment account rep-1 has accountBalance 40.0 but availableBalance
                    // 32.5; the withdrawal test expects 32.5, so the available balance, not the
                    // account balance, is what can be moved.
                    body.contains("RepaymentAccount") -> json(
                        """{"data":{"consumerBankingCustomer":{"repaymentAccount":{"id":"rep-1","accountLocked":null,
                        "isLocked":false,"accountBalance":40.0,"availableBalance":32.5,"nickname":"On-demand pay",
                        "routingNumber":null,"routingNumberLast4":null,"accountNumber":null,"accountNumberLast4":"1111",
                        "cacheMetadata":null}}}}"""
                    )
                    // GetRepaymentAccountUseCaseImpl is also given the earned wage access
                    // repository, and this branch shows the offering query is part of loading the
                    // repayment side: a null wallet still loads, while a 500 fails the load.
                    body.contains("EarnedWageAccessOffering") ->
                        if (offeringFails) MockResponse().setResponseCode(500).setBody("down")
                        else json("""{"data":{"wallet":null}}""")
                    body.contains("CreateInternalTransfer") -> {
                        synchronized(transferBodies) { transferBodies += body }
                        json(transferResponse)
                    }
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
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
        val accounts = ConsumerBankingAccountsRepositoryImpl(network, Dispatchers.Unconfined)
        val ewa = EarnedWageAccessRepositoryImpl(network, Dispatchers.Unconfined)
        viewModel = RepaymentAccountBalanceTransferViewModel(
            GetInternalSpendingAccountUseCaseImpl(accounts),
            GetRepaymentAccountUseCaseImpl(accounts, ewa),
            BankingMoneyTransferUseCaseImpl(BankingTransfersRepositoryImpl(network, Dispatchers.Unconfined)),
        )
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /**
     * Polls for up to 10 seconds: each pass runs pending main-looper tasks, where the view model's
     * coroutines can resume under Robolectric, checks the predicate, then sleeps 20 ms. On timeout
     * it returns the current state instead of throwing, so the caller's assertEquals reports what
     * the state actually was.
     */
    private fun awaitState(done: (RepaymentAccountBalanceTransferState) -> Boolean): RepaymentAccountBalanceTransferState {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.transferState.value
            if (done(state)) return state
            Thread.sleep(20)
        }
        return viewModel.transferState.value
    }

    /**
     * Idle is both the starting state and the state after a good load, so waiting for "not
     * loading" alone could return before loading began; the extra test waits until either a
     * non-Idle state appears or transferDetails has been filled.
     */
    private fun loadDetails(direction: RepaymentAccountBalanceTransferDirection): RepaymentAccountBalanceTransferState {
        viewModel.getTransferDetails(direction)
        return awaitState {
            it !is RepaymentAccountBalanceTransferState.LoadingAccountInformation &&
                (it !is RepaymentAccountBalanceTransferState.Idle || viewModel.transferDetails.value != null)
        }
    }

    @Test
    fun withdrawingMovesTheRepaymentBalanceToSpending() {
        // A withdrawal uses the repayment account as source and spending as destination: available
        // is repayment's 32.5, the name is its nickname and the destination last four is
        // spending's 6789.
        assertEquals(RepaymentAccountBalanceTransferState.Idle, loadDetails(RepaymentAccountBalanceTransferDirection.WITHDRAWAL))
        val details = viewModel.transferDetails.value!!
        assertEquals(32.5, details.availableToTransfer, 0.0)
        assertEquals("On-demand pay", details.sourceAccountName)
        assertEquals("6789", details.destinationAccountNumberLast4)

        // 25.0 is under the 32.5 available, and the canned response echoes 25.0 back as the
        // completed amount.
        viewModel.initiateTransfer(25.0)
        val state = awaitState { it is RepaymentAccountBalanceTransferState.TransferComplete || it is RepaymentAccountBalanceTransferState.TransferFailure }

        assertEquals(RepaymentAccountBalanceTransferState.TransferComplete(25.0), state)
        val body = transferBodies.single()
        // The body is passed as the failure message so a mismatch prints the request; rep-1 as
        // source and spend-1 as target show the withdrawal direction reached the mutation.
        assertTrue(body, body.contains("\"fromAccountId\":\"rep-1\"") && body.contains("\"toAccountId\":\"spend-1\""))
    }

    @Test
    fun depositingOffersTheSpendingBalance() {
        // A deposit reverses the roles: available is spending's availableBalance 75.0 and the
        // destination last four is the repayment account's 1111.
        loadDetails(RepaymentAccountBalanceTransferDirection.DEPOSIT)
        val details = viewModel.transferDetails.value!!
        assertEquals(75.0, details.availableToTransfer, 0.0)
        assertEquals("1111", details.destinationAccountNumberLast4)
    }

    @Test
    fun aFailedOfferingQueryFailsTheAccountLoad() {
        // Only the offering query fails; both account queries still succeed, yet the whole load
        // ends in AccountLoadFailure with no details published.
        offeringFails = true

        assertEquals(
            RepaymentAccountBalanceTransferState.AccountLoadFailure,
            loadDetails(RepaymentAccountBalanceTransferDirection.WITHDRAWAL)
        )
        assertNull(viewModel.transferDetails.value)
    }

    @Test
    fun aTransferBeforeTheAccountsLoadFailsWithoutARequest() {
        // No details were loaded, so the transfer has no accounts; the view model goes straight to
        // TransferFailure and the mutation is never sent.
        viewModel.initiateTransfer(10.0)

        assertEquals(RepaymentAccountBalanceTransferState.TransferFailure, awaitState { it is RepaymentAccountBalanceTransferState.TransferFailure })
        assertTrue(transferBodies.isEmpty())
    }

    @Test
    fun aTransferAnsweredWithoutATransactionIsAFailure() {
        // The mutation answers with an errors list and a null transaction; a missing transaction
        // is what turns the result into TransferFailure.
        transferResponse = """{"data":{"createConsumerBankingInternalTransfer":{"errors":[{"__typename":"ConsumerBankingError",
            "code":"INSUFFICIENT_FUNDS","message":"Not enough money"}],"transaction":null}}}"""
        loadDetails(RepaymentAccountBalanceTransferDirection.WITHDRAWAL)

        viewModel.initiateTransfer(500.0)

        assertEquals(
            RepaymentAccountBalanceTransferState.TransferFailure,
            awaitState { it is RepaymentAccountBalanceTransferState.TransferComplete || it is RepaymentAccountBalanceTransferState.TransferFailure }
        )
    }
}
