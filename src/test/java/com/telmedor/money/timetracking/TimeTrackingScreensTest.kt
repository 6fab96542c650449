/*
 * Starts the real pay-period list and shift details activities under the app's own application
 * class, with every GraphQL request going to a local MockWebServer. The dispatcher records each
 * request's operation name and answers from the answers map by that name, or with a GraphQL error
 * for any other operation. Tests can therefore check both what a screen asked for and what it
 * shows. Each test starts an activity with its arguments, then uses waitFor to advance the main
 * looper until server replies reach the views. The operations list doubles as the assertion
 * message, so a failure shows the calls that were made.
 */
package com.telmedor.money.timetracking

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.GustoMoneyApplication
import com.telmedor.money.GustoMoneyApplicationTest
import com.telmedor.money.timetracking.domain.models.TimeSheetAbilities
import com.telmedor.money.timetracking.payperiod.view.PayPeriodListActivity
import com.telmedor.money.timetracking.payperiod.view.PayPeriodOverviewActivity
import com.telmedor.money.timetracking.shift.view.AddEditShiftDetailsActivity
import com.telmedor.money.timetracking.vm.TimeTrackingViewModel
import com.telmedor.ui.views.GustoDrawer
import java.time.Duration
import java.util.Collections
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The screens the clocking page and the pay-period overview open, through the app's component
 * against a server on loopback: all pay periods, and adding a shift's hours.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GustoMoneyApplication::class, qualifiers = "w411dp-h914dp-xxhdpi")
