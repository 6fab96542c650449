/*
 * Wires the employee insights use case over its repository and a network client aimed at a local
 * HTTP server. It then checks how one server answer holding two insight cards becomes display
 * cards. setUp builds the chain afresh for each test, and tearDown clears the session and stops
 * the server.
 */
package com.telmedor.money.insights

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.insights.compose.InsightType
import com.telmedor.money.insights.compose.PaymentState
import com.telmedor.money.insights.data.EmployeeInsightsRepositoryImpl
import com.telmedor.money.insights.usecase.EmployeeInsightsUseCaseImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class HomeInsightsTest {
    /**
     * Answers from its queue; the one test enqueues a single response for the use case's request.
     */
    private val server = MockWebServer()
    /**
     * lateinit because the network it rests on needs the server's URL, which exists only after
     * start in setUp.
     */
    private lateinit var insights: EmployeeInsightsUseCaseImpl

    @Before
    fun setUp() {
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // Giving the active network the internet capability lets connectivity checks on its
        // capabilities pass under Robolectric.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // A bearer token is set before any request is sent; tearDown clears it again.
        SessionAuthManager.setBearerToken("token-1")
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
        // Every dispatcher but io runs work unconfined on the calling thread. io work goes to the
        // real IO pool, and runBlocking in the test waits for it.
        val dispatchers = object : DispatcherProvider {
            override fun main() = Dispatchers.Unconfined
            override fun io() = Dispatchers.IO
            override fun default() = Dispatchers.Unconfined
            override fun unconfined() = Dispatchers.Unconfined
        }
        insights = EmployeeInsightsUseCaseImpl(EmployeeInsightsRepositoryImpl(dispatchers, network))
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    @Test
    fun homeInsightsKeepTheGotPaidCardAndDropACategoryWithNoCard() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"employee":{"dashboard":{"insightCards":[
                  {"__typename":"GotPaidInsightCard","id":"card-1","category":"GOT_PAID","title":"You got paid",
                   "message":null,"cta":"Review paystub","canDismiss":false,"takeHomePay":1239.21,
                   "paymentPeriodEndAt":null,"paymentPeriodStartAt":"2022-03-01"},
                  {"__typename":"GetPaidTodayInsightCard","id":"card-2","category":"GET_PAID_TODAY","title":null,
                   "message":"m","cta":null,"canDismiss":true}]}}}}""",
            ),
        )
        // getOrThrow rethrows a failed result, so a parsing or network failure fails here rather
        // than at the size check.
        val cards = insights.getEmployeeDashboardInsights().getOrThrow()

        // Of the two cards returned, only the got-paid card survives; the get-paid-today card is
        // left out.
        assertEquals(1, cards.size)
        val card = cards.single()
        assertEquals("card-1", card.id)
        assertEquals(InsightType.GOT_PAID, card.type)
        assertEquals("You got paid", card.title?.text)
        // A null message becomes a message with empty text rather than null.
        assertEquals("", card.message.text)
        assertEquals("Review paystub", card.ctaText?.text)
        // The content comes from the payment fields: the start date passes through unchanged, the
        // null end becomes an empty string, and takeHomePay 1239.21 becomes payment.
        assertEquals(PaymentState(paymentFrom = "2022-03-01", paymentTo = "", payment = 1239.21), card.contentState)
        assertNull(card.customLayout)
    }
}
