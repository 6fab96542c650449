/*
 * Starts the app from its launcher through Device, signed in as an employee whose profile lists a
 * second, payroll admin role. Each test opens More and then the profile, and follows one path from
 * there. One MockWebServer per class answers from a fixed map keyed by GraphQL operation, or by
 * method and path. It hands chat paths to a MessagingServer that setUp builds afresh for each
 * test, and it records every call in calls for the asserts. startServer must run before any test:
 * it clears GustoNetwork's static instance and points the local backend property at the server,
 * and stopServer undoes both.
 */
package com.telmedor.money

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.salesforce.android.smi.MessagingServer
import com.salesforce.android.smi.resetSmi
import com.salesforce.android.smi.ui.internal.MessagingInAppActivity
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.INPUT_FIELD_TAG
import com.telmedor.environment.LOCAL_BACKEND_PROPERTY
import com.telmedor.foundation.features.FeatureFlagsService
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.features.model.FeatureFlagsOrigin
import com.telmedor.foundation.login.view.LoginActivity
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.navigation.NavActivity
import java.util.Collections
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * The employee's profile, opened from the program's start (More, then the profile icon) against the
 * local backend setting's server on loopback, which also answers as the agent chat's messaging service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GustoMoneyApplication::class, qualifiers = "w411dp-h914dp-xxhdpi")
class ProfileScreensTest {

    @Before
    fun setUp() {
        // A new messaging server per test, so each chat starts from its own state; the dispatcher
        // reads chat at each request.
        chat = MessagingServer(agentMessage = AGENT_ANSWER)
        // calls lives in the companion and outlasts a test, so it is cleared here to hold only
        // this test's calls.
        calls.clear()
        SessionAuthManager.setBearerToken("token-7")
        SessionAuthManager.setRoleId("1", RoleType.EMPLOYEE)
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        resetSmi(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun contactUsOpensTheAgentChatAndTheAgentsAnswerShowsInTheFeed() {
        val device = openProfile()
        device.tap("Contact us")
        device.tap("My debit card or spending account")
        // The safe cast yields null while another activity is on top.
        device.runUntil { device.top as? MessagingInAppActivity }

        // The field takes text once the chat is ready; before that it shows disabled.
        device.runUntil {
            // The value runUntil returns is the field's SetText action, and the call after the
            // closing brace invokes it with the message.
            device.composeNodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == INPUT_FIELD_TAG }
                ?.config?.getOrNull(SemanticsActions.SetText)?.action
        }(AnnotatedString("My card was declined"))
        device.tap("Send")

        // Ends once the screen shows the answer that the MessagingServer was built to send.
        device.runUntil { device.screen().takeIf { AGENT_ANSWER in it } }
        // The failure message is the whole call log. The check needs a POST under /conversations/
        // whose logged body carries the typed text.
        assertTrue(calls.toString(), calls.any { it.startsWith("POST /conversations/") && "My card was declined" in it })
    }

    @Test
    fun switchRoleOnTheProfileReachesThePayrollAdminsHome() {
        val device = openProfile()
        device.tap("Switch role")
        device.tap("Payroll admin")
        device.tap("Continue")

        // "Pay history" is taken as the sign that the admin's home has drawn; the next lines check
        // the graph.
        device.runUntil { device.screen().takeIf { "Pay history" in it } }
        val home = device.top as NavActivity
        // The current destination's parent graph must be product_employer.
        assertEquals(R.id.product_employer, home.navController.currentDestination?.parent?.id)
    }

    @Test
    fun logOutSendsTheLogoutCallAndShowsTheLoginScreen() {
        val device = openProfile()
        device.tap("Log out")

        device.runUntil { device.screen().takeIf { device.top is LoginActivity && "Sign in" in it } }
        // Non-GraphQL calls are logged as method, path and body, then trimmed. A DELETE with an
        // empty body is therefore logged as exactly "DELETE /api/logout".
        assertTrue(calls.toString(), "DELETE /api/logout" in calls)
    }

    /** From the launcher, an employee with a second role (payroll admin) opens More and then the profile. */
    private fun openProfile(): Device {
        val device = Device().launch()
        device.runUntilRest()
        // The flag service's answer that offers Contact us to every employee (no flag service answers here).
        FeatureFlagsService.instance!!.applyOverride(FeatureFlagsOrigin.OPTIMIZELY, WalletFeatureFlags.FLAG_CONTACT_US_FOR_ALL.key, true)
        (device.top as NavActivity).bottomNavigationView.selectedItemId = R.id.feature_more_overflow
        device.runUntilRest()
        device.tap("Your profile")
        return device
    }

    /** Taps what a user sees as [label] (a text or a description) through its clickable holder, Compose or view. */
    private fun Device.tap(label: String) {
        // Compose nodes are searched first, by Text or ContentDescription. Only if none matches is
        // the top window searched for a shown TextView. Compose matches any one entry of the
        // lists; a view must equal the label exactly.
        val shown = runUntil {
            composeNodes().firstOrNull { node ->
                label in node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } ||
                    label in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            } ?: top?.window?.decorView?.views()?.firstOrNull { it is TextView && it.isShown && it.text.toString() == label }
        }
        // A Compose match climbs parents to the first with OnClick, and a view match climbs view
        // parents to the first clickable one. If there is no such holder, first throws
        // NoSuchElementException.
        if (shown is SemanticsNode) {
            generateSequence(shown) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        } else {
            generateSequence(shown as View) { it.parent as? View }.first { it.isClickable }.performClick()
        }
        // Each tap ends by running the device to rest, so the next lookup sees the screen the tap
        // led to.
        runUntilRest()
    }

