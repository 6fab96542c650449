/*
 * An end-to-end Robolectric test on a fixed phone configuration: it launches the main navigation
 * activity as an employee and walks to four lists. `serve` must run before the activity is built,
 * so that the network layer and the connectivity shadow are in place. It answers each GraphQL
 * operation by name from `answers`. The choreographer is paused, so layout and frames advance only
 * as the test moves the looper clock. `settle` moves that clock a fixed step, and `waitFor` polls
 * until a condition holds. `tapRow` and `open` follow the taps that start other activities, and
 * `assertRowsShown` checks each list. `tearDown` clears the session and stops the server, and the
 * key store is installed once before the class runs.
 */
package com.telmedor.money.navigation

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.GustoMoneyApplication
import com.telmedor.money.GustoMoneyApplicationTest
import com.telmedor.money.R
import com.telmedor.money.pay.paystubs.view.PayStubActivity
import com.telmedor.money.profile.view.DocumentType
import com.telmedor.taxdocuments.ui.TaxDocumentsActivity
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * On a phone-sized screen, with data from a server on loopback, the screens an employee opens from
 * the launcher activity lay their lists out below their toolbars: the profile's options, the pay stub
 * list and the tax documents reached from the profile's documents, and the time-off tab's requests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GustoMoneyApplication::class, qualifiers = "w411dp-h914dp-xxhdpi")
