/*
 * Tests CalendarViewModel with NetworkCalendarRepository, a fixed "today" lambda and a
 * MockWebServer. The view model loads the month that contains today. The settled helper polls
 * viewState, idling the main looper, until the month label matches and events are no longer
 * Loading. The first test checks that a multi-day time-off event becomes one row per day and that
 * a holiday observed on another date gets an extra observed row. The second checks that moving
 * past January 31, 2024 lands on February 2024 with the right date range, and that a 500 shows an
 * error. Each test also inspects the request bodies.
 */
package com.telmedor.calendar

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.telmedor.calendar.model.NetworkCalendarRepository
import com.telmedor.calendar.ui.EventRowUI
import com.telmedor.calendar.ui.EventTypeUI
import com.telmedor.calendar.viewmodel.CalendarViewModel
import com.telmedor.calendar.viewmodel.CalendarViewState
import com.telmedor.calendar.viewmodel.EventsViewState
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.joda.time.LocalDate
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
class CalendarViewModelTest {
    private val server = MockWebServer()
    private lateinit var network: GustoNetwork
    /**
     * Network work runs on the real IO pool while everything else runs Unconfined, so results
     * arrive on another thread and must be polled for.
     */
    private val dispatchers = object : DispatcherProvider {
        override fun main() = Dispatchers.Unconfined
        override fun io() = Dispatchers.IO
        override fun default() = Dispatchers.Unconfined
        override fun unconfined() = Dispatchers.Unconfined
    }

    @Before
    fun setUp() {
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        SessionAuthManager.setBearerToken("token-1")
        network = GustoNetwork(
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
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /**
     * Polls for at most 10 seconds. Each pass runs the main looper's queued work and sleeps 10 ms
     * to give the IO thread time. On timeout it still returns the last state, so the assertions
     * fail on that state instead of hanging.
     */
    private fun CalendarViewModel.settled(label: String): CalendarViewState {
        val end = System.currentTimeMillis() + 10_000
        while ((viewState.value.currentMonthLabel != label || viewState.value.eventsViewState == EventsViewState.Loading) &&
            System.currentTimeMillis() < end
        ) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewState.value
    }

    @Test
    fun monthEventsAreSplitIntoDaysAndObservedHolidaysGetTheirOwnRow() {
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"member":{"eventCalendar":{"id":"cal","events":{"nodes":[
                  {"id":"t1","startDate":"2025-01-10","endDate":"2025-01-12","eventType":"time-off-event","title":"Vacation","description":"Beach"}],
                  "pageInfo":{"endCursor":null,"hasNextPage":false,"hasPreviousPage":false,"startCursor":null}}}},
                  "bankHolidays":[{"name":"Holiday","actualDate":"2025-01-18","observedDate":"2025-01-17"}]}}""",
            ),
        )
        // With today set to 2025-01-15 the month is January 2025, so the request must span
        // 2025-01-01 to 2025-01-31.
        val viewModel = CalendarViewModel(NetworkCalendarRepository(network, dispatchers), { LocalDate(2025, 1, 15) }, dispatchers)

        val state = viewModel.settled("January 2025")
        // Every row is cast to an event row, so any other kind of row in the list fails the test.
        val rows = (state.eventsViewState as EventsViewState.Loaded).eventRows.map { it as EventRowUI.Event }
        // The event from the 10th to the 12th gives three rows, t1_0 to t1_2. The holiday observed
        // on the 17th gets a "_observed" row placed before the plain row for its actual date, the
        // 18th.
        assertEquals(listOf("t1_0", "t1_1", "t1_2", "Holiday_observed", "Holiday"), rows.map { it.id })
        // Positions count from 1 within a run, every row carries the run length of 3, and the
        // second row falls on day 11.
        assertEquals(listOf(1, 2, 3), rows.take(3).map { it.multiDayPosition })
        assertEquals(3, rows[1].multiDayCount)
        assertEquals("11", rows[1].dayOfMonth)
        assertEquals(EventTypeUI.TIME_OFF_EVENT, rows[0].eventType)
        // The observed copy carries "(Observed)" as its description instead of the holiday's own
        // text.
        assertEquals("(Observed)", rows[3].description)
        assertEquals(EventTypeUI.BANK_HOLIDAY_EVENT, rows[4].eventType)
        // Only one request is expected for the month, and its variables carry the first and last
        // day.
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("\"startDate\":\"2025-01-01\"") && body.contains("\"endDate\":\"2025-01-31\""))
    }

    @Test
    fun aFailedLoadOfTheNextMonthShowsAnErrorUnderItsLabel() {
        // The first response has a null member and no holidays, which is expected to load as an
        // empty list. The second response, a 500, serves the next month.
        server.enqueue(MockResponse().setBody("""{"data":{"member":null,"bankHolidays":[]}}"""))
        server.enqueue(MockResponse().setResponseCode(500).setBody("oops"))
        // Today is January 31, 2024, so next month must land on February, whose leap-year range
        // ends on the 29th.
        val viewModel = CalendarViewModel(NetworkCalendarRepository(network, dispatchers), { LocalDate(2024, 1, 31) }, dispatchers)
        assertEquals(EventsViewState.Loaded(emptyList()), viewModel.settled("January 2024").eventsViewState)

        viewModel.nextMonth()
        val state = viewModel.settled("February 2024")
        assertEquals("February 2024", state.currentMonthLabel)
        assertTrue(state.eventsViewState is EventsViewState.Error)
        // Discards the January request so the next takeRequest returns the February one.
        server.takeRequest()
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("\"startDate\":\"2024-02-01\"") && body.contains("\"endDate\":\"2024-02-29\""))
    }
}
