/*
 * Builds MoneyDashboardViewModel on the real repository and use cases against a MockWebServer,
 * while the history use case stays a local mock. setUp starts the server, but each test must call
 * answer() to install the dispatcher before loadDashboard runs. The dispatcher sends the funding
 * query a fixed low-confidence response and every other request the response the test chose. The
 * tests then wait for uiState to leave Loading: one checks the formatted success state, and the
 * other checks that a failing dashboard query gives Error.
 */
package com.telmedor.money.dashboard

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.dashboard.domain.GetMoneyDashboardUseCaseImpl
import com.telmedor.money.dashboard.domain.GetParafinDataUseCaseImpl
import com.telmedor.money.dashboard.domain.MockGetMoneyHistoryUseCase
import com.telmedor.money.dashboard.model.MoneyRepositoryImpl
import com.telmedor.money.dashboard.view.components.FundingInfo
import com.telmedor.money.dashboard.view.model.MoneyFundingConfidence
import com.telmedor.money.dashboard.vm.MoneyDashboardUiState
import com.telmedor.money.dashboard.vm.MoneyDashboardViewModel
import com.telmedor.money.savings.TestNetwork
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

/** The business money dashboard's state built from the dashboard and Parafin queries of a local server. */
@RunWith(RobolectricTestRunner::class)
class MoneyDashboardViewModelTest {
    private val server = MockWebServer()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var viewModel: MoneyDashboardViewModel

    /**
     * One account at "First Bank" with 3200.0 available, against a payroll estimate of 5000.0.
     */
    private val dashboard = """{"data":{"company":{"id":"c1","cashflow":{"nextPayrollV2":{"id":"p1",
        "fundingMethod":{"id":"f1","accountType":"checking","bankName":"First Bank","hiddenAccountNumber":"1234"},
        "accountsSummary":{"plaidTotalAvailableBalance":3200.0,"totalCount":1,"totalDisconnectedCount":0,
        "preview":[{"id":"a1","accountType":"checking","availableBalance":3200.0,"balanceBlocker":null,"balanceLastCheckedAt":null,"bankName":"First Bank","hiddenAccountNumber":"1234"}]},
        "draftEmployeePayrollsCount":0,"humanReadablePayrollLabel":"Regular","isAutoPilotEligible":false,
        "payPeriod":{"id":"pp1","startDate":"2026-12-01","endDate":"2026-12-15","runPayrollBy":null},
        "payrollEstimate":5000.0,"paySchedule":null,"outstandingBillsSummary":{"totalAmountCents":0,"totalCount":0,"preview":[]},
        "payrollStatus":{"blockers":[]}}},"gustoMoneyBillPayEligibilityStatus":"ELIGIBLE","gustoMoneyInvoicingEligibilityStatus":"ELIGIBLE",
        "hasConsentToUseMelioForBillPay":false,"nextPayrollDate":"2026-12-31","activeOrUpcomingSuspension":null}}}"""

    /**
     * LOW funding confidence for the next payroll, so the state is expected to carry a shortfall.
     */
    private val parafin = """{"data":{"company":{"id":"c1","cashflow":{"nextPayrollV2":{"id":"p1",
        "payPeriod":{"id":"pp1","checkDate":"2026-12-31","runPayrollBy":null},"payrollEstimate":5000.0,
        "payrollFundingConfidence":{"level":"LOW","reason":"FUNDING_ACCOUNT_SHORT"}}},
        "parafinBusiness":null,"parafinLineOfCreditApplicationDetails":null,
        "payrollBridgeLandingPageStatus":"CAN_APPLY","payrollBridgeSummaryCardStatus":"HIDDEN"}}}"""

    @Before
    fun setUp() {
        server.start()
        val repository = MoneyRepositoryImpl(TestNetwork.create(context, server), TestNetwork.dispatchers)
        viewModel = MoneyDashboardViewModel(
            GetMoneyDashboardUseCaseImpl(repository),
            GetParafinDataUseCaseImpl(repository),
            MockGetMoneyHistoryUseCase(),
        )
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /**
     * Routes by request body. The same dashboardResponse object answers every non-funding request,
     * so the dashboard query always gets the response the test picked.
     */
    private fun answer(dashboardResponse: MockResponse) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8()
                return if (body.contains("ParafinData")) MockResponse().setBody(parafin) else dashboardResponse
            }
        }
    }

    @Test
    fun lowFundingConfidenceShowsTheShortfallAndTheDefaultAccount() {
        answer(MockResponse().setBody(dashboard))
        viewModel.loadDashboard()

        // Waits for any state other than Loading. The cast below throws if that state is not
        // Success.
        val state = TestNetwork.await({ viewModel.uiState.value }) { it !is MoneyDashboardUiState.Loading }
        val data = (state as MoneyDashboardUiState.Success).data
        // The 3200.0 balance in the response is shown as "$3,200.00".
        assertEquals("$3,200.00", data.cashBalance)
        // The only preview account is the one marked default.
        assertTrue(data.accounts.single().isDefault)
        val confidence = data.fundingConfidence as MoneyFundingConfidence.Low
        assertEquals("$5,000.00", confidence.payrollEstimate)
        // The shortfall matches the 5,000 estimate minus the 3,200 balance, which is 1,800.
        assertEquals("$1,800.00", confidence.shortBy)
        // The funding check date is turned into month-and-day text.
        assertEquals("December 31", (data.fundingInfo as FundingInfo.Low).nextPayroll)
        // History comes from MockGetMoneyHistoryUseCase rather than the server, and it provides
        // two expense cards.
        assertEquals(2, data.history!!.expenses.cards.size)
    }

    @Test
    fun failedDashboardQueryShowsTheErrorState() {
        // A 500 on the dashboard query, while the funding query still succeeds, must still end in
        // the Error state.
        answer(MockResponse().setResponseCode(500).setBody("{}"))
        viewModel.loadDashboard()

        val state = TestNetwork.await({ viewModel.uiState.value }) { it !is MoneyDashboardUiState.Loading }
        assertEquals(MoneyDashboardUiState.Error, state)
    }
}
