/*
 * Drives the spending-insights view model end to end against a local mock HTTP server. Setup
 * points the network clients at the server, gives Robolectric's connectivity shadow an
 * internet-capable active network, stores session tokens and builds the view model through its
 * factory. The test queues one canned JSON answer and starts a fetch. It then polls the main
 * looper until both the insights and the month filter hold values, and checks the formatted UI
 * state and the variables the request carried.
 */
package com.telmedor.money.debit.budgeting.insights.vm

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
import com.telmedor.money.debit.budgeting.model.MonthFilterOption
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class SpendingInsightsViewModelTest {
    /**
     * Each test gets its own server instance, and tearDown shuts it down.
     */
    private val server = MockWebServer()
    private lateinit var viewModel: SpendingInsightsViewModel

    @Before
    fun setUp() {
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // Gives the active network the internet capability, so any connectivity check made through
        // the platform's manager sees the device as online.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Tokens live in a shared session object, so tearDown clears them before the next test
        // runs.
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setCSRFToken("csrf-1")
        // The instance is not assigned to anything. Only the side effects of building it are used
        // here, with both the REST and the GraphQL URLs aimed at the mock server.
        GustoNetwork(
            GustoNetworkClients(
                context = context,
                userAgent = "money-test",
                baseUrl = server.url("/").toString(),
                apolloClientName = "money.test",
                apolloClientVersion = "1.0",
                networkEventListener = object : GustoNetworkEventListener {
                    // Both callbacks do nothing, so neither event affects the test.
                    override fun onNoInternetConnection() = Unit
                    override fun onUnauthenticatedSession() = Unit
                },
                graphUrl = server.url("/graphql").toString(),
                disableCookiesUnlessOptIn = true,
            ),
        )
        // The cast holds because the Robolectric application context is an Application.
        GustoAnalytics.initAnalytics(context as Application, null, null, null, "1.0")
        viewModel = SpendingInsightsViewModelFactory(context).create(SpendingInsightsViewModel::class.java)
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    @Test
    fun monthlySpendByCategoryAndTheMonthsToPickFrom() {
        server.enqueue(
            MockResponse().setHeader("Content-Type", "application/json").setBody(
                """{"data":{"consumerBankingCustomer":{"account":{"__typename":"DebitAccount",
                "transactionFilters":{"monthYearValues":[{"displayName":"October 2026","month":10,"year":2026},
                  {"displayName":"November 2026","month":11,"year":2026}]},
                "showBudgetingUpsellInSpendingInsights":true,
                "spend":{"totalsForMonthYear":{"month":"NOVEMBER","year":2026,"totalSettledSpendForMonthYear":1234.5,
                  "sortedCategoryTotalsForMonthYear":[{"category":{"id":"c-1","displayName":"Food","name":"FOOD",
                  "icon":{"url":"https://icons.test/food.png"}},"total":300.0}]},
                "sortedSpendAndBudgetListForMonthYear":[],"sortedSpendWithNoBudgetListForMonthYear":[]}}}}}"""
            )
        )

        // Month 11 here must come back as the enum name NOVEMBER in the request variables, as the
        // last assertion checks.
        viewModel.fetchSpendingInsights("acc-1", MonthFilterOption("November 2026", null, 11, 2026))
        var waits = 0
        // Polls for up to 500 rounds. Each round drains the main looper, where posted values land,
        // then sleeps 10 ms so the request can finish off the main thread. If it times out, the !!
        // below fails.
        while ((viewModel.insightsUI.value == null || viewModel.dateFilter.value == null) && waits++ < 500) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val insights = viewModel.insightsUI.value!!
        assertEquals("November", insights.monthDisplayName)
        // 1234.5 must come out as dollars with a thousands separator and two decimals, and 300.0
        // likewise gains its cents.
        assertEquals("$1,234.50", insights.totalAmount)
        val food = insights.categoryInsights.single()
        assertEquals("Food", food.categoryName)
        assertEquals("$300.00", food.categoryTotalAmount)
        // Expected true because the payload sets showBudgetingUpsellInSpendingInsights to true.
        assertTrue(food.showAnnouncement)
        // The month list comes with the month of the loaded spend already selected.
        val dates = viewModel.dateFilter.value!!
        // Options keep the order of monthYearValues in the server answer.
        assertEquals(listOf("October 2026", "November 2026"), dates.options.map { it.displayValue })
        assertEquals("November 2026", dates.selection?.displayValue)
        // takeRequest returns the first recorded request. Its body, the GraphQL JSON, is passed as
        // the assertion message so a failure prints it.
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("\"spendingInsightMonth\":\"NOVEMBER\"") && body.contains("\"spendingInsightYear\":2026"))
    }
}
