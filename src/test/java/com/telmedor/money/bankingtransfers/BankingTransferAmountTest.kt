/*
 * Drives BankingTransfersViewModel for a withdrawal from goal account "goal-1", using real use
 * cases and repositories backed by a MockWebServer. Each test first queues the goal account
 * response and waits until entryAccountState leaves Loading. Amount checks then run against that
 * account's available balance of 40. The first test checks that canInitiateTransfer refuses 55 and
 * allows 25, then sends the transfer and inspects the recorded request body and the broadcast
 * status changes. The second test wraps the same view model in TransferDetailsViewModel and reads
 * its UI state through a helper that publishes snapshot changes before each read.
 */
package com.telmedor.money.bankingtransfers

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.banking.connectedAccounts.data.FinancialProductsConnectedAccountsRepositoryImpl
import com.telmedor.money.banking.data.AlertConfirmationRepositoryImpl
import com.telmedor.money.banking.data.ConsumerBankingAccountsRepositoryImpl
import com.telmedor.money.banking.data.ConsumerBankingProgramDetailsRepositoryImpl
import com.telmedor.money.banking.data.NetworkPlaidLinkRepository
import com.telmedor.money.banking.data.TrackingMutationResult
import com.telmedor.money.banking.domain.useCase.AlertConfirmationUseCaseImpl
import com.telmedor.money.banking.domain.useCase.ConsumerBankingAccountsUseCaseImpl
import com.telmedor.money.banking.domain.useCase.PlaidLinkUseCaseImpl
import com.telmedor.money.banking.domain.useCase.TrackMoneyMovementEventUseCase
import com.telmedor.money.banking.domain.useCase.accounts.GetInstantPayDebitCardsUseCaseImpl
import com.telmedor.money.banking.domain.useCase.employee.GetBankingProductOnboardingStatusUseCaseImpl
import com.telmedor.money.bankingtransfers.model.InternalDebitTransferAccount
import com.telmedor.money.bankingtransfers.model.RequestState
import com.telmedor.money.bankingtransfers.model.TransferDirection
import com.telmedor.money.bankingtransfers.repo.NetworkBankingTransfersRepository
import com.telmedor.money.bankingtransfers.vm.BankingTransfersViewModel
import com.telmedor.money.bankingtransfers.vm.TransferDetailsViewModel
import com.telmedor.money.bankingtransfers.vm.extensions.canInitiateTransfer
import com.telmedor.money.broadcast.financialProducts.WalletActionBroadcaster
import com.telmedor.money.broadcast.financialProducts.WalletStatusChangeType
import com.telmedor.money.data.service.type.MoneyMovementAccountType
import com.telmedor.money.data.service.type.MoneyMovementEventType
import com.telmedor.money.savings.TestNetwork
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Moving money from a savings goal to the spending account: the amount may not exceed the goal's
 * available balance, and an allowed amount goes to the server as an internal transfer.
 */
@RunWith(RobolectricTestRunner::class)
class BankingTransferAmountTest {
    /**
     * Responses are queued with enqueue in the order the view model will request them, because
     * this server has no dispatcher.
     */
    private val server = MockWebServer()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var viewModel: BankingTransfersViewModel

    /**
     * A goal account whose available balance is 40.0. Every amount check in this file compares
     * against that limit.
     */
    private val goalAccount = """{"data":{"consumerBankingCustomer":{"account":{"__typename":"GoalAccount","id":"goal-1",
        "accountBalance":40.0,"accountLocked":null,"accountNumber":null,"accountNumberLast4":"1111",
        "availableBalance":40.0,"isLocked":false,"nickname":"Trip","routingNumber":null,"routingNumberLast4":null,
        "cacheMetadata":null,"reason":"Vacation","targetAmount":500.0}}}}"""

    /**
     * Records each broadcast, so the test can check that a successful transfer sends exactly one
     * status change.
     */
    private val sentChanges = mutableListOf<WalletStatusChangeType>()
    private val broadcasts = object : WalletActionBroadcaster {
        override fun broadcastStatusChange(changeType: WalletStatusChangeType) {
            sentChanges += changeType
        }
    }

    @Before
    fun setUp() {
        server.start()
        // The shared test helper builds the network stack on the mock server, and every repository
        // below reuses that one network.
        val network = TestNetwork.create(app, server)
        // Analytics are initialised with the app and null arguments before the view model is
        // built.
        GustoAnalytics.initAnalytics(app, null, null, null, "1.0")
        // This tracking fake returns success without touching the network, so it never takes a
        // queued response.
        val noTracking = object : TrackMoneyMovementEventUseCase {
            override suspend fun invoke(
                eventType: MoneyMovementEventType,
                sourceAccountType: MoneyMovementAccountType?,
                destinationAccountType: MoneyMovementAccountType?,
            ) = Result.success(TrackingMutationResult(success = true))
        }
        // The entry account "goal-1" is combined with WITHDRAWAL, so the goal is the source of the
        // transfer. The repositories run on Dispatchers.Unconfined, and the view model uses the
        // test helper's dispatchers.
        viewModel = BankingTransfersViewModel(
            app = app,
            repo = NetworkBankingTransfersRepository(network),
            dispatchers = TestNetwork.dispatchers,
            entryAccountId = "goal-1",
            transferDirection = TransferDirection.WITHDRAWAL,
            plaidLinkUseCase = PlaidLinkUseCaseImpl(NetworkPlaidLinkRepository(network)),
            alertConfirmationUseCase = AlertConfirmationUseCaseImpl(AlertConfirmationRepositoryImpl(network)),
            bankingAccountsUseCase = ConsumerBankingAccountsUseCaseImpl(
                ConsumerBankingAccountsRepositoryImpl(network, Dispatchers.Unconfined),
            ),
            getInstantPayDebitCards = GetInstantPayDebitCardsUseCaseImpl(
                FinancialProductsConnectedAccountsRepositoryImpl(network, Dispatchers.Unconfined),
            ),
            actionBroadcaster = broadcasts,
            trackMoneyMovementEventUseCase = noTracking,
            productOnboardingStatus = GetBankingProductOnboardingStatusUseCaseImpl(
                ConsumerBankingProgramDetailsRepositoryImpl(network, Dispatchers.Unconfined),
            ),
        )
    }

