/*
 * Drives NetworkPaystubsRepository against a MockWebServer through the real network client. The
 * returned nodes are mapped with toPayStubItemUI and grouped with
 * generateDisplayableListWithHeaders, the same path a screen would take from server answer to
 * displayed rows. setUp fakes an internet-capable network, stores session tokens, points the
 * client at the mock server and makes every dispatcher unconfined. tearDown clears the tokens and
 * stops the server. The tests cover a month-grouped page, an empty page and a null employee.
 */
package com.telmedor.money.pay.paystubs.model

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.telmedor.android.tools.FileDownloader
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.pay.model.PayThrowable
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
class PayStubsListTest {
    /**
     * JUnit builds a new test instance for each test, and with it a new server whose queue starts
     * empty.
     */
    private val server = MockWebServer()
    private lateinit var repository: NetworkPaystubsRepository

    @Before
    fun setUp() {
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The shadowed active network is given the internet capability, so a connectivity check
        // that reads it sees a connection.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Session tokens live in a singleton; they are set before the network is built and cleared
        // in tearDown so they do not carry into other tests.
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setCSRFToken("csrf-1")
        SessionAuthManager.setRoleId("role-7")
        // Both the base URL and the GraphQL URL point at the mock server, so every request is
        // answered from its queue.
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
        // Every dispatcher is Unconfined, so the repository's coroutines start on the calling
        // thread and first() can be awaited inside runBlocking.
        val dispatchers = object : DispatcherProvider {
            override fun main() = Dispatchers.Unconfined
            override fun io() = Dispatchers.Unconfined
            override fun default() = Dispatchers.Unconfined
            override fun unconfined() = Dispatchers.Unconfined
        }
        // The downloader returns at once without calling its callback.
        val noDownloads = object : FileDownloader {
            override suspend fun download(
                url: String,
                fileName: String,
                useAuthentication: Boolean,
                returnFileIfExists: Boolean,
                callback: (RepoResource<File>) -> Unit,
            ) = Unit
        }
        repository = NetworkPaystubsRepository(network, noDownloads, dispatchers)
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /**
     * Builds one pay-item node with a null item. The amount goes in through Double.toString, so
     * 1100.0 appears as 1100.0 in the JSON.
     */
    private fun node(id: String, date: String, amount: Double, variant: String = "EMPLOYEE_PAYCHECK") =
        """{"amount":$amount,"date":"$date","id":"$id","title":"Paycheck","type":"DISTRIBUTION_TYPE","variant":"$variant","item":null}"""

    @Test
    fun payStubsFromTheServerAreListedUnderMonthHeaders() = runBlocking {
        // One page of four nodes: two in March, one with an unreadable date, and an everyday-pay
        // transfer in February. hasNextPage is true, but only this page is requested.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"employee":{"id":"e1","payItemDetails":{"nodes":[""" +
                    node("p1", "2024-03-29", 1250.5) + "," +
                    node("p2", "2024-03-15", 1100.0) + "," +
                    node("bad", "not-a-date", 10.0) + "," +
                    node("p3", "2024-02-29", 980.25, "EMPLOYEE_EVERYDAY_PAY_TRANSACTION") +
                    """],"pageInfo":{"endCursor":"c2","hasNextPage":true}}}}}""",
            ),
        )

        // The call passes no cursor, the DEFAULT filter and a page size of 20, and first() takes
        // the flow's first value.
        val result = repository.getEmployeePayItemDetails(null, "DEFAULT", 20).first()

        assertTrue(result is SuccessResource)
        // The single recorded request carries the filter and the page size as JSON variables in
        // its body.
        val request = server.takeRequest().body.readUtf8()
        assertTrue(request.contains("\"filter\":\"DEFAULT\""))
        assertTrue(request.contains("\"pageSize\":20"))
        // toPayStubItemUI gives null for the node dated not-a-date, and mapNotNull drops it,
        // leaving three items.
        val items = result.payload!!.employee!!.payItemDetails.nodes!!.filterNotNull().mapNotNull { it.toPayStubItemUI() }
        val shown = generateDisplayableListWithHeaders(items, emptyMap())

        // The node whose date cannot be read is dropped.
        assertEquals(5, shown.size)
        // Each month's header comes before its items, newest first: Mar 2024, p1, p2, Feb 2024,
        // p3. That is three items plus two headers.
        assertEquals(PaychecksHeader("Mar 2024"), shown[0])
        assertEquals(listOf("p1", "p2"), listOf(shown[1], shown[2]).map { (it as PayStubListItemUI).id })
        // The row label keeps the month and day and drops the year.
        assertEquals("Mar 29", (shown[1] as PayStubListItemUI).dateLabel)
        assertEquals(1250.5, (shown[1] as PayStubListItemUI).amount, 0.0)
        assertEquals(PaychecksHeader("Feb 2024"), shown[3])
        val transfer = shown[4] as PayStubListItemUI
        // EMPLOYEE_EVERYDAY_PAY_TRANSACTION maps to EVERYDAY_PAY_TRANSFER, and with an empty map
        // as the second argument the row starts COLLAPSED.
        assertEquals(PayUIVariant.EVERYDAY_PAY_TRANSFER, transfer.variant)
        assertEquals(RowState.COLLAPSED, transfer.state)
    }

    @Test
    fun anEmptyPageShowsTheNoPaychecksRowAndAMissingListFails() = runBlocking {
        // Responses are served in queue order: the first call gets the empty page and the second
        // gets the null employee.
        server.enqueue(
            MockResponse().setBody("""{"data":{"employee":{"id":"e1","payItemDetails":{"nodes":[],"pageInfo":{"endCursor":null,"hasNextPage":false}}}}}"""),
        )
        server.enqueue(MockResponse().setBody("""{"data":{"employee":null}}"""))

        val empty = repository.getEmployeePayItemDetails(null, null, 20).first()
        val items = empty.payload!!.employee!!.payItemDetails.nodes!!.filterNotNull().mapNotNull { it.toPayStubItemUI() }
        // An empty item list yields only NoPaychecksUI, with no month header.
        assertEquals(listOf(NoPaychecksUI), generateDisplayableListWithHeaders(items, emptyMap()))

        val missing = repository.getEmployeePayItemDetails(null, null, 20).first()
        // A null employee ends as an ErrorResource whose error is a PayThrowable with this
        // message.
        assertTrue(missing is ErrorResource)
        assertTrue(missing.error is PayThrowable)
        assertEquals("Failed to fetch pay stub list", missing.error!!.message)
    }
}