class TimeTrackingScreensTest {
    /**
     * Started in setUp and shut down in tearDown; JUnit builds one per test.
     */
    private val server = MockWebServer()
    // The server answers each connection on its own thread, so its calls may be recorded at the same time.
    private val operations = Collections.synchronizedList(mutableListOf<String>())

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The regex takes the first operationName in the JSON body. A request without one
                // is recorded as the text null and gets the fallback error.
                val operation = Regex("\"operationName\":\"(\\w+)\"").find(request.body.readUtf8())?.groupValues?.get(1)
                operations += operation.toString()
                // answers is declared further down, but as a property it is set when the test
                // instance is built, before any request can reach this dispatcher.
                val body = answers[operation] ?: """{"errors":[{"message":"not answered here"}],"data":null}"""
                return MockResponse().setHeader("Content-Type", "application/json").setBody(body)
            }
        }
        server.start()
        val app = ApplicationProvider.getApplicationContext<GustoMoneyApplication>()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The active network gets the INTERNET capability, so checks of its capabilities see the
        // device online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The arguments are positional. The application serves both as the context and, in sixth
        // place, as the network event listener. Both URLs point at the mock server, and the final
        // true disables cookies unless opted in.
        GustoNetwork(GustoNetworkClients(app, "money-test", server.url("/").toString(), "money.test", "1.0", app, server.url("/graphql").toString(), true))
        // An employee role id is set for the session; tearDown clears it.
        SessionAuthManager.setRoleId("1", RoleType.EMPLOYEE)
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    @Test
    fun allPayPeriodsListsTheTrackersPeriodsAndARowOpensItsOverview() {
        // The list is for tracker-1; the TrackerPayPeriods answer holds two periods, one current
        // and one processed.
        val activity = start(PayPeriodListActivity::class.java, PayPeriodListActivity.createArgs("tracker-1"))
        val list = activity.findViewById<RecyclerView>(R.id.rv_pay_periods)
        // Two bound rows mean the answer has reached the list.
        waitFor { list.childCount == 2 }

        // The operations list is the failure message, so a missing reply can be traced to the
        // calls sent.
        assertEquals(operations.toString(), 2, list.adapter?.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.fl_loading_container).visibility)
        // A row takes its taps on its inner container.
        list.getChildAt(0).findViewById<View>(com.telmedor.ui.R.id.cl_container).performClick()
        // Tapping the first row's container should start the overview; nextStartedActivity returns
        // the intent started from the list.
        assertEquals(PayPeriodOverviewActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun addHoursFromAPayPeriodShowsTheShiftSections() {
        // No shift id, so the screen adds hours rather than editing one. The pay period matches
        // the current period in the canned answers, and the abilities list is empty.
        val args = AddEditShiftDetailsActivity.createArgs(
            shiftId = null,
            trackerId = "tracker-1",
            date = null,
            payPeriodStart = "2030-01-01",
            payPeriodEnd = "2030-01-14",
            abilities = TimeSheetAbilities.fromList(),
        )
        val activity = start(AddEditShiftDetailsActivity::class.java, args)
        val sections = activity.findViewById<RecyclerView>(R.id.sectionRecyclerView)
        // Waits until sections are bound and the loading cover is gone.
        waitFor { sections.childCount > 0 && activity.findViewById<View>(R.id.fl_loading_container).visibility == View.GONE }

        // isShown also requires every ancestor to be visible, so a section list still hidden fails
        // here.
        assertTrue(operations.toString(), sections.isShown && sections.childCount > 0)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.fl_loading_container).visibility)
    }

    @Test
    fun aPushForAShiftFindsItsTrackerAndShowsTheShift() {
        // The deeplink arguments carry only shift-9 and its pay period, not a tracker id. The test
        // checks through the operations sent that the tracker and its periods are looked up along
        // with the shifts.
        val args = AddEditShiftDetailsActivity.createArgsForDeeplink("shift-9", "2030-01-01", "2030-01-14")
        val activity = start(AddEditShiftDetailsActivity::class.java, args)
        val sections = activity.findViewById<RecyclerView>(R.id.sectionRecyclerView)
        // The LiveData is taken once and then polled by waitFor.
        val shift = TimeTrackingViewModel.instance(activity).currentShift
        waitFor { shift.value != null && sections.childCount > 0 }

        // containsAll checks that each of the three operations was sent at least once, in any
        // order.
        assertTrue(operations.toString(), operations.containsAll(listOf("TrackerInfo", "TrackerPayPeriods", "ShiftsForTracker")))
        assertTrue(operations.toString(), sections.isShown && sections.childCount > 0)
        // shift-9 comes from the ShiftsForTracker answer, a 9:00 to 17:00 shift of 480 minutes.
        assertEquals("shift-9", shift.value?.shiftId)
    }

    @Test
    fun deletingAShiftsHoursAsksInADrawerWithWordsAndDeleteSendsIt() {
        val activity = start(AddEditShiftDetailsActivity::class.java, AddEditShiftDetailsActivity.createArgsForDeeplink("shift-9", "2030-01-01", "2030-01-14"))
        val sections = activity.findViewById<RecyclerView>(R.id.sectionRecyclerView)
        // Waits for items in the adapter, not bound children, and for the loaded shift.
        waitFor { (sections.adapter?.itemCount ?: 0) > 0 && TimeTrackingViewModel.instance(activity).currentShift.value != null }
        // RecyclerView binds only rows in view, so it scrolls to the last item before looking for
        // the delete button there.
        sections.scrollToPosition(sections.adapter!!.itemCount - 1)
        // findViewById returns null until the row holding gbtn_delete has been laid out.
        waitFor { activity.findViewById<Button>(R.id.gbtn_delete) != null }

        val delete = activity.findViewById<Button>(R.id.gbtn_delete)
        // The button's words are checked as the user sees them.
        assertEquals("Delete hours", delete.text.toString())
        delete.performClick()
        // Waits until a GustoDrawer fragment is attached to the activity.
        waitFor { activity.supportFragmentManager.fragments.any { it is GustoDrawer } }
        // single() fails if no drawer or more than one is attached; the buttons live in its
        // content view.
        val drawer = activity.supportFragmentManager.fragments.filterIsInstance<GustoDrawer>().single().contentView
        assertEquals("Cancel", drawer.findViewById<Button>(R.id.btn_cancel).text.toString())
        drawer.findViewById<Button>(R.id.btn_delete).apply { assertEquals("Delete", text.toString()) }.performClick()
        // DeleteShift has no entry in answers, so the server replies with an error; the test only
        // checks that the request was sent.
        waitFor { "DeleteShift" in operations }
        assertTrue(operations.toString(), "DeleteShift" in operations)
    }

    /**
     * Builds the activity with an intent carrying the arguments and runs setup, which creates,
     * starts, resumes and shows it.
     */
    private fun <T : Activity> start(type: Class<T>, args: Bundle): T =
        Robolectric.buildActivity(type, Intent(ApplicationProvider.getApplicationContext(), type).putExtras(args)).setup().get()

    /** Moves the clock on until the answers from the server have reached the screen. */
    private fun waitFor(condition: () -> Boolean) {
        // Allows at most ten seconds of wall time, checking the condition before each round. Each
        // round advances the main looper's clock by 100 ms, running what falls due, and sleeps 20
        // ms for replies from the server's threads. Running out of time is not a failure here; the
        // assertions that follow report it.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Canned replies keyed by operation name, each shaped like that query's data. There are two
     * pay periods, 2030-01-01 to 2030-01-14 current and 2029-12-18 to 2029-12-31 processed,
     * tracker info for tracker-1, and a shift list holding shift-9 on 2030-01-02.
     */
    private val answers = mapOf(
        "TrackerPayPeriods" to """{"data":{"tracker":{"payPeriods":{"nodes":[""" +
            """{"__typename":"HourlyPayPeriod","startDate":"2030-01-01","status":"CURRENT","endDate":"2030-01-14","trackerTimesheetAbilities":[]},""" +
            """{"__typename":"HourlyPayPeriod","startDate":"2029-12-18","status":"PROCESSED","endDate":"2029-12-31","trackerTimesheetAbilities":[]}""" +
            """]}}}}""",
        "TrackerInfo" to """{"data":{"company":null,"member":null,"employee":{"tracker":{"id":"tracker-1","uuid":"tracker-uuid-1","settings":null},""" +
            """"preferredFirstName":"Ada","hasMobileTimeOff":false,"paySchedule":{"id":"schedule-1"}}}}""",
        "ShiftsForTracker" to """{"data":{"tracker":{"shifts":[{"__typename":"Shift","clockInTimestamp":"2030-01-02T09:00:00Z",""" +
            """"clockOutTimestamp":"2030-01-02T17:00:00Z","clockInCreationReason":null,"clockOutCreationReason":null,""" +
            """"clockInGeofencing":null,"clockOutGeofencing":null,"breaks":[],"durationInMinutes":480,"employeeJob":{"id":"job-1"},""" +
            """"project":null,"task":null,"id":"shift-9","notes":[],"linkedScheduleShift":null}],"assignedBreakPolicies":[],""" +
            """"groupedShiftsWithTotals":[]}}}""",
    )

    companion object {
        // JUnit requires @BeforeClass methods to be static, hence @JvmStatic in the companion; it
        // runs once before this class's tests.
        @BeforeClass
        @JvmStatic
        fun installDeviceKeyStore() = GustoMoneyApplicationTest.installDeviceKeyStore()
    }
}
