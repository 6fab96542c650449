/*
 * Robolectric tests that check the fragment navigation graphs in two ways. The `graph` helper
 * builds a bare controller whose "fragment" navigator only records destinations, so actions can be
 * followed across a whole graph without any screen being created. The other tests launch real
 * activities, idle the main looper so pending fragment transactions and navigation run, then read
 * the controller of the hosted NavHostFragment. In both cases `screen` turns the current
 * destination into its simple class name for the assertions. Before each test, `setUp` points the
 * network layer at a MockWebServer that answers everything with 500, and `tearDown` shuts that
 * server down.
 */
package com.telmedor.money.navigation

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.telmedor.android.plaid.view.PlaidLinkActivity
import com.telmedor.android.timeoff.TimeOffActivity
import com.telmedor.android.timeoff.TimeOffLandingFragment
import com.telmedor.android.upload.camera.CheckDepositCaptureActivity
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.money.GustoMoneyApplication
import com.telmedor.money.R
import com.telmedor.money.timetracking.domain.enums.BreakType
import com.telmedor.money.timetracking.domain.models.TimeSheetAbilities
import com.telmedor.money.timetracking.payperiod.view.PayPeriodOverviewActivity
import com.telmedor.money.timetracking.payperiod.view.PayPeriodOverviewFragment
import com.telmedor.ui.extensions.navigateSafely
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The fragment navigation graphs hold the destinations, actions and arguments the screens navigate
 * with, and the hosts that inflate a graph find a NavHostFragment to inflate it into.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationGraphsTest {

    /** Records destinations without creating fragments, so a whole graph can be walked. */
    @Navigator.Name("fragment")
    private class RecordingNavigator : Navigator<FragmentNavigator.Destination>() {
        /**
         * Only destination creation is overridden: the destination keeps the class name read from
         * the graph XML, and nothing here instantiates that fragment class.
         */
        override fun createDestination() = FragmentNavigator.Destination(this)
    }

    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, started
     * in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()

    /** Every load the opened screens make is answered with an error. */
    @Before
    fun setUp() {
        // The dispatcher is set before start, and it ignores the request, so every path and method
        // gets the same 500.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(500)
        }
        server.start()
        // Both the REST base URL and the GraphQL URL point at the mock server, so loads made by
        // the launched screens reach the 500 dispatcher rather than a real host.
        GustoNetwork(
            GustoNetworkClients(
                context = ApplicationProvider.getApplicationContext(),
                userAgent = "money-test",
                baseUrl = server.url("/").toString(),
                apolloClientName = "money.test",
                apolloClientVersion = "1.0",
                networkEventListener = object : GustoNetworkEventListener {
                    // Both callbacks do nothing, so error answers from the server cause no extra
                    // handling in the test.
                    override fun onNoInternetConnection() = Unit
                    override fun onUnauthenticatedSession() = Unit
                },
                graphUrl = server.url("/graphql").toString(),
                disableCookiesUnlessOptIn = true,
            ),
        )
        // Analytics is initialised before any activity starts, with null passed for the three
        // middle arguments.
        GustoAnalytics.initAnalytics(ApplicationProvider.getApplicationContext(), null, null, null, "1.0")
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * NavHostController has no fragment navigator of its own, so the recording one must be
     * registered before setGraph. setGraph inflates every destination through the navigator of its
     * type and then opens the graph's start destination.
     */
    private fun graph(graphId: Int): NavHostController =
        NavHostController(ApplicationProvider.getApplicationContext()).apply {
            navigatorProvider.addNavigator(RecordingNavigator())
            setGraph(graphId)
        }

    /**
     * The cast throws if the current destination is not a fragment destination. For example,
     * "a.b.TimeOffLandingFragment" becomes "TimeOffLandingFragment".
     */
    private val NavController.screen get() = (currentDestination as FragmentNavigator.Destination).className.substringAfterLast('.')

    /**
     * setup drives the activity through create, start, resume and visible, and idling the main
     * looper then runs the work it posted, such as the NavHostFragment's transactions.
     */
    private fun <T : FragmentActivity> start(type: Class<T>): T =
        Robolectric.buildActivity(type).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * The cast fails if the container holds any fragment other than a NavHostFragment.
     */
    private fun FragmentActivity.hostedController(containerId: Int) =
        (supportFragmentManager.findFragmentById(containerId) as NavHostFragment).navController

    @Test
    fun timeOffOpensOnItsLandingAndTheAllRequestsItemOpensTheList() {
        // This test uses the activity's own controller, so the real landing fragment is created.
        val activity = start(TimeOffActivity::class.java)
        assertEquals("TimeOffLandingFragment", activity.navController.screen)

        // The NavHostFragment makes its current destination the primary navigation fragment of its
        // child manager, which is how the landing is reached.
        val landing = activity.supportFragmentManager.findFragmentById(R.id.fcv_time_off_container)!!
            .childFragmentManager.primaryNavigationFragment as TimeOffLandingFragment
        // The landing's toolbar callback is called directly with a fresh toolbar, in place of a
        // tap on the menu.
        landing.toolbarDidPressMenuItemWithId(com.telmedor.ui.toolbar.GustoToolbar(activity), R.id.all_requests)
        // The navigation started by the callback only takes effect once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("TimeOffAllRequestsFragment", activity.navController.screen)
    }

    @Test
    fun theEmployeeTimeTabsReachTheClockingOnboardingAndTimeOffPages() {
        // Navigating to the tab's id opens that tab's start destination in the recording graph.
        val nav = graph(R.navigation.nav_top_level)
        nav.navigate(R.id.product_time_tracking)
        nav.navigateSafely(R.id.clockingToOnboarding, bundleOf("trackerId" to "tracker-1"), "ClockingPageFragment")
        assertEquals("TimeTrackingOnboardingFragment", nav.screen)
        // The trackerId passed in the bundle must arrive in the new back-stack entry's arguments.
        assertEquals("tracker-1", nav.currentBackStackEntry!!.arguments!!.getString("trackerId"))

        // The return action leads back to the clocking page, so the next action starts from there.
        nav.navigateSafely(R.id.onboardingToClocking)
        nav.navigateSafely(R.id.clockingToTimeOff, bundleOf(TimeOffLandingFragment.KEY_IS_IN_TAB to false), "ClockingPageFragment")
        assertEquals("TimeOffLandingFragment", nav.screen)
        // getBoolean returns false when the key is missing, and false is also the value that was
        // passed.
        assertFalse(nav.currentBackStackEntry!!.arguments!!.getBoolean(TimeOffLandingFragment.KEY_IS_IN_TAB))

        // The time-off tab opens the same landing, whose pages it reaches.
        nav.navigate(R.id.product_time_off)
        // This action starts from the landing opened by the time-off tab.
        nav.navigateSafely(R.id.timeOffLandingToPolicyDetails, bundleOf(TimeOffLandingFragment.ID_ARG to "policy-1"))
        assertEquals("PolicyDetailsFragment", nav.screen)
        nav.navigateSafely(R.id.policyDetailsToCreateNewRequest)
        // These three actions go from the new request to its success screen and then back to the
        // landing.
        nav.navigateSafely(R.id.timeOffRequestToSuccess)
        nav.navigateSafely(R.id.timeOffCreateRequestSuccessToLanding)
        assertEquals("TimeOffLandingFragment", nav.screen)
    }

    @Test
    @Config(application = GustoMoneyApplication::class)
    fun thePayPeriodOverviewOpensOnItsActivityAndOpensAMissedBreakWithItsArguments() {
        // The extras are built by the activity's own createArgs and attached to an explicit
        // intent, so the activity reads them as it is created.
        val args = PayPeriodOverviewActivity.createArgs("2025-03-01", "2025-03-15", "tracker-1", TimeSheetAbilities.fromList())
        val activity = Robolectric.buildActivity(
            PayPeriodOverviewActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), PayPeriodOverviewActivity::class.java).putExtras(args),
        ).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
        // The controller comes from the NavHostFragment in the activity's layout, so this checks
        // the real graph's start destination.
        val nav = activity.hostedController(R.id.nav_host_fragment)
        assertEquals("PayPeriodOverviewFragment", nav.screen)

        // The enum value goes into the bundle through bundleOf as a Serializable. The keys are
        // plain strings, so they have to match the names the destination reads.
        nav.navigateSafely(
            R.id.action_fragmentPayPeriodOverview_to_fragmentEditMissedBreak,
            bundleOf("DATE_ARG" to "2025-03-03", "TRACKER_ID_ARG" to "tracker-1", "BREAK_TYPE_ARG" to BreakType.MEAL),
            PayPeriodOverviewFragment::class.java.simpleName,
        )
        // The navigation is run on the main looper before the destination and its arguments are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("EditMissedBreakFragment", nav.screen)
        assertEquals("2025-03-03", nav.currentBackStackEntry!!.arguments!!.getString("DATE_ARG"))
    }

    @Test
    fun thePaidByCheckStepReachesTheAddToWalletSuccess() {
        // The first action jumps straight to the paid-by-check step. The second action's id names
        // another fragment, yet it is followed from that step.
        val nav = graph(R.navigation.debit_activation_graph)
        nav.navigate(R.id.action_debitCardActivation_to_autofundPaidByCheck)
        nav.navigateSafely(
            R.id.action_debitActivationAutofundFragment_to_newDebitCardActivationSuccessFragment,
            fromDest = "AutofundPaidByCheckFragment",
        )
        // The recording navigator creates no fragments, so only the graph's structure is checked.
        assertEquals("DebitCardActivationSuccessFragment", nav.screen)
    }

    @Test
    fun contactUsOpensTheGusChatWithItsToolbarFlag() {
        // The profile tab must be current for the profile-options action to resolve, and the
        // contact-us screen for the next one.
        val nav = graph(R.navigation.nav_top_level)
        nav.navigate(R.id.product_profile)
        nav.navigate(R.id.action_profileOptions_to_contactUs)
        nav.navigate(R.id.action_contactUsFragment_to_gusMobileWebViewFragment)
        assertEquals("GusMobileWebViewFragment", nav.screen)
        // The default here is true, so the assertion only passes when the argument is present and
        // set to false.
        assertFalse(nav.currentBackStackEntry!!.arguments!!.getBoolean("suppress_activity_toolbar", true))
    }

    @Test
    fun checkDepositAndPlaidInflateTheirGraphsIntoTheirHosts() {
        // The graph is checked by id, because the start screen of the capture graph is not
        // compared.
        val capture = start(CheckDepositCaptureActivity::class.java)
        assertEquals(R.id.check_deposit_graph, capture.hostedController(R.id.nav_host_fragment).graph.id)
        // Without a link token the Plaid SDK is not created; the graph still opens.
        val plaid = start(PlaidLinkActivity::class.java)
        // The link activity starts without extras, so this is its state with no token.
        assertEquals("PlaidLinkLandingFragment", plaid.hostedController(R.id.nhf_plaid).screen)
        // Its buttons, which the landing only gives click listeners, show their words.
        assertEquals("Continue", plaid.findViewById<TextView>(R.id.btn_continue).text.toString())
        assertEquals("Having trouble linking?", plaid.findViewById<TextView>(R.id.btn_trouble).text.toString())
    }
}