    @After
    fun tearDown() {
        // Session state is global, so it is cleared after each test along with shutting down the
        // server.
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    @Test
    fun amountAboveTheGoalBalanceIsRefusedAndAnAllowedAmountIsTransferred() {
        server.enqueue(MockResponse().setBody(goalAccount))
        // This fetch takes the queued goal account response, and the wait ends once the state is
        // non-null and no longer Loading.
        viewModel.fetchEntryAccountDetails()
        TestNetwork.await({ viewModel.entryAccountState.value }) { it != null && it !is com.telmedor.foundation.model.RepoResult.Loading }
        // Removes the account fetch from the recorded requests, so the takeRequest call after the
        // transfer returns the transfer mutation.
        server.takeRequest()
        // Picks the destination account. Its own availableBalance plays no part in the amount
        // limit checked below.
        viewModel.selectedInstantTransferAccount.value = InternalDebitTransferAccount(
            id = "debit-1",
            accountNumberLast4 = "6789",
            bankName = "Bank",
            nickname = "Spending",
            accountDisplayString = "Spending (*6789)",
            availableBalance = 10.0,
        )

        // 55 is more than the goal's 40 available, so the transfer is refused.
        viewModel.selectedTransferAmount.value = 55.0
        assertFalse(viewModel.canInitiateTransfer)

        // 25 is within the 40 available, so the transfer is allowed.
        viewModel.selectedTransferAmount.value = 25.0
        assertTrue(viewModel.canInitiateTransfer)

        // A mutation response with an empty errors list and a pending transaction for 25.0.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"createConsumerBankingInternalTransfer":{"errors":[],"transaction":{"amount":25.0,
                "availableDate":null,"createdDate":"2026-12-15","description":"Transfer","isCredit":false,"settledDate":null,
                "status":"pending","transactionId":"t-1","transactionStatus":"PENDING","transactionType":"GENERAL","voidedDate":null}}}}""",
            ),
        )
        viewModel.initiateTransfer()

        // Waits for either final state, so a failure stops the wait and is shown through
        // state.toString() in the assertion message.
        val state = TestNetwork.await({ viewModel.transferRequestState.value }) { it is RequestState.Success || it is RequestState.Error }
        assertTrue(state.toString(), state is RequestState.Success)
        // The recorded transfer request must move 25 from "goal-1" to "debit-1".
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("\"fromAccountId\":\"goal-1\""))
        assertTrue(body, body.contains("\"toAccountId\":\"debit-1\""))
        assertTrue(body, body.contains("\"amount\":25"))
        // Exactly one TRANSFERRED_MONEY broadcast is expected after a successful transfer.
        assertEquals(listOf(WalletStatusChangeType.TRANSFERRED_MONEY), sentChanges)
    }

    @Test
    fun transferDetailsShowTheGoalAndHoldBackAZeroOrTooLargeAmount() {
        server.enqueue(MockResponse().setBody(goalAccount))
        viewModel.fetchEntryAccountDetails()
        // No takeRequest here, because this test never inspects a later request.
        TestNetwork.await({ viewModel.entryAccountState.value }) { it != null && it !is com.telmedor.foundation.model.RepoResult.Loading }
        val details = TransferDetailsViewModel(viewModel)
        // A collector on an Unconfined scope keeps uiState subscribed while the test reads its
        // current value. It is cancelled at the end.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { details.uiState.collect {} }
        // Before each read, Snapshot.sendApplyNotifications publishes pending Compose snapshot
        // writes, so state derived from them can update before the predicate is checked.
        fun state(until: (com.telmedor.money.bankingtransfers.view.v2.screens.TransferDetailsUIState) -> Boolean) =
            TestNetwork.await({ Snapshot.sendApplyNotifications(); details.uiState.value }, until)

        // Name, last four digits and balance text come from the goal response: "Trip", "1111" and
        // available 40.0.
        val loaded = state { !it.isSourceAccountLoading }
        assertEquals("Trip", loaded.sourceAccountName)
        assertEquals("1111", loaded.sourceAccountLastFour)
        assertEquals("\$40 available", loaded.sourceAccountBalance)

        // This test sets no amount before this point, so continuing is refused and the zero-amount
        // error is raised.
        assertFalse(details.validateContinue())
        assertTrue(state { it.showZeroAmountError }.showZeroAmountError)

        // 55 is above the 40 available. The exceeds-max error replaces the zero-amount error, and
        // continue stays disabled.
        viewModel.selectedTransferAmount.value = 55.0
        assertFalse(details.validateContinue())
        val tooLarge = state { it.hasExceedsMaxError }
        assertTrue(tooLarge.hasExceedsMaxError)
        assertFalse(tooLarge.showZeroAmountError)
        assertFalse(tooLarge.isContinueEnabled)
        collecting.cancel()
    }
}
