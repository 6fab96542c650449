/*
 * Drives a new employee's account flow through the real application, a screen at a time, against a
 * MockWebServer on loopback. Every request the server gets is appended to a shared list, which the
 * test thread polls while the dispatcher answers. The dispatcher returns an empty JSON body for
 * the two accepted paths and a 422 error for every other path. Before each test the network client
 * is pointed at the server and the device is marked online; after each test the process-wide
 * session is cleared and the server shut down. Tests hop between screens with awaitStarted and
 * open, which must be used in pairs. Each wait goes through await, which steps the main looper so
 * posted work runs.
 */
package com.telmedor.money.neo

import android.app.Activity
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.login.view.LoginActivity
import com.telmedor.foundation.login.view.landing.LandingScreenTestTags
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.GustoMoneyApplication
import com.telmedor.money.GustoMoneyApplicationTest
import com.telmedor.money.R
import com.telmedor.money.auth.view.biometric.GustoBiometricSetupActivity
import com.telmedor.money.auth.view.biometric.GustoBiometricSetupFragment
import com.telmedor.money.navigation.NavActivity
import com.telmedor.money.neo.account.view.AccountCreationActivity
import com.telmedor.money.neo.invite.view.InviteViaEmailActivity
import com.telmedor.money.neo.view.NEONavigator
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A new employee's account from a logged-out start, through the app's own component against a
 * server on loopback: an invite link opened on a fresh install goes through login to the
 * create-password screen, which sends the password; "Activate your account" sends the invite
 * email; the legacy biometrics setup screen shows its fragment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GustoMoneyApplication::class, qualifiers = "w411dp-h914dp-xxhdpi")
class NewEmployeeAccountTest {
    /**
     * An empty rule launches no activity of its own; here it only waits on conditions and finds
     * Compose nodes in whichever activity is showing.
     */
    @get:Rule
    val composeRule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<GustoMoneyApplication>()
    private val server = MockWebServer()
    /**
     * MockWebServer runs the dispatcher on its own threads while the test thread reads this list,
     * so the list has to be safe to use from both at once.
     */
    private val requests = CopyOnWriteArrayList<RecordedRequest>()

