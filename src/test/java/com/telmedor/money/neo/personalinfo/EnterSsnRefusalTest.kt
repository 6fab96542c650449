/*
 * Starts PersonalInfoActivity under Robolectric against a MockWebServer and navigates from the
 * review to the SSN fragment. It submits nine digits and waits for the field to show the server's
 * user error. The order of setup matters: the network clients, the shadowed connectivity and the
 * session role are put in place before the activity is built. The Choreographer is paused, so
 * frames run only as the main looper's clock advances. Requests complete on their own threads, so
 * settle alternates idling the main looper with real sleeps until a condition holds or five
 * seconds pass.
 */
package com.telmedor.money.neo.personalinfo

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.GustoMoneyApplication
import com.telmedor.money.GustoMoneyApplicationTest
import com.telmedor.money.neo.R
import com.telmedor.money.neo.personalinfo.view.PersonalInfoActivity
import com.telmedor.ui.forms.inputs.SocialSecurityNumberInput
import com.telmedor.ui.buttons.GustoButton
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** The SSN step of personal information, opened from its review on the app's own component, against a local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GustoMoneyApplication::class)
class EnterSsnRefusalTest {
    private val app = ApplicationProvider.getApplicationContext<GustoMoneyApplication>()
    private val server = MockWebServer()
    private lateinit var screen: ActivityController<PersonalInfoActivity>

    @After
    fun tearDown() {
        // Its compositions end with it, so a later test's screens compose with no frame left pending.
        screen.pause().stop().destroy()
        // Idling after destroy runs the callbacks that teardown posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        // Clears the role the test placed in the session, so the next test starts without it.
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    @Test
    fun anSsnTheServerRefusesShowsItsErrorOnTheField() {
        // A dispatcher instead of queued responses gives each request the answer for its
        // operation, whatever the order or number of requests.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The body is the GraphQL request. Matching an operation name in it picks the
                // answer, and any other operation gets a top-level GraphQL error.
                val body = request.body.readUtf8()
                val answer = when {
                    body.contains("UpdateOnboardingChapterStatus") ->
                        """{"data":{"updateOnboardingChapterStatus":{"errors":[],"onboardingChapterStatuses":[]}}}"""
                    body.contains("UpdateEmployeeSocialSecurityNumber") ->
                        """{"data":{"updateEmployeeSocialSecurityNumber":{"errors":[{"__typename":"UserError","argument":"socialSecurityNumber","message":"That SSN belongs to another employee."}]}}}"""
                    else -> """{"errors":[{"message":"none"}]}"""
                }
                return MockResponse().setHeader("Content-Type", "application/json").setBody(answer)
            }
        }
        // Points the clients at the mock server's root and /graphql URLs. The instance is not
        // kept; the test relies only on its construction.
        GustoNetwork(GustoNetworkClients(app, "money-test", server.url("/").toString(), "money.test", "1.0", app, server.url("/graphql").toString(), true))
        // Shadowed connectivity reports internet capability on the active network, so the app
        // treats itself as online.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        SessionAuthManager.setRoleId("1", RoleType.EMPLOYEE)
        // With the Choreographer paused, frames are produced only as idleFor advances the looper
        // clock.
        ShadowChoreographer.setPaused(true)

        // ARG_CHAPTER_COMPLETE true opens the flow at its review, which holds the action to the
        // SSN step.
        val intent = Intent(app, PersonalInfoActivity::class.java).putExtra(PersonalInfoActivity.ARG_CHAPTER_COMPLETE, true)
        screen = Robolectric.buildActivity(PersonalInfoActivity::class.java, intent).setup()
        val activity = screen.get()
        // A condition that is never true makes settle run the full five seconds, letting startup
        // requests and composition finish.
        settle { false }
        // The review's SSN row.
        activity.navController.navigate(R.id.profileReview_to_userSSN, bundleOf("goBackWhenFinish" to true))
        settle { false }
        val field = activity.findViewById<SocialSecurityNumberInput>(R.id.gi_ssn)
        // Nine digits, the length of a full SSN.
        field.ssnEntry = "123456789"
        activity.findViewById<GustoButton>(R.id.btn_continue).performClick()
        // Stops as soon as the field shows an error, or after five seconds.
        settle { field.error != null }

        assertEquals("That SSN belongs to another employee.", field.error?.toString())
        // The SSN fragment stays current: the refusal does not navigate back even though
        // goBackWhenFinish was true.
        assertEquals(R.id.ssnFragment, activity.navController.currentDestination?.id)
    }

    /** Runs the main thread until [done] or a few seconds pass, while the requests go out on their own threads. */
    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        do {
            // Each pass advances the looper 100 ms to run due main-thread work and frames, then
            // sleeps 20 ms of real time so network threads can deliver. do-while guarantees at
            // least one pass, even if done() is already true.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        } while (!done() && System.currentTimeMillis() < deadline)
    }

    companion object {
        /**
         * Runs once for the whole class through the helper shared with GustoMoneyApplicationTest.
         */
        @BeforeClass
        @JvmStatic
        fun installDeviceKeyStore() = GustoMoneyApplicationTest.installDeviceKeyStore()
    }
}
