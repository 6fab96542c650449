/*
 * Pages through a savings goal's transactions using the real view model, use case, repository and
 * Apollo network stack, all pointed at a MockWebServer. The server's dispatcher takes one page
 * size from pageSizes per request and numbers transactions with a counter that runs across pages.
 * Once failNext is set, every later request gets a 500 instead. setUp must start the server before
 * its URL is handed to the network clients, and load() pumps the test dispatchers until each
 * loadMore job finishes. The single test calls load three times, and each step relies on the state
 * the one before it left.
 */
package com.telmedor.money.banking.transactions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.foundation.test.apollo.TestDispatcherProvider
import com.telmedor.money.banking.data.SavingsTransactionsRepositoryImpl
import com.telmedor.money.banking.domain.useCase.SavingsTransactionsUseCaseImpl
import com.telmedor.money.banking.transactions.view.screens.list.ConsumerBankingTransactionsListScreenViewModel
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Savings goal: browse its transactions page by page, through the real repository and Apollo. */
@RunWith(RobolectricTestRunner::class)
class ConsumerBankingTransactionsListTest {
    private val server = MockWebServer()
    /**
     * Test dispatchers run queued coroutine work only when load() advances them, so the view model
     * does no work between loads.
     */
    private val dispatchers = TestDispatcherProvider()
    private lateinit var viewModel: ConsumerBankingTransactionsListScreenViewModel
    /**
     * Holds one page size per request, in order: the first page has 10 rows, the second has 3, and
     * any later request gets 0. Access is synchronized because MockWebServer calls dispatch on its
     * own threads.
     */
    private val pageSizes = ArrayDeque(listOf(10, 3))
    /**
     * Set by the test thread and read on the server thread. Once true it is never reset, so every
     * later request fails.
     */
    private var failNext = false

    /**
     * Builds one transaction with amount -id and id "t-$id". The day is id % 9 + 1, which keeps it
     * a single digit so the zero-padded form stays two characters. For example, id 9 gives 1 and
     * id 13 gives 5.
     */
    private fun transaction(id: Int) =
        """{"__typename":"GeneralTransaction","amount":-$id.0,"availableDate":null,"createdDate":"2026-12-0${id % 9 + 1}",
        "description":"Purchase $id","disputable":"UNDISPUTABLE","isCredit":false,"settledDate":null,
        "transactionId":"t-$id","transactionStatus":"AVAILABLE","voidedDate":null,"runningAccountBalance":100.0,"category":null}"""

    @Before
    fun setUp() {
        // Counts across pages, so the first page holds t-1 to t-10 and the second holds t-11 to
        // t-13 with no repeated ids.
        var next = 0
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // This is checked before a page size is taken, so a failed request leaves
                // pageSizes untouched.
                if (failNext) return MockResponse().setResponseCode(500).setBody("down")
                // When the queue is empty, the size falls back to 0 instead of throwing.
                val size = synchronized(pageSizes) { pageSizes.removeFirstOrNull() ?: 0 }
                // With size 0 the range is empty and page is an empty string, so the response
                // carries an empty transactions array.
                val page = (1..size).joinToString(",") { transaction(++next) }
                return MockResponse().setHeader("Content-Type", "application/json").setBody(
                    """{"data":{"consumerBankingCustomer":{"id":"c-1","account":{"id":"goal-1",
                    "consumerBankingTransactions":[$page]}}}}"""
                )
            }
        }
        // The server must be started before server.url() is called below.
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // These lines give Robolectric's active network the internet capability, so any
        // connectivity check in the network stack sees a connected device.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // SessionAuthManager is global state, so tearDown clears these tokens to keep them from
        // leaking into other tests.
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setCSRFToken("csrf-1")
        // Both the REST base URL and the GraphQL URL point at the mock server, so every request
        // goes to the dispatcher above.
        val network = GustoNetwork(
            GustoNetworkClients(
                context = context,
                userAgent = "money-test",
                baseUrl = server.url("/").toString(),
                apolloClientName = "money.test",
                apolloClientVersion = "1.0",
                networkEventListener = object : GustoNetworkEventListener {
                    // The listener callbacks are no-ops, so connectivity or session events have no
                    // side effects in this test.
                    override fun onNoInternetConnection() = Unit
                    override fun onUnauthenticatedSession() = Unit
                },
                graphUrl = server.url("/graphql").toString(),
                disableCookiesUnlessOptIn = true,
            ),
        )
        // The view model is built for account "goal-1" and uses the real use case and repository,
        // so paging runs through real response parsing.
        viewModel = ConsumerBankingTransactionsListScreenViewModel(
            "goal-1",
            dispatchers,
            SavingsTransactionsUseCaseImpl(SavingsTransactionsRepositoryImpl(network)),
        )
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /**
     * HTTP runs on real threads while the view model runs on test dispatchers, so this loop
     * alternates between advancing the dispatchers and sleeping until the job completes. If 10
     * seconds pass first, it returns anyway and the assertions report the problem.
     */
    private fun load(reset: Boolean = false) {
        val job = viewModel.loadMore(reset)
        val end = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            dispatchers.advanceUntilIdle()
            Thread.sleep(10)
        }
    }

    @Test
    fun `a full page keeps paging, a short page ends it, and a failed page does not advance`() {
        // First request: the server returns 10 rows. The test treats this as a full page, so
        // another page is expected.
        load()
        assertEquals(10, viewModel.transactions.size)
        assertEquals("t-1", viewModel.transactions.first().transactionId)
        assertTrue(viewModel.pageInfo.hasNextPage)

        // Second request: 3 more rows bring the total to 13. The view model treats a page this
        // short as the last one.
        load()
        assertEquals(13, viewModel.transactions.size)
        assertFalse(viewModel.pageInfo.hasNextPage)
        // The page number is saved here so the test can show that a failed load leaves it
        // unchanged.
        val pageAfterTwo = viewModel.pageInfo.pageNumber

        // The third request gets a 500. The error must appear in latestTransactionsBatch while the
        // list and page number stay as they were.
        failNext = true
        load()
        assertTrue(viewModel.latestTransactionsBatch.value is RepoResult.Error)
        assertEquals(13, viewModel.transactions.size)
        assertEquals(pageAfterTwo, viewModel.pageInfo.pageNumber)
    }
}
