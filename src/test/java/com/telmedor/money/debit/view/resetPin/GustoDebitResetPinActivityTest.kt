/*
 * Drives the reset-PIN activity end to end under Robolectric, with a MockWebServer standing in for
 * the GraphQL backend. Before each test, setUp starts the server, fakes an internet connection,
 * seeds session tokens and points the network clients at the server; tearDown clears the tokens
 * and stops the server. Each test first sets resetAnswer, then launches the activity, types a PIN
 * and taps confirm. It then polls the main looper with waitUntil until the screen reaches the
 * expected state. The dispatcher runs on the server's thread and appends every reset request to
 * resetBodies, which the tests read afterwards.
 */
package com.telmedor.money.debit.view.resetPin

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.environment.ApplicationEnvironmentProvider
import com.telmedor.environment.di.EnvironmentProviderEntryPoint
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.debit.R
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = GustoDebitResetPinActivityTest.HostApp::class)
class GustoDebitResetPinActivityTest {
    /** Answers the wallet broadcaster's environment entry point the way the Hilt component would. */
    class HostApp : Application(), GeneratedComponentManager<Any> {
        /**
         * Every method of this provider proxy returns null, so any environment lookup made through
         * it yields nothing rather than a real environment.
         */
        private val environments = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(ApplicationEnvironmentProvider::class.java),
        ) { _, _, _ -> null }

        /**
         * Each call returns a new proxy implementing both GeneratedComponent and
         * EnvironmentProviderEntryPoint; whatever method is invoked on it, including the entry
         * point's accessor, returns the null-answering provider above.
         */
        override fun generatedComponent(): Any = Proxy.newProxyInstance(
            javaClass.classLoader,
            arrayOf(GeneratedComponent::class.java, EnvironmentProviderEntryPoint::class.java),
        ) { _, _, _ -> environments }
    }

    private val server = MockWebServer()
    /**
     * Raw bodies of the reset mutation requests in arrival order; the success test expects exactly
     * one.
     */
    private val resetBodies = mutableListOf<String>()
    /**
     * JSON the server returns for the reset mutation; each test assigns it before launching the
     * activity.
     */
    private var resetAnswer = ""

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // A request body can be read only once, so it is kept for both the match and the
                // recording.
                val body = request.body.readUtf8()
                // Requests are told apart by the operation name in the body; anything other than
                // the reset mutation gets a null data answer.
                val json = if (body.contains("ResetConsumerBankingCardPin")) {
                    resetBodies += body
                    resetAnswer
                } else {
                    """{"data":null}"""
                }
                return MockResponse().setHeader("Content-Type", "application/json").setBody(json)
            }
        }
        // Started here so the URLs handed to the clients below carry its host and port.
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // Gives the active network internet capability, so connectivity checks in the network
        // layer report a connection.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Session tokens are global state; tearDown clears them so one test's session does not
        // carry into the next.
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setCSRFToken("csrf-1")
        // The REST base URL is the server root and the GraphQL URL is /graphql on the same server,
        // so every call the activity makes reaches the dispatcher above.
        GustoNetwork(
            GustoNetworkClients(
                context = context,
                userAgent = "money-test",
                baseUrl = server.url("/").toString(),
                apolloClientName = "money.test",
                apolloClientVersion = "1.0",
                networkEventListener = object : GustoNetworkEventListener {
                    // No-op: the tests assert only on screen state, not on these callbacks.
                    override fun onNoInternetConnection() = Unit
                    override fun onUnauthenticatedSession() = Unit
                },
                graphUrl = server.url("/graphql").toString(),
                disableCookiesUnlessOptIn = true,
            ),
        )
        // Analytics is initialised with the test application and no optional settings before any
        // activity is launched.
        GustoAnalytics.initAnalytics(context as Application, null, null, null, "1.0")
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    private fun launch(): ActivityScenario<GustoDebitResetPinActivity> {
        // The launcher bundle carries the card id "card-1", which the success test later looks for
        // in the request body.
        val intent = Intent(ApplicationProvider.getApplicationContext(), GustoDebitResetPinActivity::class.java)
            .putExtras(GustoDebitResetPinActivity.createParameterProvider("card-1").launcherBundle())
        return ActivityScenario.launch(intent)
    }

    /**
     * Polls at most 500 times, draining the main looper and sleeping 10 ms between checks, so
     * roughly five seconds at most. The condition is checked before waits is bumped, so only
     * failed checks count. On timeout it returns quietly, and the caller's next assertion reports
     * the failure.
     */
    private fun waitUntil(condition: () -> Boolean) {
        var waits = 0
        while (!condition() && waits++ < 500) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Runs on the main thread through onActivity. Confirm must start disabled while the field is
     * empty and become enabled once the PIN text is set; the click then submits it.
     */
    private fun ActivityScenario<GustoDebitResetPinActivity>.enterPinAndConfirm(pin: String) = onActivity { activity ->
        val confirm = activity.findViewById<View>(R.id.btn_confirm)
        assertFalse(confirm.isEnabled)
        activity.findViewById<TextView>(R.id.tiet_pin).text = pin
        assertTrue(confirm.isEnabled)
        confirm.performClick()
    }

    @Test
    fun aFourDigitPinIsSentForTheCardAndTheSuccessScreenFollows() {
        // A card with an empty errors list is the answer for a successful reset.
        resetAnswer = """{"data":{"resetConsumerBankingCardPin":{"card":{"id":"card-1"},"errors":[]}}}"""
        launch().use { scenario ->
            scenario.enterPinAndConfirm("4821")
            var destination: Int? = null
            waitUntil {
                // The destination is read inside onActivity because the nav controller belongs to
                // the main thread; it stays null until a graph is set.
                scenario.onActivity { destination = it.findNavController(R.id.reset_pin_nav_host_fragment).currentDestination?.id }
                destination == R.id.fragmentDebitResetPinSuccess
            }
            assertEquals(R.id.fragmentDebitResetPinSuccess, destination)
            // single() fails if the reset was sent zero times or more than once; the body doubles
            // as the assertion message, so a mismatch shows what was actually sent.
            val body = resetBodies.single()
            assertTrue(body, body.contains("\"cardId\":\"card-1\"") && body.contains("\"pin\":\"4821\""))
        }
    }

    @Test
    fun aRefusedPinShowsTheServerMessageAndStaysOnTheInput() {
        // No card plus a user error with a code and message is the answer for a refused PIN.
        resetAnswer = """{"data":{"resetConsumerBankingCardPin":{"card":null,"errors":[{"__typename":"ConsumerBankingUserError",
            "code":"weak_pin","message":"PIN is too simple"}]}}}"""
        launch().use { scenario ->
            scenario.enterPinAndConfirm("1111")
            var shown = false
            waitUntil {
                // The error message view turning visible is the sign that the refusal has been
                // handled.
                scenario.onActivity { shown = it.findViewById<View>(R.id.mv_error_message).visibility == View.VISIBLE }
                shown
            }
            // After the refusal the activity stays on the input destination, and confirm is
            // enabled again so another PIN can be tried.
            scenario.onActivity { activity ->
                assertTrue(shown)
                assertEquals(
                    R.id.fragmentDebitResetPinInput,
                    activity.findNavController(R.id.reset_pin_nav_host_fragment).currentDestination?.id
                )
                assertTrue(activity.findViewById<View>(R.id.btn_confirm).isEnabled)
            }
        }
    }
}
