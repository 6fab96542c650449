/*
 * Checks what PayTrackerUseCaseImpl.getFeaturedPayTracker emits for featured-paycheck answers from
 * a MockWebServer: Loading first, then a Complete holding a PayStatusSummaryUI or null, or an
 * Error. featuredPaycheck builds one server payload with a fixed three-step progression and a
 * caller-chosen current milestone, amount and featured type. featuredSummary collects the whole
 * flow and unwraps its last value. The stored context turns the summary's text values into strings
 * for comparison.
 */
package com.telmedor.money.pay.tracker.domain

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.telmedor.compose.tag.TagStyleDefault
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.pay.tracker.model.PayStatusSummaryUI
import com.telmedor.money.pay.tracker.model.PayTrackerRepositoryImpl
import com.telmedor.money.pay.tracker.model.PayTrackerThrowable
import com.telmedor.money.pay.tracker.model.PaycheckFlow
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class PayTrackerStatusTest {
    private val server = MockWebServer()
    /**
     * Kept so the summary's text values can be resolved with getString.
     */
    private lateinit var context: Context
    private lateinit var useCase: PayTrackerUseCaseImpl

    @Before
    fun setUp() {
        server.start()
        context = ApplicationProvider.getApplicationContext()
        // This is the same connected-network and session setup as the other network tests: the
        // internet capability on the active network, and tokens that tearDown clears.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setCSRFToken("csrf-1")
        SessionAuthManager.setRoleId("role-7")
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
        // Unconfined dispatchers let the flow run to completion inside runBlocking.
        val dispatchers = object : DispatcherProvider {
            override fun main() = Dispatchers.Unconfined
            override fun io() = Dispatchers.Unconfined
            override fun default() = Dispatchers.Unconfined
            override fun unconfined() = Dispatchers.Unconfined
        }
        // The use case reads through the repository, which sends its queries to the mock server.
        useCase = PayTrackerUseCaseImpl(PayTrackerRepositoryImpl(network), dispatchers)
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /**
     * label fills the description, label and title alike, and tags is raw JSON, an empty array by
     * default.
     */
    private fun milestone(label: String, state: String, tags: String = "[]") =
        """{"__typename":"EmployeePayTrackerMilestone","action":null,"description":"$label step","label":"$label","state":"$state","tags":$tags,"title":"$label"}"""

    /**
     * current and amount are inserted as raw JSON, so passing "null" for amount yields a JSON
     * null. The progression is always Submitted (completed), Processing (in progress) and
     * Deposited (not started), with a check date of 18 Dec 2026 and a period of 1 to 14 Dec 2026.
     */
    private fun featuredPaycheck(current: String, amount: String, featuredType: String) =
        """{"data":{"employee":{"payTracker":{"featuredPaycheck":{"__typename":"EmployeePayTrackerPaycheck",""" +
            """"id":"pc1","payItemDetailId":"pi1","amount":$amount,"checkDate":"2026-12-18","isProjectedPaycheckAvailable":false,""" +
            """"payPeriodStartDate":"2026-12-01","payPeriodEndDate":"2026-12-14",""" +
            """"milestones":{"current":$current,"progression":[""" +
            milestone("Submitted", "COMPLETED") + "," + milestone("Processing", "IN_PROGRESS") + "," +
            milestone("Deposited", "NOT_STARTED") + "]}," +
            """"featured":{"__typename":"EmployeePayTrackerFeaturedField","description":"Expected pay","label":"Next paycheck","type":"$featuredType"},""" +
            """"notice":null}}}}}"""

    /**
     * toList waits for the flow to complete. The first value must be Loading, and the cast fails
     * the test if the last value is not Complete.
     */
    private suspend fun featuredSummary(flow: PaycheckFlow): PayStatusSummaryUI? {
        val results = useCase.getFeaturedPayTracker(flow).toList()
        assertEquals(RepoResult.Loading, results.first())
        return (results.last() as RepoResult.Complete).data
    }

    @Test
    fun aBlockedMilestoneShowsTheBlockedTagAndProgress() = runBlocking {
        val processing = milestone("Processing", "IN_PROGRESS")
        // Swaps the empty tags array for one BLOCKED tag labelled Action needed. This works only
        // while milestone writes tags exactly as "tags":[].
        val blocked = processing.replace("\"tags\":[]", "\"tags\":[{\"label\":\"Action needed\",\"type\":\"BLOCKED\"}]")
        // Two replies are served in queue order: the first summary is built from the on-track
        // milestone and the second from the blocked one.
        server.enqueue(MockResponse().setBody(featuredPaycheck(processing, "1234.56", "CHECK_AMOUNT")))
        server.enqueue(MockResponse().setBody(featuredPaycheck(blocked, "1234.56", "CHECK_AMOUNT")))

        val onTrack = featuredSummary(PaycheckFlow.HOME_SCREEN)!!
        assertFalse(onTrack.isPayBlocked)
        assertTrue(onTrack.clickToDetail)
        assertEquals(TagStyleDefault.INFO_FILLED, onTrack.currentPayMilestoneTag.tagStyle)
        assertEquals("Processing", onTrack.currentPayMilestoneTag.text.getString(context))
        // Processing is the second of the three progression entries, so progress is 2/3, about
        // 0.6667, and the text reads Step 2 of 3.
        assertEquals(2f / 3f, onTrack.progressBarConfig!!.progressPercentage, 0.0001f)
        assertEquals("Step 2 of 3", onTrack.progressBarConfig!!.progressText.getString(context))
        // A check amount takes the detail slot and the pay date moves below it.
        assertEquals("$1,234.56", onTrack.detail.getString(context))
        // Only the Payday prefix is checked, since the rest of the line depends on the date
        // formatting.
        assertTrue(onTrack.payDateInfo.getString(context).startsWith("Payday "))

        val summary = featuredSummary(PaycheckFlow.HOME_SCREEN)!!
        // The BLOCKED tag turns on isPayBlocked and turns off the detail click. It also replaces
        // the milestone label with the tag's own label in an ERROR_FILLED style, while all three
        // milestones are kept.
        assertTrue(summary.isPayBlocked)
        assertFalse(summary.clickToDetail)
        assertEquals(TagStyleDefault.ERROR_FILLED, summary.currentPayMilestoneTag.tagStyle)
        assertEquals("Action needed", summary.currentPayMilestoneTag.text.getString(context))
        assertEquals(3, summary.milestones.size)
    }

    @Test
    fun theLastMilestoneIsCompleteAndAMissingAmountShowsTheDate() = runBlocking {
        // The current milestone is Deposited, the last entry, even though its state is
        // NOT_STARTED, and the amount is null.
        server.enqueue(MockResponse().setBody(featuredPaycheck(milestone("Deposited", "NOT_STARTED"), "null", "CHECK_AMOUNT")))

        val summary = featuredSummary(PaycheckFlow.PAY_DETAIL)!!

        assertEquals(TagStyleDefault.SUCCESS_FILLED, summary.currentPayMilestoneTag.tagStyle)
        // With the last milestone current, progress is full (1f), with the All steps complete text
        // and a SUCCESS_FILLED tag.
        assertEquals(1f, summary.progressBarConfig!!.progressPercentage, 0.0001f)
        assertEquals("All steps complete", summary.progressBarConfig!!.progressText.getString(context))
        // With no amount, the detail slot shows the check date as weekday, month and day. The pay
        // date line shows the period with the year only once, at the end.
        assertEquals("Fri, Dec 18", summary.detail.getString(context))
        assertEquals("Pay period Dec 1 – Dec 14 2026", summary.payDateInfo.getString(context))
        assertFalse(summary.clickToDetail)
    }

    @Test
    fun aPaydayLateLastYearCountsAsDaysAgo() = runBlocking {
        // The count runs from the real clock, so the payday is 30 Dec of the year before today.
        val today = LocalDate.now()
        // For example, on 15 Mar 2025 the payday is 30 Dec 2024, and DAYS.between gives -75, a
        // count of days already past.
        val payday = LocalDate.of(today.year - 1, 12, 30)
        val paycheck = featuredPaycheck(milestone("Deposited", "COMPLETED"), "1234.56", "CHECK_AMOUNT")
        // Only the checkDate value in the JSON is replaced; the period and milestones are
        // unchanged.
        server.enqueue(MockResponse().setBody(paycheck.replace("\"checkDate\":\"2026-12-18\"", "\"checkDate\":\"$payday\"")))

        val days = featuredSummary(PaycheckFlow.PAY_DASHBOARD)!!.numberOfDaysBeforePayday

        // A run that crosses midnight may count from the next day.
        val expected = listOf(today, LocalDate.now()).map { ChronoUnit.DAYS.between(it, payday).toInt() }
        // The two candidates differ only when the date changed between reading today and the
        // second LocalDate.now().
        assertTrue("$days days, expected one of $expected", days in expected)
    }

    @Test
    fun anEmployeeWithNoFeaturedPaycheckCompletesWithNone() = runBlocking {
        // A null featuredPaycheck is not an error: the flow completes with null data.
        server.enqueue(MockResponse().setBody("""{"data":{"employee":{"payTracker":{"featuredPaycheck":null}}}}"""))

        assertNull(featuredSummary(PaycheckFlow.PAY_DASHBOARD))
    }

    @Test
    fun aMissingEmployeeIsAnError() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"employee":null}}"""))

        // The flow is collected directly here, because featuredSummary would cast the last value
        // to Complete.
        val results = useCase.getFeaturedPayTracker(PaycheckFlow.PAY_DASHBOARD).toList()

        // A null employee ends the flow with an Error carrying a PayTrackerThrowable with this
        // message.
        val error = results.last() as RepoResult.Error
        assertTrue(error.exception is PayTrackerThrowable)
        assertEquals("Failed to fetch featured paycheck", error.exception.message)
    }
}
