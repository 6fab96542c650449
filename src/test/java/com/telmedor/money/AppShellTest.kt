/*
 * Runs GustoMoneyApplication under Robolectric and drives real activities: NavActivity against a
 * fake GraphQL backend built by serve, plus the developer and app-update-override screens.
 * createEmptyComposeRule lets each test build its own activity with Robolectric while still
 * finding Compose nodes. Session tokens and application preferences live for the whole process, so
 * tearDown clears them after each test. The device key store is installed once for the class
 * before any test runs.
 */
package com.telmedor.money

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.jakewharton.processphoenix.PhoenixActivity
import com.telmedor.android.tools.GustoApplicationPreferences
import com.telmedor.developer.view.DeveloperActivity
import com.telmedor.developer.view.appupdate.AppUpdateOverridesActivity
import com.telmedor.foundation.login.view.loading.model.InitializationState
import com.telmedor.foundation.login.view.loading.vm.InitializationViewModel
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.environment.AppEnvironmentConfigProvider
import com.telmedor.money.navigation.NavActivity
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app shell's jobs through the real component: a contractor's home, the environment picked in
 * the developer options across the restart, and the developer options' app-update override.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GustoMoneyApplication::class)
class AppShellTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * Started only inside serve, after its dispatcher is set.
     */
    private val server = MockWebServer()
    /**
     * Kept so tearDown can take the activity through pause, stop and destroy; stays null in tests
     * that never open NavActivity.
     */
    private var navActivity: ActivityController<NavActivity>? = null

    @After
    fun tearDown() {
        // A live NavActivity follows the session, which outlives the test.
        navActivity?.pause()?.stop()?.destroy()
        SessionAuthManager.clearAuth()
        // Clears preferences written by the developer-options tests, such as the chosen
        // environment or update override.
        GustoApplicationPreferences.require().clearAll()
        server.shutdown()
    }

    @Test
    fun aContractorSessionOpensTheContractorShellWithTheManifestTabs() {
        // Only these two operations get data; any other operation the shell sends receives a
        // GraphQL error.
        serve(
            "ContractorOnboardingStatus" to """{"member":{"id":"m-1","employments":[{"workerType":"CONTRACTOR","setupStatus":"COMPLETED"}]}}""",
            "CompanyMemberCapabilities" to """{"member":{"id":"m-1","capabilities":[]}}""",
        )
        // The session is set to a contractor role before the activity is built.
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setCSRFToken("csrf-1")
        SessionAuthManager.setRoleId("1", RoleType.CONTRACTOR)

        // setup runs create, start and resume; the controller is stored so tearDown can destroy
        // the activity.
        val activity = Robolectric.buildActivity(NavActivity::class.java).also { navActivity = it }.setup().get()

        // The navigation graph is expected to land on the contractor product destination.
        assertEquals(R.id.product_contractor, activity.navController.currentDestination?.id)
        // Waits up to ten seconds for the "More" tab, then checks each remaining tab label, using
        // the label as the assertion message.
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("More").fetchSemanticsNodes().isNotEmpty() }
        for (tab in listOf("Pay", "Time", "Benefits")) {
            assertTrue(tab, composeRule.onAllNodesWithText(tab).fetchSemanticsNodes().isNotEmpty())
        }
    }

    @Test
    fun anEnvironmentPickedInTheDeveloperOptionsIsTheCurrentOneAfterTheRestart() {
        val activity = Robolectric.buildActivity(DeveloperActivity::class.java).setup().get()

        // Picking an environment is expected to restart the app through PhoenixActivity and save
        // the choice.
        composeRule.onNodeWithText("staging").performClick()

        assertEquals(PhoenixActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // A fresh provider reads the saved choice, so the environment key must already be staging.
        assertEquals("staging", AppEnvironmentConfigProvider().currentEnvironment().networkConfig.environmentKey)
    }

    @Test
    fun theAppUpdateOverridePickedInTheDeveloperOptionsDecidesTheUpdateCheck() {
        val activity = Robolectric.buildActivity(AppUpdateOverridesActivity::class.java).setup().get()
        // performScrollTo brings the override option into view so the click lands on it;
        // waitForIdle then lets the choice settle before the check.
        composeRule.onNodeWithText(activity.getString(R.string.profile_developer_options_update_governance_blocked)).performScrollTo().performClick()
        composeRule.waitForIdle()

        // The provider is scoped to this activity, so the initialization view model is built for
        // it here.
        val initialization = ViewModelProvider(activity)[InitializationViewModel::class.java]
        initialization.checkIfAppUpdateNeeded()

        composeRule.waitUntil(10_000) {
            // Advances the main looper 10 ms on each poll so that delayed main-thread work in the
            // update check can complete.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            initialization.initState.value != InitializationState.Loading
        }
        assertEquals(InitializationState.AppUpdateRequired, initialization.initState.value)
    }

    /** The backend on loopback: each GraphQL operation named here gets its data, any other an error. */
    private fun serve(vararg answers: Pair<String, String>) {
        // The dispatcher is installed before start, so every request, even the first, is answered
        // by it.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Reads the body and captures operationName; a body holding
                // "operationName":"CompanyMemberCapabilities" yields CompanyMemberCapabilities,
                // while a body with no match gives null and so an error response.
                val operation = Regex("\"operationName\":\"(\\w+)\"").find(request.body.readUtf8())?.groupValues?.get(1)
                        // The map is rebuilt on each request; if a name is listed twice, its last
                        // answer wins.
                        val data = answers.toMap()[operation]
                return MockResponse().setHeader("Content-Type", "application/json")
                    .setBody(if (data != null) """{"data":$data}""" else """{"errors":[{"message":"none"}]}""")
            }
        }
        server.start()
        val app = ApplicationProvider.getApplicationContext<GustoMoneyApplication>()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The positional arguments follow the same order as the named ones in the modal test, so
        // the application itself is passed as the network event listener; the GraphQL URL points
        // at the mock server.
        GustoNetwork(GustoNetworkClients(app, "money-test", server.url("/").toString(), "money.test", "1.0", app, server.url("/graphql").toString(), true))
    }

    companion object {
        /**
         * Runs once before any test in the class, using the helper from GustoMoneyApplicationTest.
         */
        @BeforeClass
        @JvmStatic
        fun installDeviceKeyStore() = GustoMoneyApplicationTest.installDeviceKeyStore()
    }
}
