/*
 * Exercises the time-tracking repository and the clock-in and edit-shift use cases against a local
 * mock server, checking how answers become shifts or errors and what the GraphQL requests carry.
 * setUp builds the network client the same way the profile test does, with io() on the real IO
 * pool, and gives the repository a fixed today. Each test queues one answer, calls a suspend use
 * case or the repository's flow inside runBlocking, and then reads back the recorded request body.
 * tearDown clears the shared session and stops the server.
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
import com.telmedor.foundation.time.TodayProvider
import com.telmedor.money.timetracking.data.repositories.NetworkTimeTrackingRepository
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.domain.models.BreakSummary
import com.telmedor.money.timetracking.domain.models.BreakUI
import com.telmedor.money.timetracking.domain.models.ClockDate
import com.telmedor.money.timetracking.domain.models.ClockTime
import com.telmedor.money.timetracking.domain.models.ClockingEventInput
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import com.telmedor.money.timetracking.domain.usecases.ClockInUseCaseImpl
import com.telmedor.money.timetracking.domain.usecases.EditShiftUseCaseImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.joda.time.DateTime
import org.joda.time.LocalDate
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

/**
 * Runs under Robolectric because the network client takes an Android context and the connectivity
 * shadows need one, even though the tests call use cases directly without a view model.
 */
@RunWith(RobolectricTestRunner::class)
class ClockInTest {
    private val server = MockWebServer()
    /**
     * Kept as a field as well as inside clockIn, since some tests call the repository or wrap it
     * in EditShiftUseCaseImpl directly.
     */
    private lateinit var repository: NetworkTimeTrackingRepository
    private lateinit var clockIn: ClockInUseCaseImpl

