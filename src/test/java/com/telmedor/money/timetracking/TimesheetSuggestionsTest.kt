/*
 * Drives the shift-suggestion use cases end to end against a local mock HTTP server, with real
 * network clients, a shared-preferences store of resolved suggestions and a repository that joins
 * the two. setUp builds the parts from the bottom up: faked connectivity, session token, network
 * clients aimed at the server, dispatchers, the store with a controllable clock, then the
 * repository and the two use cases over it. Both use cases share one repository and therefore one
 * store, so marking a suggestion resolved changes what later fetches return. Each fetch takes one
 * queued response, so every call to getSuggestions is preceded by its own enqueue.
 */
package com.telmedor.money.timetracking

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.foundation.time.TimeProvider
import com.telmedor.money.timetracking.data.local.ResolvedSuggestionsStore
import com.telmedor.money.timetracking.data.repositories.NetworkAppSuggestionsRepository
import com.telmedor.money.timetracking.domain.errors.TimeTrackingSloError
import com.telmedor.money.timetracking.domain.models.ShiftSuggestion
import com.telmedor.money.timetracking.domain.usecases.GetShiftSuggestionsUseCaseImpl
import com.telmedor.money.timetracking.domain.usecases.MarkSuggestionResolvedUseCaseImpl
import kotlinx.coroutines.Dispatchers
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
class TimesheetSuggestionsTest {
    /**
     * JUnit makes a new instance per test, so each test gets a fresh server that is started in
     * setUp and shut down in tearDown.
     */
    private val server = MockWebServer()
    /**
     * Fake clock read by the store's TimeProvider on each call; the tests move it forward to
     * expire resolutions without waiting.
     */
    private var now = 1_700_000_000_000L
    private lateinit var getSuggestions: GetShiftSuggestionsUseCaseImpl
    private lateinit var markResolved: MarkSuggestionResolvedUseCaseImpl

    /**
     * Three suggestions: s1 is a missed clock-out with a shift id, s2 is a missed clock-out with a
     * null shift id, and s3 is a missed shift with a null description. The first test expects s2
     * to be dropped and s3 to be kept.
     */
    private val suggestionsBody =
        """{"data":{"member":{"automatedPayrollPrep":{"timesheetSuggestions":[{"memberUuid":"m1","status":"COMPLETED","suggestions":[
          {"id":"s1","category":"MISSED_CLOCK_OUT","description":"You did not clock out","summarizedReason":null,"suggestionBasis":"SCHEDULE",
           "suggestionFields":{"shiftId":"shift-1","trackerId":"t1","clockInTimestamp":"2025-03-03T09:00:00-08:00","clockOutTimestamp":"2025-03-03T17:00:00-08:00","jobId":"j1","timezone":"America/Los_Angeles"}},
          {"id":"s2","category":"MISSED_CLOCK_OUT","description":null,"summarizedReason":null,"suggestionBasis":"SCHEDULE",
           "suggestionFields":{"shiftId":null,"trackerId":"t1","clockInTimestamp":"2025-03-04T09:00:00-08:00","clockOutTimestamp":"2025-03-04T17:00:00-08:00","jobId":"j1","timezone":null}},
          {"id":"s3","category":"MISSED_SHIFT","description":null,"summarizedReason":"Usually works Wednesdays","suggestionBasis":"HISTORICAL",
           "suggestionFields":{"shiftId":null,"trackerId":"t1","clockInTimestamp":"2025-03-05T09:00:00-08:00","clockOutTimestamp":"2025-03-05T17:00:00-08:00","jobId":"j1","timezone":null}}
        ]}]}}}}"""

    @Before
    fun setUp() {
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The `!!` makes setup fail at once if Robolectric provides no connectivity service.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Gives the currently active network the internet capability before the network clients
        // are built.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The session manager is reached through its type, so the token outlives the test unless
        // tearDown clears it.
        SessionAuthManager.setBearerToken("token-1")
        // Both the REST base URL and the GraphQL URL point at the mock server, so every request
        // lands in its queue.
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
        // Only io() uses a real background pool; the other dispatchers run work on the calling
        // thread, and runBlocking waits for the suspend calls to return.
        val dispatchers = object : DispatcherProvider {
            override fun main() = Dispatchers.Unconfined
            override fun io() = Dispatchers.IO
            override fun default() = Dispatchers.Unconfined
            override fun unconfined() = Dispatchers.Unconfined
        }
        // The TimeProvider returns the current value of `now` on each call rather than a copy, so
        // later changes to `now` are seen by the store.
        val store = ResolvedSuggestionsStore(
            context.getSharedPreferences(ResolvedSuggestionsStore.PREFS_FILE_NAME, Context.MODE_PRIVATE),
            dispatchers,
            object : TimeProvider {
                override fun currentTimeMillis() = now
            },
        )
        // The same store instance goes into the repository that both use cases wrap.
        val repository = NetworkAppSuggestionsRepository(network, dispatchers, store)
        getSuggestions = GetShiftSuggestionsUseCaseImpl(repository)
        markResolved = MarkSuggestionResolvedUseCaseImpl(repository)
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /**
     * Trace: the first fetch gives s1 and s3, resolving s1 leaves only s3, and after the clock
     * passes the retention window s1 appears again.
     */
    @Test
    fun suggestionsForThePayPeriodHideResolvedOnesUntilTheirRetentionEnds() = runBlocking {
        server.enqueue(MockResponse().setBody(suggestionsBody))
        val first = getSuggestions("2025-03-01", "2025-03-15", "schedule-1").getOrThrow()
        // The missed clock-out without a shift is dropped.
        assertEquals(listOf("s1", "s3"), first.map { it.id })
        val missedClockOut = first[0] as ShiftSuggestion.MissedClockOut
        assertEquals("shift-1", missedClockOut.shiftId)
        assertTrue(first[1] is ShiftSuggestion.MissedShift)
        // A null description in the response is expected to arrive as an empty value rather than
        // null.
        assertEquals("", first[1].description)
        // takeRequest returns the first recorded request, here the initial fetch, and the body
        // must carry the pay schedule id as a variable.
        val request = server.takeRequest().body.readUtf8()
        assertTrue(request, request.contains("\"payScheduleId\":\"schedule-1\""))

        // The resolution is stored with the clock value at this moment, and the expiry below is
        // measured from it.
        markResolved(missedClockOut)
        server.enqueue(MockResponse().setBody(suggestionsBody))
        assertEquals(listOf("s3"), getSuggestions("2025-03-01", "2025-03-15", "schedule-1").getOrThrow().map { it.id })

        // Sixty days and a moment later the resolution has expired and the suggestion shows again.
        now += 60L * 24 * 60 * 60 * 1000 + 1
        server.enqueue(MockResponse().setBody(suggestionsBody))
        assertEquals(listOf("s1", "s3"), getSuggestions("2025-03-01", "2025-03-15", "schedule-1").getOrThrow().map { it.id })
    }

    @Test
    fun aServerFailureIsReturnedAsAnSloError() = runBlocking {
        // A 500 status with a non-JSON body; the use case is expected to return a failed Result
        // rather than throw.
        server.enqueue(MockResponse().setResponseCode(500).setBody("oops"))
        val failure = getSuggestions("2025-03-01", "2025-03-15", "schedule-1").exceptionOrNull()
        // The failure itself is used as the assertion message, so a wrong error type shows up in
        // the test output.
        assertTrue(failure.toString(), failure is TimeTrackingSloError)
    }
}