    /**
     * The view and all its descendants, each parent before its children, depth first.
     */
    private fun View.views(): List<View> = listOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.views() }?.toList() ?: emptyList())

    companion object {
        private const val AGENT_ANSWER = "Hi, this is Sam. Let me look into it."
        // Allows whitespace around the colon, so compact and spaced JSON bodies both yield the
        // operation name.
        private val OPERATION = Regex("\"operationName\"\\s*:\\s*\"(\\w+)\"")
        // Last path segments that go to the messaging service; so does any path starting with
        // /conversations.
        private val CHAT_PATHS = setOf("businesshours", "configuration", "events", "devices", "authorization")

        // One server for the whole class, started once in startServer and shut down in stopServer.
        private val server = MockWebServer()
        // lateinit, because setUp assigns it before each test and the dispatcher reads it only
        // while a test runs.
        private lateinit var chat: MessagingServer

        /** Each call the server took: a GraphQL operation's name, or the method, path and body. */
        private val calls: MutableList<String> = Collections.synchronizedList(mutableListOf())

        /** The backend's answers: by GraphQL operation, or by method and path; the rest is the messaging service's. */
        private val answers = mapOf(
            "EmployeeVerification" to """{"data":{"employee":{"isVerified":true,"uuid":"ee-1"}}}""",
            "UserTabBarStatus" to
                """{"data":{"employee":{"isVerified":true,"isMobileTimeTracker":false,"hasMobileTimeOff":true,""" +
                """"hasPayTab":true,"hasWalletTab":true,"benefitsNavEnabled":false,"hasInternalBenefits":false,""" +
                """"hasExpenseAppAccessCapability":false},"hasMembersPerks":false,"scheduledModal":{"type":"NONE"}}}""",
            "ProfileManagement" to
                """{"data":{"employee":{"legalFullName":"Ann Lee","preferredFirstName":"Ann","lastName":"Lee","pronouns":null,""" +
                """"phoneNumber":null,"birthday":null,"exposeBirthday":false,"canEmployeeUpdateBirthday":null,"hiddenSsn":null,""" +
                """"isVerified":true,"allDatedHomeAddresses":[],"homeAddress":null,"emergencyContact":null,"currentTitle":"Baker",""" +
                """"currentEmployment":null,"workEmail":null,"workAddress":null,"userRole":{"id":"1","company":{"tradeOrLegalName":"Lee Bakery"}},""" +
                """"userRoleOnboarder":null,"taxOptimization":null,""" +
                """"profilePicture":{"__typename":"ProfilePicture","id":"p-1","fullUrl":"","thumbnailUrl":""}},""" +
                """"currentUser":{"email":"ann@example.com","secondFactorMobile":null,"secondFactorActive":true,""" +
                """"switchableRoles":[{"id":"1","role":"EMPLOYEE"},{"id":"11","role":"PAYROLL_ADMIN"}]},"predefinedPronouns":[],""" +
                """"wallet":{"user":{"isEligibleForChatCx":true,"offerings":{"earnedWageAccess":{"status":"INELIGIBLE"}}}}}}""",
            "UserRoles" to
                """{"data":{"currentUser":{"id":"7","switchableRoles":[""" +
                """{"id":"1","role":"EMPLOYEE","roleId":"1","company":{"id":"3","tradeOrLegalName":"Lee Bakery","urlSlug":"lee-bakery"}},""" +
                """{"id":"11","role":"PAYROLL_ADMIN","roleId":"11","company":{"id":"3","tradeOrLegalName":"Lee Bakery","urlSlug":"lee-bakery"}}]}}}""",
            "ErBetaEligibility" to """{"data":{"member":{"isEligibleForErBeta":true}}}""",
            "POST /mobile/iterable/jwts" to """{"token":"jwt-11"}""",
        )

        @BeforeClass
        @JvmStatic
        fun startServer() {
            DeviceKeyStore.install()
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    val path = request.requestUrl!!.encodedPath
                    val graphql = path == "/graphql"
                    // The body is cloned before each read, so the request's own buffer stays whole
                    // for chat.dispatch, which receives the same request.
                    val call = if (graphql) OPERATION.find(request.body.clone().readUtf8())?.groupValues?.get(1).orEmpty() else "${request.method} $path"
                    calls += if (graphql) call else "$call ${request.body.clone().readUtf8()}".trim()
                    // Chat calls are logged on the line above and then answered by the messaging
                    // server, not from answers.
                    if (path.substringAfterLast('/') in CHAT_PATHS || path.startsWith("/conversations")) return chat.dispatch(request)
                    // An unknown GraphQL operation gets an errors body with status 200. Any other
                    // unknown call returns 404 at once, through the return inside the elvis.
                    val answer = answers[call] ?: if (graphql) """{"errors":[{"message":"none"}]}""" else return MockResponse().setResponseCode(404)
                    return MockResponse().setHeader("Content-Type", "application/json").setBody(answer)
                }
            }
            server.start()
            // As in a fresh process: the app makes its network for the local backend.
            ReflectionHelpers.setStaticField(GustoNetwork::class.java, "instance", null)
            // Set after start, so the URL carries the server's bound port.
            System.setProperty(LOCAL_BACKEND_PROPERTY, server.url("/").toString())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // Clears the property and the static network, so the next class builds its own network
            // against its own server.
            System.clearProperty(LOCAL_BACKEND_PROPERTY)
            ReflectionHelpers.setStaticField(GustoNetwork::class.java, "instance", null)
            server.shutdown()
        }
    }
}
