/*
 * Drives the clocking page fragment under Robolectric against a local MockWebServer. It checks
 * three things: a clock-in tap sends the tracker's clock-in and records the returned shift, a
 * required geofence with no matching location opens the location review instead, and the
 * past-pay-periods row opens the pay-period list. setUp points the app's network at the server,
 * marks the device online and sets a bearer token. openPage then hosts the fragment, waits for its
 * start-up loads and writes the tracker settings into the shared view model by hand. The
 * dispatcher records every clock-in body, so tests read clockInRequests to see what was sent, and
 * tearDown clears the session and stops the server.
 */
package com.telmedor.money.timetracking

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.telmedor.environment.ApplicationEnvironment
import com.telmedor.environment.ApplicationEnvironmentProvider
import com.telmedor.environment.NetworkConfiguration
import com.telmedor.environment.di.EnvironmentProviderEntryPoint
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.timetracking.clocking.view.ClockingPageFragment
import com.telmedor.money.timetracking.clocking.view.ReviewClockLocationActivity
import com.telmedor.money.timetracking.payperiod.view.PayPeriodListActivity
import com.telmedor.money.timetracking.domain.models.GeofencingParams
import com.telmedor.ui.forms.address.AddressInfo
import com.telmedor.money.timetracking.domain.enums.ClockingEventSubmissionStatus
import com.telmedor.money.timetracking.domain.models.TimeTrackingSettings
import com.telmedor.money.timetracking.vm.TimeTrackingViewModel
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The clocking page clocking in through the shared time-tracking view model and the network repository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ClockingPageTest.HostApp::class)
class ClockingPageTest {
    /** Answers the page's environment entry point (embedded-message placements) the way the Hilt component would. */
    class HostApp : Application(), GeneratedComponentManager<Any> {
        /**
         * Builds a dynamic proxy of the interface type whose every method call, whatever its
         * arguments, returns handler(methodName), and type.cast gives it back as T. Methods
         * sharing a name therefore all get the same answer.
         */
        private fun <T> answer(type: Class<T>, handler: (String) -> Any?): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> handler(method.name) })

        /**
         * Environment provider whose currentEnvironment call returns an environment proxy; every
         * other call on it answers null.
         */
        private val environment = answer(ApplicationEnvironmentProvider::class.java) { name ->
            if (name == "currentEnvironment") {
                // Every method of this environment returns a network-configuration proxy, which in
                // turn answers "test" to every call.
                answer(ApplicationEnvironment::class.java) {
                    answer(NetworkConfiguration::class.java) { "test" }
                }
            } else {
                null
            }
        }

        /**
         * Hilt asks the application for its generated component. This proxy implements both
         * GeneratedComponent and EnvironmentProviderEntryPoint and returns the environment
         * provider above from every method, so the entry point's accessor yields it whatever it is
         * called.
         */
        override fun generatedComponent(): Any = Proxy.newProxyInstance(
            javaClass.classLoader,
            arrayOf(GeneratedComponent::class.java, EnvironmentProviderEntryPoint::class.java),
        ) { _, _, _ -> environment }
    }

    /**
     * JUnit builds a new test instance per test, so each test gets its own server, started in
     * setUp and shut down in tearDown.
     */
    private val server = MockWebServer()
    /**
     * Body of each clock-in request in arrival order. Tests use single() when exactly one clock-in
     * must be sent and isEmpty() when none may be.
     */
    private val clockInRequests = mutableListOf<String>()

    @Before
    fun setUp() {
        // Only the clock-in mutation gets an answer with data; the page's other loads find nothing.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The body is cloned before reading because readUtf8 consumes an Okio buffer; the
                // clone leaves the recorded request intact.
                val body = request.body.clone().readUtf8()
                // Matches the operation name by its exact serialized text, with no spaces around
                // the colon, so only the ClockIn mutation gets past this check.
                if (!body.contains("\"operationName\":\"ClockIn\"")) {
                    return MockResponse().setBody("""{"data":null}""")
                }
                clockInRequests += body
                // The answer carries shift id shift-1 and a null userErrorPayload, which the first
                // test reads back through clockedInShift.
                return MockResponse().setBody(
                    """{"data":{"clockIn":{"shift":{"__typename":"Shift","clockInTimestamp":"2025-03-03T09:15:00Z",
                      "clockInGeofencing":null,"clockOutGeofencing":null,"employeeJob":{"id":"job-1"},"id":"shift-1",
                      "project":null,"task":null,"clockInCreationReason":null,"linkedScheduleShift":null},
                      "shiftLinkFailed":false,"shiftsForDay":null,"userErrorPayload":null}}}""",
                )
            }
        }
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Robolectric's shadow gives the active network the INTERNET capability, so code that
        // inspects the active network's capabilities sees the device as online.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The session lives outside the test instance, so tearDown clears it again before the next
        // test.
        SessionAuthManager.setBearerToken("token-1")
        GustoAnalytics.initAnalytics(context as Application, null, null, null, "1.0")
        // The network object is built for its constructor's effect and not kept. Both the base URL
        // and the GraphQL URL point at the mock server, so every request reaches the dispatcher
        // above.
        GustoNetwork(
            GustoNetworkClients(
                context = context,
                userAgent = "money-test",
                baseUrl = server.url("/").toString(),
                apolloClientName = "money.test",
                apolloClientVersion = "1.0",
                networkEventListener = object : GustoNetworkEventListener {
                    // Connectivity and session callbacks are ignored; the tests check results only
                    // through the view model and the started activities.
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
     * Runs at most 100 rounds, about five seconds of sleeping in all. Each round drains the main
     * looper's queued work and stops as soon as the condition holds; otherwise it sleeps 50 ms so
     * replies from the server's threads can arrive. Running out of rounds is not a failure here;
     * the assertions that follow report it.
     */
    private fun idleUntil(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
    }

    /** Opens the page in a host activity and gives it the tracker its settings load would give it. */
    private fun openPage(geofencingRequired: Boolean): Pair<ClockingPageFragment, TimeTrackingViewModel> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup so it is already in place when the activity and the
        // fragment's Material views are inflated.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        controller.setup()
        val activity = controller.get()
        // The test reads its results from this instance, which the class doc describes as shared
        // with the page.
        val viewModel = TimeTrackingViewModel.instance(activity)
        val fragment = ClockingPageFragment()
        // commitNow adds the fragment synchronously, so its view exists once this line returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Waits until no request is pending, so the page's start-up loads, which the dispatcher
        // answers with null data, have finished before the settings are written by hand.
        idleUntil { viewModel.isRequestPending.value == false }
        // Writes the backing field directly, as a settings load would. tracker-1 is the id the
        // clock-in request is later checked to carry. geofencingEnabledByTracker is true when
        // geofencing is required and null otherwise, and the empty approvedWorkLocations means no
        // address can match one.
        viewModel._trackerSettings.value = TimeTrackingSettings(
            trackerID = "tracker-1",
            trackerUUID = "tracker-uuid-1",
            preferredFirstName = "Ada",
            companyName = "Acme",
            approvedWorkLocations = emptyList(),
            timezoneSettingExists = true,
            geofencingEnabledByTracker = if (geofencingRequired) true else null,
            geofencingRequiredForTracker = geofencingRequired,
            companyBreakPolicies = emptyList(),
        )
        // Drains the main looper so observers of the new settings run before the test clicks.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment to viewModel
    }

    @Test
    fun tappingClockInSendsTheTrackersClockInAndOpensTheShift() {
        // Geofencing is not required here, so the tap goes straight to the clock-in request.
        val (fragment, viewModel) = openPage(geofencingRequired = false)

        fragment.requireView().findViewById<View>(R.id.btn_clock_in).performClick()
        // The reply comes back on the server's thread, so the test polls until the submission
        // status shows it was handled.
        idleUntil { viewModel.clockingEventSubmissionStatus.value == ClockingEventSubmissionStatus.CLOCK_IN_SUBMITTED }

        // single() fails unless exactly one clock-in was sent; the body doubles as the failure
        // message, so a mismatch shows what was sent.
        assertTrue(clockInRequests.single(), clockInRequests.single().contains("\"trackerId\":\"tracker-1\""))
        // shift-1 is the id in the dispatcher's canned answer.
        assertEquals("shift-1", viewModel.clockedInShift.value?.shiftId)
        assertEquals(ClockingEventSubmissionStatus.CLOCK_IN_SUBMITTED, viewModel.clockingEventSubmissionStatus.value)
    }

    @Test
    fun clockingInAwayFromAnApprovedWorkLocationGoesToTheLocationReviewInstead() {
        // Geofencing is required and the tracker has no approved work locations.
        val (fragment, _) = openPage(geofencingRequired = true)
        // The device's position resolved to an address that matches no approved work location.
        fragment.clockingEventInput.geofencingParams = GeofencingParams(
            latitude = 37.77,
            longitude = -122.42,
            address = AddressInfo(street1 = "1 Market St", city = "San Francisco", state = "CA", zip = "94105"),
        )

        // The expected outcome is a screen start rather than a request, so one looper pass
        // suffices and there is no wait on the server.
        fragment.requireView().findViewById<View>(R.id.btn_clock_in).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // nextStartedActivity pops the oldest intent started from the host activity, or gives null
        // when none was started, which then fails the class-name comparison.
        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(ReviewClockLocationActivity::class.java.name, started?.component?.className)
        // The dispatcher recorded no ClockIn body, so no clock-in request went out.
        assertTrue(clockInRequests.isEmpty())
    }

    @Test
    fun pastPayPeriodsOpensTheTrackersPayPeriodList() {
        // A start the manifest cannot resolve fails here as it would on a device.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).checkActivities(true)
        val (fragment, _) = openPage(geofencingRequired = false)

        // There is no idle before the check, so the start is expected to be recorded by the click
        // itself.
        fragment.requireView().findViewById<View>(R.id.cr_past_pay_periods).performClick()

        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(PayPeriodListActivity::class.java.name, started?.component?.className)
    }
}
