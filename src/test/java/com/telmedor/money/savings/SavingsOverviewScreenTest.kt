/*
 * Renders the savings overview Compose screen in a Robolectric activity and checks that the
 * balance and target from the summary query appear on screen. The mock server uses a dispatcher
 * instead of a queue. Any request whose body names the SavingsOverviewSummary operation gets the
 * canned goal account, and every other request gets HTTP 500, so the screen's other loads fail
 * while the summary still succeeds. The view model is built from real repositories and use cases
 * over the TestNetwork client. The screen is then set as content, and the test waits for the
 * balance text before checking the goal line.
 */
package com.telmedor.money.savings

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.LegacyAnalytics
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.banking.data.ConsumerBankingAccountsRepositoryImpl
import com.telmedor.money.banking.data.SavingsTransactionsRepositoryImpl
import com.telmedor.money.banking.domain.useCase.ConsumerBankingAccountsUseCaseImpl
import com.telmedor.money.banking.domain.useCase.SavingsTransactionsUseCaseImpl
import com.telmedor.money.banking.lifeaftergusto.vm.delegate.lifeAfterGustoSurfaceDelegate
import com.telmedor.money.savings.analytics.SavingsAnalytics
import com.telmedor.money.savings.overview.domain.usecase.SavingsOverviewUseCaseImpl
import com.telmedor.money.savings.overview.model.NetworkSavingsOverviewRepository
import com.telmedor.money.savings.overview.view.screens.SavingsOverviewScreen
import com.telmedor.money.savings.overview.vm.SavingsOverviewViewModel
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The savings overview screen shows the goal the summary query answers with. */
@RunWith(RobolectricTestRunner::class)
class SavingsOverviewScreenTest {
    /**
     * Setup runs inside the test body, after this rule has launched the activity whose context and
     * application it needs.
     */
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Started inside the test only after its dispatcher is set; tearDown shuts it down.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    @Test
    fun showsTheGoalFromTheSummaryAnswer() {
        // Matches by a substring of the request body, so requests to any path are treated alike
        // and only the operation name decides the answer.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8()
                return if (body.contains("SavingsOverviewSummary")) {
                    // The account balance differs from the available balance, so the expected text
                    // shows which of the two the screen displays.
                    MockResponse().setBody(
                        """{"data":{"consumerBankingCustomer":{"id":"c1","account":{"__typename":"GoalAccount",""" +
                            """"availableBalance":250.0,"accountBalance":300.0,"reason":"vacation","nickname":"Trip",""" +
                            """"targetAmount":1000.0}},"employee":{"preferredFullName":"Ann Lee"}}}"""
                    )
                } else {
                    MockResponse().setResponseCode(500)
                }
            }
        }
        // Started after the dispatcher is in place, so no request can reach the default queue.
        server.start()
        // Sets up the shared analytics with the activity's application before the view model and
        // its analytics objects are built.
        GustoAnalytics.initAnalytics(composeRule.activity.application, null, null, null, "1.0")
        val network = TestNetwork.create(composeRule.activity, server)
        val dispatchers = TestNetwork.dispatchers
        // The account id plays no part in matching, since the dispatcher looks only for the
        // operation name.
        val viewModel = SavingsOverviewViewModel(
            savingsRepo = NetworkSavingsOverviewRepository(network, dispatchers),
            dispatchers = dispatchers,
            accountId = "goal-1",
            transactionsUseCase = SavingsTransactionsUseCaseImpl(
                repo = SavingsTransactionsRepositoryImpl(network),
            ),
            accountsUseCase = ConsumerBankingAccountsUseCaseImpl(ConsumerBankingAccountsRepositoryImpl(network)),
            savingsOverviewUseCase = SavingsOverviewUseCaseImpl(NetworkSavingsOverviewRepository(network, dispatchers)),
            displayMetricsDensity = 2f,
            analytics = SavingsAnalytics(LegacyAnalytics()),
            lifeAfterGusto = lifeAfterGustoSurfaceDelegate(),
        )

        composeRule.setContent {
            SavingsOverviewScreen(
                viewModel = viewModel,
                onClickViewAllTransactions = {},
                onClickTransactionRow = {},
            )
        }

        // Waits up to 10 seconds for any node showing the account balance; 300.0 is expected
        // formatted with a dollar sign and two decimals.
        composeRule.waitUntil(10_000) {
            composeRule.onAllNodesWithTextCount("\$300.00") > 0
        }
        // The target of 1000.0 is expected with a thousands separator inside the goal caption.
        composeRule.onNodeWithText("of \$1,000.00 goal").assertExists()
    }

    /**
     * Counts matching nodes instead of asserting, so waitUntil can poll it without throwing while
     * the text is still absent.
     */
    private fun androidx.compose.ui.test.junit4.AndroidComposeTestRule<*, *>.onAllNodesWithTextCount(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size
}
