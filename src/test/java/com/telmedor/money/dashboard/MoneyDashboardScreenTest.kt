/*
 * Renders MoneyDashboardScreen on a Robolectric ComponentActivity, with its view model fed by a
 * MockWebServer through the real repository and use cases. A dispatcher routes requests by their
 * GraphQL body: one query gets the low-funding-confidence response and every other request gets
 * the dashboard response. The server is started only after the dispatcher is set. The repository
 * must be built inside the test because it needs composeRule.activity. The test waits for the
 * short-payroll banner, checks the section texts, then taps the call to action and checks the
 * options sheet.
 */
package com.telmedor.money.dashboard

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.dashboard.domain.GetMoneyDashboardUseCaseImpl
import com.telmedor.money.dashboard.domain.GetParafinDataUseCaseImpl
import com.telmedor.money.dashboard.domain.MockGetMoneyHistoryUseCase
import com.telmedor.money.dashboard.model.MoneyRepositoryImpl
import com.telmedor.money.dashboard.view.MoneyDashboardScreen
import com.telmedor.money.dashboard.vm.MoneyDashboardViewModel
import com.telmedor.money.savings.TestNetwork
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The money dashboard opens with its sections from a local server, and the low-funding CTA opens the options sheet. */
@RunWith(RobolectricTestRunner::class)
class MoneyDashboardScreenTest {
    /**
     * Supplies the activity used as the network context and hosts the composed screen.
     */
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    private val server = MockWebServer()

    /**
     * The dashboard response: one checking account at "First Bank" with 3200.0 available, and a
     * payroll estimate of 5000.0.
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
     * The funding response reports LOW confidence for the next payroll, which is what brings up
     * the short-payroll banner.
     */
    private val parafin = """{"data":{"company":{"id":"c1","cashflow":{"nextPayrollV2":{"id":"p1",
        "payPeriod":{"id":"pp1","checkDate":"2026-12-31","runPayrollBy":null},"payrollEstimate":5000.0,
        "payrollFundingConfidence":{"level":"LOW","reason":"FUNDING_ACCOUNT_SHORT"}}},
        "parafinBusiness":null,"parafinLineOfCreditApplicationDetails":null,
        "payrollBridgeLandingPageStatus":"CAN_APPLY","payrollBridgeSummaryCardStatus":"HIDDEN"}}}"""

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    @Test
    fun dashboardShowsItsSectionsAndTheLowFundingCtaOpensTheOptionsSheet() {
        // Each request body is read once here to choose a response: bodies naming the funding
        // operation get that JSON, and all others get the dashboard JSON.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                MockResponse().setBody(if (request.body.readUtf8().contains("ParafinData")) parafin else dashboard)
        }
        server.start()
        val repository = MoneyRepositoryImpl(TestNetwork.create(composeRule.activity, server), TestNetwork.dispatchers)
        val viewModel = MoneyDashboardViewModel(
            GetMoneyDashboardUseCaseImpl(repository),
            GetParafinDataUseCaseImpl(repository),
            MockGetMoneyHistoryUseCase(),
        )

        composeRule.setContent { MoneyDashboardScreen(viewModel = viewModel) }
        // Loading is asynchronous, so this waits up to 5 seconds for the banner text before
        // checking the other sections.
        composeRule.waitUntil(5_000) {
            composeRule.onAllNodesWithText("Next payroll is likely short").fetchSemanticsNodes().isNotEmpty()
        }

        // Each of these texts must exist somewhere on the loaded screen.
        composeRule.onNodeWithText("Run payroll").assertExists()
        composeRule.onNodeWithText("First Bank").assertExists()
        composeRule.onNodeWithText("Spending").assertExists()
        composeRule.onNodeWithText("Income").assertExists()

        // Tapping the banner's action opens the sheet. waitForIdle lets that recomposition finish
        // before the sheet's texts are checked.
        composeRule.onNodeWithText("Explore options").performClick()
        composeRule.waitForIdle()
        composeRule.onNodeWithText("Your balance may not cover your next payroll. Here are some ways to fund it.")
            .assertExists()
        composeRule.onNodeWithText("Payroll bridge").assertExists()
    }
}