class ScreensShowTheirRowsTest {
    /**
     * One server per test instance, started in serve and shut down in tearDown.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() {
        // The role set during the test is cleared so it cannot carry over into another test run in
        // the same process.
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    @Test
    fun theProfilePayStubsTaxDocumentsAndTimeOffShowTheirRows() {
        serve()
        // The role is set before the activity is built, so the first screens already see an
        // employee session.
        SessionAuthManager.setRoleId("1", RoleType.EMPLOYEE)
        // While the choreographer is paused, frame callbacks such as layout and animation run only
        // when the looper clock is advanced by idleFor.
        ShadowChoreographer.setPaused(true)
        val nav = Robolectric.buildActivity(NavActivity::class.java).setup().get()
        // The loading screen moves on to home once the server has answered; the tabs are opened after.
        waitFor { nav.navController.currentDestination?.id.let { it != null && it != R.id.loading_home } }
        // The home screen's own loads and layout get two more seconds before the tabs are
        // switched.
        settle()

        // The tabs are switched through the activity's controller, not by tapping the tab bar.
        nav.navController.navigate(R.id.product_profile)
        settle()
        assertRowsShown(nav, R.id.rv_profile_options)

        nav.navController.navigate(R.id.action_profileOptions_to_documents)
        settle()
        // The documents destination must be current before its list is looked up in the activity's
        // views.
        assertEquals(R.id.documents, nav.navController.currentDestination?.id)
        val documents = nav.findViewById<RecyclerView>(R.id.documentsRecyclerView)
        // The adapter position is taken as the enum's ordinal, so the documents list has to show
        // the types in declaration order.
        tapRow(documents, DocumentType.PAYSTUBS.ordinal)
        // Robolectric records the started intent but does not start the activity itself; open
        // builds it from that intent.
        val payStubs = open(shadowOf(nav).nextStartedActivity, PayStubActivity::class.java)
        assertRowsShown(payStubs, R.id.rv_paychecks)

        // The same documents list is tapped again, because the navigation activity stays on the
        // documents screen.
        tapRow(documents, DocumentType.TAX_DOCS.ordinal)
        val taxDocuments = open(shadowOf(nav).nextStartedActivity, TaxDocumentsActivity::class.java)
        assertRowsShown(taxDocuments, R.id.list)

        nav.navController.navigate(R.id.product_time_off)
        settle()
        // The time-off tab's requests are checked in the navigation activity itself, not in a
        // started one.
        assertRowsShown(nav, R.id.rv_upcoming_requests)
    }

    /**
     * This advances the main looper's virtual clock by two seconds, running every delayed post and
     * paused frame due in that span.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** Moves the clock on until the answers from the server have reached the screen. */
    private fun waitFor(condition: () -> Boolean) {
        // The deadline is ten seconds of real time. Each pass moves the virtual clock 100 ms and
        // then sleeps 20 ms, so server answers that arrive on background threads get a chance to
        // reach the looper. On timeout it returns quietly, and the caller's assertion reports the
        // failure.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun tapRow(list: RecyclerView, position: Int) {
        // A row has a view holder only once the list has laid it out, which can take several
        // frames.
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)
        // performClick returns true only if a click listener ran. The message gives the item count
        // and the list size to show why a row was missing.
        assertTrue("row $position of ${list.adapter?.itemCount} in ${list.width}x${list.height}", row != null && row.itemView.performClick())
        settle()
    }

    private fun <T : Activity> open(intent: Intent, type: Class<T>): T {
        // The intent must name the expected activity class, or the test stops before building the
        // activity.
        assertEquals(type.name, intent.component?.className)
        // The activity is built from the captured intent, so it receives the same extras the tap
        // produced.
        return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
    }

    /** The list has room on screen and shows rows laid out with a size, one at least that a tap reaches. */
    private fun assertRowsShown(activity: Activity, listId: Int) {
        // A list may hide while its header settles (the pay stubs list after a header resize), and shows again after.
        waitFor { activity.findViewById<RecyclerView>(listId)?.let { it.isShown && it.childCount > 0 && it.height > 0 } == true }
        // The list is looked up again after the wait, so the checks below use its current state.
        val list = activity.findViewById<RecyclerView>(listId)
        val name = activity.resources.getResourceEntryName(listId)
        assertTrue("$name ${list.width}x${list.height}", list.isShown && list.width > 0 && list.height > 0)
        // Only children with a nonzero width and height count as rows. Children that are attached
        // but not measured yet are dropped.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.width > 0 && it.height > 0 }
        assertTrue("$name shows no row with a size", rows.isNotEmpty())
        // One tappable row is enough. Rows counted here must themselves be shown and enabled.
        assertTrue("$name has no row a tap reaches", rows.any { it.tappable() })
    }

    /**
     * A view is tappable if it is shown, enabled, and has a click listener or a descendant that is
     * tappable. The search goes down the whole view tree under the row.
     */
    private fun View.tappable(): Boolean = isShown && isEnabled && (hasOnClickListeners() ||
        (this as? ViewGroup)?.let { group -> (0 until group.childCount).any { group.getChildAt(it).tappable() } } == true)

    /** Every later injection of the network takes this instance; the four screens' queries get data. */
    private fun serve() {
        // The handler reads the operationName from each request body and answers with the matching
        // entry in answers.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // `\w+` only matches word characters, so a request without a plain operation name
                // maps to null. readUtf8 reads the buffered request body as text.
                val operation = Regex("\"operationName\":\"(\\w+)\"").find(request.body.readUtf8())?.groupValues?.get(1)
                // An unknown operation still gets an HTTP 200 with a GraphQL error body and null
                // data, so only that query fails.
                val body = answers[operation] ?: """{"errors":[{"message":"not answered here"}],"data":null}"""
                // The JSON content type is set on every answer, whether data or error.
                return MockResponse().setHeader("Content-Type", "application/json").setBody(body)
            }
        }
        server.start()
        val app = ApplicationProvider.getApplicationContext<GustoMoneyApplication>()
        // The connectivity shadow gives the active network the internet capability, so the app's
        // connection check sees the device as online.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The arguments are positional, in the same order as the named ones in the navigation
        // test. The application is passed where the network event listener goes.
        GustoNetwork(GustoNetworkClients(app, "money-test", server.url("/").toString(), "money.test", "1.0", app, server.url("/graphql").toString(), true))
    }

    /**
     * Each entry's JSON carries the data for one operation, keyed by the operationName the
     * dispatcher extracts. An operation that is missing gets the error body.
     */
    private val answers = mapOf(
        "EmployeeVerification" to """{"data":{"employee":{"isVerified":true,"uuid":"ee-1"}}}""",
        "UserTabBarStatus" to """{"data":{"employee":{"isVerified":true,"isMobileTimeTracker":false,"hasMobileTimeOff":true,""" +
            """"hasPayTab":true,"hasWalletTab":true,"benefitsNavEnabled":false,"hasInternalBenefits":false,""" +
            """"hasExpenseAppAccessCapability":false},"hasMembersPerks":false,"scheduledModal":{"type":"NONE"}}}""",
        "ProfileManagement" to """{"data":{"employee":{"legalFullName":"Alex Rivera","preferredFirstName":"Al","lastName":"Rivera","pronouns":null,""" +
            """"phoneNumber":"4155550123","birthday":"1990-04-02","exposeBirthday":true,"canEmployeeUpdateBirthday":true,""" +
            """"hiddenSsn":"***-**-1234","isVerified":true,"allDatedHomeAddresses":[{"__typename":"DatedAddress",""" +
            """"address":{"__typename":"Address","city":"Austin","state":"TX","street1":"1 Old Rd","street2":"","zip":"78701"},""" +
            """"effectiveFrom":"2020-01-01","editable":false,"deletable":false},{"__typename":"DatedAddress",""" +
            """"address":{"__typename":"Address","city":"Austin","state":"TX","street1":"9 New St","street2":null,"zip":"78702"},""" +
            """"effectiveFrom":"2030-01-01","editable":true,"deletable":true}],"homeAddress":null,"emergencyContact":null,""" +
            """"currentTitle":"Baker","currentEmployment":null,"workEmail":{"email":"al@work.example"},"workAddress":null,""" +
            """"userRole":{"id":"r-1","company":{"tradeOrLegalName":"Bread Co"}},"userRoleOnboarder":null,""" +
            """"taxOptimization":{"canViewAprilKnowledgeBase":true},"profilePicture":{"__typename":"ProfilePicture","id":"p-1",""" +
            """"fullUrl":null,"thumbnailUrl":null}},"currentUser":{"email":"al@home.example","secondFactorMobile":"4155550199",""" +
            """"secondFactorActive":true,"switchableRoles":[{"id":"r-1","role":"EMPLOYEE"},{"id":"r-2","role":"EMPLOYEE"}]},""" +
            """"predefinedPronouns":["she/her","he/him"],"wallet":{"user":{"isEligibleForChatCx":true,""" +
            """"offerings":{"earnedWageAccess":{"status":"ENROLLED"}}}}}}""",
        "EmployeePayItemDetails" to """{"data":{"employee":{"id":"e1","payItemDetails":{"nodes":[""" +
            """{"amount":1250.5,"date":"2024-03-29","id":"p1","title":"Paycheck","type":"DISTRIBUTION_TYPE","variant":"EMPLOYEE_PAYCHECK","item":null},""" +
            """{"amount":1100.0,"date":"2024-03-15","id":"p2","title":"Paycheck","type":"DISTRIBUTION_TYPE","variant":"EMPLOYEE_PAYCHECK","item":null}""" +
            """],"pageInfo":{"endCursor":"c1","hasNextPage":false}}}}}""",
        "TaxDocuments" to """{"data":{"employee":{"taxFormDocuments":[{"id":"w2-23","title":"W-2","type":"FORM_W2","year":2023},""" +
            """{"id":"nec-23","title":"1099-NEC","type":"FORM_1099","year":2023}]}}}""",
        "TimeOffEnrolledPolicyAndRequest" to """{"data":{"employee":{"timeOffEnrolledPolicies":[{"availableHours":40.0,"balanceHours":40.0,""" +
            """"description":"Vacation","id":"pol-1","label":"Vacation","maxHours":null,"allowNegativeBalance":false,""" +
            """"outOfWaitingPeriodDate":null,"requestedHours":8.0,"unlimited":false,"usageWaitingPeriodDate":null,""" +
            """"earningPolicyDescription":null,"maximumAnnualAccrualDescription":null,"carryoverLimitHours":null,""" +
            """"availableHoursTooltip":null,"earningPolicyTooltip":null,"maximumAnnualAccrualTooltip":null,"auditLogEntries":[]}],""" +
            """"timeOffRequests":[{"id":"req-1","employeePolicyLabel":"Vacation","employeeNote":null,"employerNote":null,""" +
            """"employerInitiated":false,"startDate":"2030-01-10","endDate":"2030-01-10","creationDate":"2029-12-01",""" +
            """"status":"PENDING","dayDetails":[{"date":"2030-01-10","hours":8.0,"description":null}],"partialDays":false,""" +
            """"hoursRequested":8.0,"approverPreferredFullName":null,"deletable":true}],""" +
            """"holidayPayPolicy":{"paidHolidays":[]}},"company":{"canEmployeesRequestTimeOff":true}}}""",
    )

    companion object {
        // BeforeClass with JvmStatic runs once per class before any test method, so the device key
        // store is in place before the activity under test starts.
        @BeforeClass
        @JvmStatic
        fun installDeviceKeyStore() = GustoMoneyApplicationTest.installDeviceKeyStore()
    }
}
