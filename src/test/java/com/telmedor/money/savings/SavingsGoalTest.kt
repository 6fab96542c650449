/*
 * Drives the savings goal edit view model against a local mock server and checks what create and
 * edit requests carry, and how bank-side errors and missing input are reported. setUp builds the
 * client with the shared TestNetwork helper and wires real savings, edit and banking-document
 * repositories into the view model. A recording broadcaster collects every wallet status change in
 * sentChanges. Each test sets the selected values and calls createSavingsGoal or editSavingsGoal.
 * It then waits with TestNetwork.await for a state to settle and inspects the recorded request,
 * the view model states and the broadcasts.
 */
package com.telmedor.money.savings

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.telmedor.android.OperationError
import com.telmedor.android.banking.terms.data.NetworkBankingDocumentRepository
import com.telmedor.android.tools.NetworkFileDownloader
import com.telmedor.foundation.analytics.LegacyAnalytics
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.broadcast.financialProducts.WalletActionBroadcaster
import com.telmedor.money.broadcast.financialProducts.WalletStatusChangeType
import com.telmedor.money.savings.analytics.SavingsAnalytics
import com.telmedor.money.savings.edit.model.NetworkSavingsEditRepository
import com.telmedor.money.savings.edit.vm.SavingsEditGoalViewModel
import com.telmedor.money.savings.overview.model.NetworkSavingsRepository
import java.security.InvalidParameterException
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

/** Creating and editing a savings goal through its view model and repositories against a local server. */
@RunWith(RobolectricTestRunner::class)
class SavingsGoalTest {
    private val server = MockWebServer()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var viewModel: SavingsEditGoalViewModel

    /**
     * JUnit builds a new instance for each test, so this list starts empty every time. The
     * assertions compare the whole list, so a duplicate broadcast would also fail them.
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
        // create also stores a bearer token in the shared session, which tearDown clears.
        val network = TestNetwork.create(context, server)
        val dispatchers = TestNetwork.dispatchers
        // Arguments are positional, so their order must follow the constructor's parameter order.
        viewModel = SavingsEditGoalViewModel(
            NetworkSavingsRepository(network, dispatchers),
            NetworkSavingsEditRepository(network, dispatchers),
            NetworkBankingDocumentRepository(NetworkFileDownloader(context), network, dispatchers),
            SavingsAnalytics(LegacyAnalytics()),
            dispatchers,
            broadcasts,
        )
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    @Test
    fun createdGoalSendsTheChosenValues() {
        // Bank answer with an empty error list, which is the success case.
        server.enqueue(MockResponse().setBody("""{"data":{"createCashReserveGoalAccount":{"errors":[]}}}"""))
        viewModel.selectedAutoFundAmount.value = 25.0
        viewModel.selectedNickname.value = "Trip"
        viewModel.selectedReason.value = "vacation"
        viewModel.selectedTargetAmount.value = 1000.0
        viewModel.createSavingsGoal()

        // Waits until createGoalState turns true. await returns the last read even after its
        // roughly 5-second window, so a false here means the goal was never reported created in
        // time.
        assertTrue(TestNetwork.await({ viewModel.createGoalState.value }) { it })
        val body = server.takeRequest().body.readUtf8()
        // contains matches a prefix of the value, so a serialized 25.0 would also pass. The body
        // is passed as the failure message, so the whole request shows when a check fails.
        assertTrue(body, body.contains("\"autoSavingsAmount\":25"))
        assertTrue(body, body.contains("\"nickname\":\"Trip\""))
        assertTrue(body, body.contains("\"reason\":\"vacation\""))
        assertTrue(body, body.contains("\"targetAmount\":1000"))
        // Success must produce exactly one CREATED_SAVINGS_GOAL broadcast.
        assertEquals(listOf(WalletStatusChangeType.CREATED_SAVINGS_GOAL), sentChanges)
    }

    @Test
    fun goalRejectedByTheBankIsNotBroadcastAsCreated() {
        // An HTTP success whose payload still carries an error entry, so the failure has to be
        // detected from the errors list, not from the status code.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"createCashReserveGoalAccount":{"errors":[{"__typename":"BankingBridgeError","code":"invalid","message":"Goal limit reached"}]}}}""",
            ),
        )
        viewModel.selectedAutoFundAmount.value = 25.0
        viewModel.selectedNickname.value = "Trip"
        viewModel.selectedReason.value = "vacation"
        viewModel.createSavingsGoal()

        // Waits for vmState to carry an error. The error is expected to be an OperationError, with
        // createGoalState still false and nothing broadcast.
        val state = TestNetwork.await({ viewModel.vmState.value }) { it.error != null }
        assertTrue(state.error is OperationError)
        assertFalse(viewModel.createGoalState.value)
        assertEquals(emptyList<WalletStatusChangeType>(), sentChanges)
    }

    @Test
    fun goalWithoutAutoFundAmountIsNotSent() {
        // No auto-fund amount is selected, so the view model is expected to refuse with
        // InvalidParameterException. Nothing is enqueued, and a requestCount of 0 proves no call
        // reached the server.
        viewModel.selectedNickname.value = "Trip"
        viewModel.selectedReason.value = "vacation"
        viewModel.createSavingsGoal()

        val state = TestNetwork.await({ viewModel.vmState.value }) { it.error != null }
        assertTrue(state.error is InvalidParameterException)
        assertFalse(viewModel.createGoalState.value)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun editedGoalRejectedByTheBankReportsTheError() {
        // The editAccountMetadata answer reports success false together with an error entry.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"editAccountMetadata":{"errors":[{"__typename":"ConsumerBankingError","code":"invalid","message":"Nickname taken"}],"success":false}}}""",
            ),
        )
        viewModel.selectedNickname.value = "Trip"
        viewModel.selectedReason.value = "vacation"
        // The id passed here is expected verbatim as accountId in the request variables.
        viewModel.editSavingsGoal("goal-9")

        val state = TestNetwork.await({ viewModel.vmState.value }) { it.error != null }
        assertTrue(state.error is OperationError)
        assertFalse(viewModel.editGoalState.value)
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("\"accountId\":\"goal-9\""))
    }
}