    @Before
    fun startBackend() {
        // The active network gets the internet capability, so any connectivity check in the app
        // sees the device as online.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Recorded before answering, so a request counts even when it gets the 422 reply.
                requests += request
                // The invite's token is known and an invite email is accepted; every other call fails.
                return when (request.requestUrl?.encodedPath) {
                    "/user/new_employee_password/new", "/user/new_employee_verify/new" -> MockResponse().setBody("{}")
                    else -> MockResponse().setResponseCode(422).setBody("""{"errors":[{"message":"none"}]}""")
                }
            }
        }
        // The instance is not kept; the test relies on what building it sets up for the app, with
        // both base URLs on the mock server.
        GustoNetwork(GustoNetworkClients(app, "money-test", server.url("/").toString(), "money.test", "1.0", app, server.url("/graphql").toString(), true))
    }

    @After
    fun stopBackend() {
        // The session is process-wide, so a test that logs in would otherwise leave a session for
        // the next test, which expects a fresh install.
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    @Test
    fun anInviteLinkOpenedOnAFreshInstallGoesThroughLoginToThePasswordScreenWhichSendsThePassword() {
        val link = Uri.parse("gustowallet://app/user/new_employee_password/new?reset_password_token=$TOKEN")
        // setup() takes NavActivity from create to resume with the VIEW intent carrying the invite
        // link.
        val nav = Robolectric.buildActivity(NavActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()

        // No session: the loading screen hands over to login, with the link.
        val loginIntent = awaitStarted(nav.get(), LoginActivity::class.java)
        assertEquals(link, loginIntent.data)
        // NavActivity is paused and stopped so it no longer holds the foreground while the next
        // screen is built.
        nav.pause().stop()

        // Login checks the invite's token at the server, without a session, and opens onboarding.
        val navigator = open(awaitStarted(open(loginIntent), NEONavigator::class.java))
        // The token check is a GET on the link's own path with the token as a query parameter; the
        // dispatcher answers that path with "{}", so the check passes.
        assertTrue(requests.any { it.method == "GET" && it.requestUrl?.queryParameter("reset_password_token") == TOKEN })
        val accountCreation = open(awaitStarted(navigator, AccountCreationActivity::class.java))

        val password = "plum-Orchard-47-kettle"
        accountCreation.findViewById<EditText>(R.id.et_password).setText(password)
        accountCreation.findViewById<EditText>(R.id.et_re_password).setText(password)
        val send = accountCreation.findViewById<View>(R.id.gbtn_continue)
        // Checked only after both fields hold the same password, so this asserts that a matching
        // pair enables the button.
        assertTrue(send.isEnabled)
        send.performClick()

        // The dispatcher answers this path with 422, but the test only checks what was sent: the
        // body must hold both the token and the password.
        val body = awaitRequest("/api/new_employee_password").body.readUtf8()
        assertTrue(body, body.contains(TOKEN) && body.contains(password))
    }

    @Test
    fun activateYourAccountSendsTheInviteEmail() {
        // No intent data, so this is a plain logged-out start.
        val nav = Robolectric.buildActivity(NavActivity::class.java).setup()
        val login = open(awaitStarted(nav.get(), LoginActivity::class.java))
        nav.pause().stop()

        val activate = LandingScreenTestTags.ACTIVATE_ACCOUNT_BUTTON.name
        // The landing screen is Compose, so the test waits until a node with the tag exists before
        // clicking it; clicking earlier would find no node.
        await { composeRule.onAllNodesWithTag(activate).fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithTag(activate).performClick()
        val navigator = open(awaitStarted(login, NEONavigator::class.java))
        val invite = open(awaitStarted(navigator, InviteViaEmailActivity::class.java))

        invite.findViewById<EditText>(R.id.et_email).setText("new.hire@acme.example")
        invite.findViewById<View>(R.id.btn_continue).performClick()

        // Matching is exact on the request path, query included, so the email must travel in the
        // body, not in the URL.
        val body = awaitRequest("/user/new_employee_verify/new").body.readUtf8()
        assertTrue(body, body.contains("new.hire@acme.example"))
    }

    @Test
    fun theLegacyBiometricsScreenShowsItsSetupFragment() {
        // The shadow reports that strong biometrics can authenticate, so the screen is set up as
        // if the device could enroll.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        val intent = Intent(app, GustoBiometricSetupActivity::class.java)
            .putExtras(GustoBiometricSetupActivity.createParameterProvider(isNEOSetup = true, stepAmount = 20).launcherBundle())

        val activity = Robolectric.buildActivity(GustoBiometricSetupActivity::class.java, intent).setup().get()
        // Lets pending Compose work settle before the fragment and its views are inspected.
        composeRule.waitForIdle()

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fcv_container) is GustoBiometricSetupFragment)
        assertEquals(app.getString(R.string.biometrics_enrolled_title), activity.findViewById<TextView>(R.id.tv_biometrics_title).text)
        // Not finishing means the screen stayed open instead of closing itself on this setup.
        assertFalse(activity.isFinishing)
    }

    /**
     * The next screen [activity] starts, which must be [expected]. A single-top start of [activity]'s
     * own screen, which is on top, opens no new one: login is asked for again while it opens.
     */
    private fun awaitStarted(activity: Activity, expected: Class<out Activity>): Intent {
        var started: Intent? = null
        await {
            // Intents that the activity starts for its own class are consumed and skipped; the
            // first one for another class is kept. Intents read before the match are dropped, so
            // later calls see only newer starts.
            generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className != activity.javaClass.name }
                ?.also { started = it } != null
        }
        // Asserting on the kept intent gives a clear class-name mismatch instead of a plain
        // timeout.
        assertEquals(expected.name, started!!.component?.className)
        return started!!
    }

    /**
     * Builds the activity class named by the intent's component and runs it to resume, so the
     * intent must name an explicit component.
     */
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    /**
     * Waits for the first request whose path, with its query, equals the argument exactly, and
     * returns it.
     */
    private fun awaitRequest(path: String): RecordedRequest {
        await { requests.any { it.path == path } }
        return requests.first { it.path == path }
    }

    /** Moves the main looper's clock on (an endless spinner never lets it drain) until [condition] holds. */
    private fun await(condition: () -> Boolean) = composeRule.waitUntil(TIMEOUT) {
        // Each poll moves the main looper's clock 50 ms and runs what falls due. waitUntil throws
        // once TIMEOUT passes without the condition holding, which fails the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    companion object {
        private const val TOKEN = "invite-7f3k"
        /**
         * Milliseconds, so each await polls for up to 20 seconds.
         */
        private const val TIMEOUT = 20_000L

        /**
         * Runs once, before any test in the class builds an activity.
         */
        @BeforeClass
        @JvmStatic
        fun installDeviceKeyStore() = GustoMoneyApplicationTest.installDeviceKeyStore()
    }
}
