/*
 * Calls the time-tracking view model's clockIn directly against a local MockWebServer. It checks a
 * successful clock-in, a clock-in the server refuses with a user error, and a call made while
 * another clocking event is pending. setUp wires the app network to the server, marks the device
 * online, sets a bearer token and gets the view model from a fresh activity. Each test sets
 * clockInResponse before calling clockIn, and the dispatcher records every ClockIn body it
 * receives while giving other requests a null member.
 */
package com.telmedor.money.timetracking

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.timetracking.domain.enums.ClockingEventSubmissionStatus
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.domain.models.ClockingEventInput
import com.telmedor.money.timetracking.vm.TimeTrackingViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Clocking in through the shared view model the clocking page and the app shell use. */
@RunWith(RobolectricTestRunner::class)
class TimeTrackingViewModelClockInTest {
    private val server = MockWebServer()
    private lateinit var viewModel: TimeTrackingViewModel
    /**
     * Body returned for ClockIn, set by each test before it clocks in; it starts empty.
     */
    private var clockInResponse = ""
    /**
     * Bodies of ClockIn requests in arrival order.
     */
    private val clockInRequests = mutableListOf<String>()

    @Before
    fun setUp() {
        // The view model also asks for the member's scheduling access when it starts; only the
        // clock-in mutation gets the test's answer.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Cloned because reading an Okio buffer consumes it; the recorded request keeps
                // its body.
                val body = request.body.clone().readUtf8()
                // Matches the exact serialized text of the operation name, with no spaces around
                // the colon.
                if (!body.contains("\"operationName\":\"ClockIn\"")) {
                    return MockResponse().setBody("""{"data":{"member":null}}""")
                }
                clockInRequests += body
                // Read when the request arrives, so the value the test set beforehand is used.
                return MockResponse().setBody(clockInResponse)
            }
        }
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Gives the active network the INTERNET capability so the device counts as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The session token lives outside the test instance; tearDown clears it.
        SessionAuthManager.setBearerToken("token-1")
        GustoAnalytics.initAnalytics(context as Application, null, null, null, "1.0")
        // The view model's factory builds its repository on the network the app last set up.
        GustoNetwork(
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
        // A plain activity that owns the view model; setup creates, starts and resumes it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        viewModel = TimeTrackingViewModel.instance(activity)
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /**
     * Shift shift-1 on job-1 with project-1. userErrors is pasted in raw as the userErrorPayload
     * JSON, so passing null means there are no errors.
     */
    private fun clockInBody(userErrors: String) =
        """{"data":{"clockIn":{"shift":{"__typename":"Shift","clockInTimestamp":"2025-03-03T09:15:00Z",
          "clockInGeofencing":null,"clockOutGeofencing":null,"employeeJob":{"id":"job-1"},"id":"shift-1",
          "project":{"id":"project-1"},"task":null,"clockInCreationReason":null,"linkedScheduleShift":null},
          "shiftLinkFailed":false,"shiftsForDay":null,"userErrorPayload":$userErrors}}}"""

    private fun clockIn() {
        // join waits for the clock-in job to finish. The looper is then drained so values posted
        // to the main thread land before the assertions.
        runBlocking {
            viewModel.clockIn(ClockingEventInput(trackerId = "tracker-1", jobId = "job-1", projectId = "project-1")).join()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun clockingInOpensTheShiftOnThePage() {
        clockInResponse = clockInBody("null")

        clockIn()

        // Both ids come from the reply's shift.
        assertEquals("shift-1", viewModel.clockedInShift.value?.shiftId)
        assertEquals("job-1", viewModel.clockedInShift.value?.jobId)
        assertEquals(ClockingEventSubmissionStatus.CLOCK_IN_SUBMITTED, viewModel.clockingEventSubmissionStatus.value)
        // single() requires exactly one ClockIn; the tracker id comes from the input.
        assertTrue(clockInRequests.single(), clockInRequests.single().contains("\"trackerId\":\"tracker-1\""))
    }

    @Test
    fun aRefusedClockInLeavesNoOpenShiftAndReportsTheServersMessage() {
        // The reply still carries a shift, but also a user error on the geofencing argument.
        clockInResponse = clockInBody(
            """{"userErrors":[{"__typename":"TimeTrackingUserError","argument":"geofencing","message":"You are outside your work location"}]}""",
        )

        clockIn()

        val error = viewModel.error.value
        assertTrue(error.toString(), error is TimeTrackingError)
        // The error carries the server's message as given.
        assertEquals("You are outside your work location", error?.message)
        // Neither the shift nor a submission status is kept: the status ends null rather than
        // submitted.
        assertNull(viewModel.clockedInShift.value)
        assertNull(viewModel.clockingEventSubmissionStatus.value)
    }

    @Test
    fun aSecondTapWhileAClockingEventIsPendingSendsNothing() {
        // Marks a clocking event as pending through the backing field, as an earlier tap would.
        viewModel._clockingEventSubmissionStatus.value = ClockingEventSubmissionStatus.PENDING

        clockIn()

        // No ClockIn reached the server, and the pending state is left as it was.
        assertTrue(clockInRequests.isEmpty())
        assertEquals(ClockingEventSubmissionStatus.PENDING, viewModel.clockingEventSubmissionStatus.value)
    }
}
