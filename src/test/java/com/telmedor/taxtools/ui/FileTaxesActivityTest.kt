/*
 * Builds the file-taxes activity under Robolectric and checks what happens when its filing launch
 * method runs. setUp installs a mock server whose dispatcher answers every request with a JSON
 * body whose data is null. It points a network client at that server, initialises analytics,
 * registers the launchers and pauses the choreographer, all before the activity is built. The test
 * calls the private launchFiling through reflection and inspects the intent Robolectric recorded
 * for a result.
 */
package com.telmedor.taxtools.ui

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.telmedor.april.view.AprilOnboardingActivity
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.money.registerWalletLaunchers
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Starting the filing flow keeps the file-taxes screen open for the flow's result. */
@RunWith(RobolectricTestRunner::class)
class FileTaxesActivityTest {
    /**
     * One server per test instance; tearDown shuts it down.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        // A dispatcher replaces the request queue, so the activity can make any number of requests
        // while loading, in any order, and each gets the same reply.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                MockResponse().setHeader("Content-Type", "application/json").setBody("""{"data":null}""")
        }
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Base and GraphQL URLs both point at the mock server, so every call the screen makes is
        // answered by the dispatcher above.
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
        // The application context is cast to Application because initAnalytics takes one; the
        // three nulls and the version string are passed through as given.
        GustoAnalytics.initAnalytics(context as Application, null, null, null, "1.0")
        // The screen's tax documents and spending onboarding launchers come from this registry.
        registerWalletLaunchers()
        // The landing's loading spinner never lets the looper drain otherwise.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        // Only the server is shut down here; no session state is set in this class.
        server.shutdown()
    }

    @Test
    fun startingTheFilingLeavesTheScreenOpenForTheResult() {
        // setup() takes the activity through create, start and resume. Because the choreographer
        // is paused, frames queued during that do not run.
        val activity = Robolectric.buildActivity(FileTaxesActivity::class.java).setup().get()

        // The filing CTA and the deep link both call this once the state has loaded.
        FileTaxesActivity::class.java.getDeclaredMethod("launchFiling").apply { isAccessible = true }.invoke(activity)

        // Returns the oldest intent started for a result; if none was started it is null and
        // reading .intent fails the test.
        val filing = shadowOf(activity).nextStartedActivityForResult
        // The component class name must be the onboarding activity's, so the flow went to that
        // screen and nowhere else.
        assertEquals(AprilOnboardingActivity::class.java.name, filing.intent.component?.className)
        // isFinishing false shows launchFiling did not finish the screen when it started the flow.
        assertFalse(activity.isFinishing)
    }
}