    @Before
    fun setUp() {
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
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
        // io() is the real IO pool; runBlocking in each test waits for the suspend call to return,
        // so no looper polling is needed here.
        val dispatchers = object : DispatcherProvider {
            override fun main() = Dispatchers.Unconfined
            override fun io() = Dispatchers.IO
            override fun default() = Dispatchers.Unconfined
            override fun unconfined() = Dispatchers.Unconfined
        }
        // A fixed today instead of the system date, so anything the repository derives from today
        // stays the same across runs.
        val today = object : TodayProvider {
            override fun today() = LocalDate(2025, 3, 3)
        }
        repository = NetworkTimeTrackingRepository(network, dispatchers, today)
        clockIn = ClockInUseCaseImpl(repository)
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /**
     * Builds a clockIn answer with a shift that has a clock-in time but no clock-out. Only
     * userErrorPayload varies, inserted as raw JSON text (either null or an object), so the same
     * shift data serves both the accepted and the refused cases.
     */
    private fun clockInBody(userErrors: String) =
        """{"data":{"clockIn":{"shift":{"__typename":"Shift","clockInTimestamp":"2025-03-03T09:15:00Z",
          "clockInGeofencing":null,"clockOutGeofencing":null,"employeeJob":{"id":"job-1"},"id":"shift-1",
          "project":{"id":"project-1"},"task":null,"clockInCreationReason":null,"linkedScheduleShift":null},
          "shiftLinkFailed":false,"shiftsForDay":null,"userErrorPayload":$userErrors}}}"""

    @Test
    fun clockingInOpensAShiftForTheChosenJob() = runBlocking {
        // A null userErrorPayload is the accepted case.
        server.enqueue(MockResponse().setBody(clockInBody("null")))
        // getOrThrow turns a failed Result into a thrown exception, so the test fails with the
        // real cause.
        val shift = clockIn(ClockingEventInput(trackerId = "tracker-1", jobId = "job-1", projectId = "project-1")).getOrThrow()

        assertEquals("shift-1", shift.shiftId)
        assertEquals("job-1", shift.jobId)
        assertEquals("project-1", shift.projectId)
        // The answer has no clock-out, so the shift is expected to be open, with no clock-out and
        // an end that cannot be edited.
        assertNull(shift.clockOut)
        assertFalse(shift.canEditEnd)
        val body = server.takeRequest().body.readUtf8()
        // The platform value is not part of ClockingEventInput, so it is expected to be added on
        // the way to the request.
        assertTrue(body, body.contains("\"trackerId\":\"tracker-1\"") && body.contains("\"platform\":\"ANDROID\""))
    }

    @Test
    fun aRefusedClockInFailsWithTheServersMessageAndArgument() = runBlocking {
        // The shift is still present in this answer, yet the user error entry is expected to win
        // and fail the call.
        server.enqueue(
            MockResponse().setBody(
                clockInBody(
                    """{"userErrors":[{"__typename":"TimeTrackingUserError","argument":"geofencing","message":"You are outside your work location"}]}""",
                ),
            ),
        )
        val failure = clockIn(ClockingEventInput(trackerId = "tracker-1", jobId = "job-1")).exceptionOrNull()

        // failure.toString() is the assertion message, so an unexpected exception type shows up in
        // the test output before the cast below.
        assertTrue(failure.toString(), failure is TimeTrackingError)
        failure as TimeTrackingError
        assertEquals("You are outside your work location", failure.message)
        assertEquals("geofencing", failure.userErrorArgument)
        // A user error from the server is an expected refusal, not an unexpected error.
        assertFalse(failure.isUnexpectedError)
    }

    @Test
    fun shiftsForAPayPeriodAreAskedForWithCalendarDates() = runBlocking {
        // Empty shift, policy and total lists are enough, since only the request is checked.
        server.enqueue(MockResponse().setBody("""{"data":{"tracker":{"shifts":[],"assignedBreakPolicies":[],"groupedShiftsWithTotals":[]}}}"""))
        // The bounds are passed as java.util.Date values at the start of day in the default zone,
        // via Joda's toDate. first() takes a single emission, so the flow never has to complete.
        repository.requestShifts(emptyList(), "tracker-1", LocalDate(2025, 3, 1).toDate(), LocalDate(2025, 3, 15).toDate()).first()

        val body = server.takeRequest().body.readUtf8()
        // The request is expected to carry only the calendar day of each bound, with no time or
        // zone part.
        assertTrue(body, body.contains("\"payPeriodStart\":\"2025-03-01\"") && body.contains("\"payPeriodEnd\":\"2025-03-15\""))
    }

    @Test
    fun aBreakAddedAndDeletedBeforeSavingIsNotCreated() = runBlocking {
        // Only the request is checked, so an editShift answer with no payload is enough.
        server.enqueue(MockResponse().setBody("""{"data":{"editShift":{"shiftsForDay":null,"userErrorPayload":null}}}"""))
        // A break marked both new and deleted exists only locally, so it is expected to be dropped
        // rather than sent as a created break.
        val discarded = BreakUI(
            uuid = "break-new", timeZone = "UTC", startTime = DateTime.parse("2025-03-03T12:00:00Z"),
            endTime = DateTime.parse("2025-03-03T12:30:00Z"), shiftOriginalVersionId = 1, createdBySystem = false,
            breakPolicyRuleUuid = null, isNewBreak = true, isDeletedBreak = true,
        )
        val shift = ShiftInfoUI(
            shiftId = "shift-1", jobId = "job-1", clockDate = ClockDate("2025-03-03T09:00:00Z"),
            clockIn = ClockTime(9, 0), clockOut = ClockTime(17, 0), breaks = listOf(discarded),
        )
        // The discarded break is the shift's only break, so anything in newBreaks could only have
        // come from it.
        EditShiftUseCaseImpl(repository)("tracker-1", "shift-1", shift, emptyList(), BreakSummary(assignedAt = null)).getOrThrow()

        val body = server.takeRequest().body.readUtf8()
        // newBreaks is expected to be an empty array, with the discarded break absent.
        assertTrue(body, body.contains("\"newBreaks\":[]"))
    }
}
