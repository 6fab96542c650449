/*
 * Runs the deposit flow against a local server that routes each request by the operation name
 * found in its body: the account query, starting and polling a balance job, creating a deposit,
 * and deleting a pending account. setUp starts the server, builds the network on it, fetches the
 * accounts for goal-1, selects ext-1 and waits for its balance. Every test therefore begins with a
 * source account whose balance is known. The dispatcher reads the balance, job status and extra
 * accounts fields when it answers, so a test can change them before its next request.
 */
package com.telmedor.android.banking.transfer

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import android.widget.Button
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.telmedor.android.banking.BankingService
import com.telmedor.android.banking.transfer.model.GustoCommonDeletePendingAccountError
import com.telmedor.android.banking.transfer.model.TransferAccountUI
import com.telmedor.android.banking.transfer.model.NetworkTransferRepository
import com.telmedor.android.banking.transfer.model.TransferError
import com.telmedor.android.banking.transfer.model.TransferState
import com.telmedor.android.banking.transfer.model.TransferType
import com.telmedor.android.banking.transfer.view.DepositActivity
import com.telmedor.android.banking.transfer.vm.GustoTransferViewModel
import com.telmedor.android.R
import com.telmedor.android.lifecycle.WalletLaunchableFeature
import com.telmedor.android.polling.PollingState
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.savings.TestNetwork
import com.telmedor.ui.extensions.firstChild
import com.telmedor.ui.views.InformationRadioButton
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Deposit into a savings goal from an external bank account that needs a balance check: the view
 * model the deposit screens share (built by its own factory on the app's network) fetches the
 * accounts and the external balance from a local server, and sends the deposit only when the
 * balance covers it.
 */
@RunWith(RobolectricTestRunner::class)
class DepositTransferTest {
    /**
     * A fresh server for each test, started in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()
    /**
     * Bodies of every deposit request, in arrival order. The list is touched only inside
     * synchronized blocks, because the server answers on its own threads.
     */
    private val depositBodies = mutableListOf<String>()
    /**
     * setUp fetches this 20.0, which lies between the refused 50.0 and the accepted 15.0.
     */
    private var externalBalance = 20.0
    /** More verified external accounts, each written as `,{...}` after the first. */
    @Volatile private var moreExternalAccounts = ""
    /**
     * Used only by the job-start answer; the polling answer always says complete.
     */
    private var balanceJobStatus = "COMPLETE"
    /**
     * Kept so a test can build a repository directly, without the view model.
     */
    private lateinit var network: GustoNetwork
    private lateinit var viewModel: GustoTransferViewModel

    /**
     * Every stubbed answer is JSON. Unknown operations get a bare 404 instead.
     */
    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // readUtf8 drains the body, so both the routing and the stored deposit body must
                // use this one copy.
                val body = request.body.readUtf8()
                return when {
                    // One external account, ext-1, which requires a balance check, followed by
                    // whatever moreExternalAccounts appends. The goal goal-1 has 10.0 available,
                    // and deposits are allowed from 1.0 to 5000.0.
                    body.contains("CashReserveTransferInfo") -> json(
                        """{"data":{"consumerBankingCustomer":{"id":"c-1","canAddExternalAccount":true,
                        "verifiedExternalAccounts":[{"id":"ext-1","accountNumberLast4":"4321","bankName":"First Bank",
                        "type":"Checking","status":"UNVERIFIED","nickname":"Checking","balanceCheckRequired":true,
                        "plaidLoginRequired":false,"plaidLinkToken":{"expiration":"2026-12-31T00:00:00.000Z","token":"link-1"}}$moreExternalAccounts],
                        "pendingExternalAccounts":[],"goalAccounts":[],"debitAccounts":[],
                        "account":{"__typename":"GoalAccount","id":"goal-1","availableBalance":10.0,"accountNumberLast4":"1111",
                        "priority":1,"nickname":"Rainy day","reason":null,"targetAmount":500.0},"plaidLinkToken":{"token":"link-0"}},
                        "consumerBankingProgram":{"__typename":"ConsumerBankingProgram","depositTransactionMaximum":5000.0,
                        "depositTransactionMinimum":1.0,"withdrawalTransactionMaximum":5000.0,"withdrawalTransactionMinimum":1.0,
                        "cashReserveApy":"1.5","cashReserveApyEffectiveDate":"2026-01-01","cashReserveFdicEffectiveDate":"2026-01-01",
                        "foreignTransactionFee":"0","numberOfAtmsNationwide":1,"outOfNetworkAtmFee":2.5,"maxNumberSavingsGoals":5,
                        "occupationCategories":[]},"employee":{"id":"e-1","preferredFullName":"Ana"},"currentUser":{"email":null}}}"""
                    )
                    // Starting a job answers with the current balanceJobStatus and
                    // externalBalance.
                    body.contains("InitiateExternalAccountBalanceRetrieval") -> json(
                        """{"data":{"initiateExternalAccountBalanceRetrieval":{"asyncJob":{"__typename":"ConsumerBankingAsyncJob",
                        "payload":{"availableBalance":$externalBalance},"id":"job-1","status":"$balanceJobStatus","maxPollingSeconds":30}}}}"""
                    )
                    body.contains("GetExternalAccountBalanceJob") -> json(
                        """{"data":{"getExternalAccountBalanceRetrievalAsyncJob":{"__typename":"ConsumerBankingAsyncJob",
                        "payload":{"availableBalance":$externalBalance},"id":"job-1","status":"COMPLETE","maxPollingSeconds":30}}}"""
                    )
                    body.contains("CreateDeposit") -> {
                        synchronized(depositBodies) { depositBodies += body }
                        json("""{"data":{"createCashReserveDeposit":{"success":true,"errors":null}}}""")
                    }
                    // Data is null and no errors are given. The delete test expects the view model
                    // to turn this into an error.
                    body.contains("DeletePendingConsumerBankingExternalAccount") -> json("""{"data":null}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // Started before the network is built on it.
        server.start()
        val context = ApplicationProvider.getApplicationContext<Application>()
        GustoAnalytics.initAnalytics(context, null, null, null, "1.0")
        network = TestNetwork.create(context, server)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        viewModel = GustoTransferViewModel.instance(activity, BankingService.SAVINGS)
        // The answer arrives asynchronously, hence the waits that follow.
        viewModel.fetchReserveAccounts("goal-1", TransferType.DEPOSIT)
        // The wait's condition guarantees the list is non-null here.
        val accounts = TestNetwork.await({ viewModel.transferableBankAccounts.value }) { it != null }!!
        // single fails setUp if ext-1 is missing or listed twice.
        viewModel.changeSourceAccount(accounts.single { it.id == "ext-1" }, TransferType.DEPOSIT)
        // With the default COMPLETE status, the first answer already carries the balance.
        viewModel.initiateBalanceRetrieval()
        // After this wait the source account holds 20.0 unless a test changes externalBalance and
        // fetches again.
        TestNetwork.await({ viewModel.sourceAccount?.availableBalance }) { it != null }
    }

    @After
    fun tearDown() {
        // Two activity tests set this global factory. Clearing it keeps it from leaking into the
        // next test.
        WalletLaunchableFeature.MANAGE_ACCOUNTS.fragmentLauncherFactory = null
        server.shutdown()
    }

    @Test
    fun depositAboveTheFetchedExternalBalanceIsRefusedBeforeAnythingIsSent() {
        // The 50.0 deposit below exceeds this balance by 30.0.
        assertEquals(20.0, viewModel.sourceAccount?.availableBalance)

        viewModel.performTransfer(50.0)

        // The refusal shows as an error state. With no deposit body recorded, it happened before
        // any request was sent.
        val state = TestNetwork.await({ viewModel.transferState.value }) { it is TransferState.Error }
        assertEquals(TransferState.Error(TransferError.InsufficientFunds), state)
        assertTrue(depositBodies.isEmpty())
    }

    @Test
    fun depositWithinTheBalanceGoesFromTheExternalAccountToTheGoal() {
        // 15.0 fits within the 20.0 balance and the 1.0 to 5000.0 limits, so it should be sent.
        viewModel.performTransfer(15.0)

        val state = TestNetwork.await({ viewModel.transferState.value }) { it == TransferState.TransferComplete }
        assertEquals(TransferState.TransferComplete, state)
        // The success screen reads the amount from here.
        assertEquals(15.0, viewModel.amountTransferred.value)
        // single also checks that exactly one deposit request was made.
        val sent = synchronized(depositBodies) { depositBodies.single() }
        // Each check prints the whole body on failure.
        assertTrue(sent, sent.contains("\"amount\":15.0"))
        assertTrue(sent, sent.contains("\"coreproExternalAccountId\":\"ext-1\""))
        assertTrue(sent, sent.contains("\"toAccountId\":\"goal-1\""))
    }

    @Test
    fun deletingAPendingAccountThatTheServerAnswersWithoutDataEndsInAnError() {
        // The server's delete answer does not depend on the id.
        viewModel.deletePlaidAccount("pending-1")

        val error = TestNetwork.await({ viewModel.error.value }) { it != null }
        assertTrue("$error", error is GustoCommonDeletePendingAccountError)
        // The pending flag must be cleared after the error, not left set.
        assertEquals(false, viewModel.isRequestPending.value)
    }

    @Test
    fun aBalanceJobThatCompletesOnTheLastAllowedPollIsComplete() {
        // Only the job-start answer becomes pending and the poll answers complete. Completion
        // therefore depends on the single allowed poll actually being made.
        balanceJobStatus = "PENDING"
        // Built directly on the test network with the test dispatchers, bypassing the view model.
        val repository = NetworkTransferRepository(BankingService.SAVINGS, network, TestNetwork.dispatchers)

        // With no retries allowed, the first poll is the last one.
        val results = runBlocking { repository.pollForExternalAccountBalance("ext-1", retryCount = 0).toList() }

        assertEquals(PollingState.Complete, results.last().pollingState)
    }

    @Test
    fun depositActivityOpensOnAccountSelectionWithTheServersAccounts() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // What the application registers for manage-accounts; nothing is launched here.
        WalletLaunchableFeature.MANAGE_ACCOUNTS.fragmentLauncherFactory = { fragment, _ -> fragment.registerForActivityResult(NoLaunch) {} }
        // createArgs passes the service, goal id and name, as a real launch would.
        val intent = Intent(context, DepositActivity::class.java)
            .putExtras(DepositActivity.createArgs(BankingService.SAVINGS, "goal-1", "Ana"))
        // setup runs the activity to resumed, and its accounts load from the local server.
        val activity = Robolectric.buildActivity(DepositActivity::class.java, intent).setup().get()

        val accounts = activity.findViewById<RecyclerView>(R.id.rv_accounts)
        // One header for the other (external) accounts and the external account itself; the goal
        // is the target and is not offered.
        assertEquals(2, TestNetwork.await({ accounts.adapter?.itemCount ?: 0 }) { it > 0 })
        // No account is chosen yet, so the action button must be disabled.
        assertFalse(activity.findViewById<Button>(R.id.btn_action).isEnabled)
    }

    @Test
    fun afterTheScreenIsRebuiltTappingAnotherAccountLeavesOnlyThatOneChecked() {
        // A second account that needs no balance check. The dispatcher reads it when the activity
        // fetches accounts, which happens after setUp's own fetch.
        moreExternalAccounts = """,{"id":"ext-2","accountNumberLast4":"8765","bankName":"Second Bank","type":"Savings",
            "status":"UNVERIFIED","nickname":"Savings","balanceCheckRequired":false,"plaidLoginRequired":false,
            "plaidLinkToken":{"expiration":"2026-12-31T00:00:00.000Z","token":"link-2"}}"""
        val context = ApplicationProvider.getApplicationContext<Application>()
        WalletLaunchableFeature.MANAGE_ACCOUNTS.fragmentLauncherFactory = { fragment, _ -> fragment.registerForActivityResult(NoLaunch) {} }
        val intent = Intent(context, DepositActivity::class.java)
            .putExtras(DepositActivity.createArgs(BankingService.SAVINGS, "goal-1", "Ana"))
        // The controller is kept so that the activity can be recreated.
        val controller = Robolectric.buildActivity(DepositActivity::class.java, intent).setup()
        accountRow(controller.get(), "ext-1").performClick()

        // Turning the phone rebuilds the screen; the chosen account stays selected.
        val activity = controller.recreate().get()
        val first = accountRow(activity, "ext-1")
        assertTrue(first.isChecked)
        // Tapping ext-2 on the rebuilt screen must move the check away from the ext-1 row that was
        // restored.
        accountRow(activity, "ext-2").performClick()

        assertTrue(accountRow(activity, "ext-2").isChecked)
        assertFalse(first.isChecked)
    }

    /**
     * Waits until the list has attached a row for the account, then returns that row's radio
     * button. Each row's first child is examined, rows of other kinds are skipped, and the account
     * is matched by the TransferAccountUI held as the button's value.
     */
    private fun accountRow(activity: Activity, accountId: String): InformationRadioButton {
        val accounts = activity.findViewById<RecyclerView>(R.id.rv_accounts)
        // A function rather than a list, so each wait attempt reads the rows attached at that
        // moment.
        val rows = { accounts.children.mapNotNull { it.firstChild() as? InformationRadioButton }.toList() }
        return TestNetwork.await(rows) { buttons -> buttons.any { (it.value as? TransferAccountUI)?.id == accountId } }
            .first { (it.value as? TransferAccountUI)?.id == accountId }
    }

    /**
     * Its intent is empty and its result wraps the raw code and data. The tests only register it
     * and never launch it.
     */
    private object NoLaunch : ActivityResultContract<Bundle, ActivityResult>() {
        override fun createIntent(context: Context, input: Bundle) = Intent()

        override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)
    }
}
