/*
 * Checks how SchedulingViewModel turns the member-capabilities GraphQL reply into a RepoResult,
 * using a real GustoNetwork pointed at a MockWebServer. fetchAccess builds an activity, asks the
 * view model for access and waits until the result leaves Loading. A member listing
 * SCHEDULING_APP_ACCESS is expected to give Complete(true), a null member Complete(false), and a
 * 500 reply an Error that holds a SchedulingError. setUp marks the shadow network online and sets
 * a bearer token, which tearDown clears before stopping the server.
 */
package com.telmedor.scheduling

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.scheduling.domain.SchedulingError
import com.telmedor.scheduling.vm.SchedulingViewModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class SchedulingAccessTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The token lives in the SessionAuthManager singleton, which is why tearDown clears it.
        SessionAuthManager.setBearerToken("token-1")
        // Constructing the network registers it as the one GustoNetwork.require() hands out.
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
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    private fun fetchAccess(): RepoResult<Boolean> {
        // setup() takes the activity through create, start and resume, so the view model comes
        // from a resumed FragmentActivity.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = SchedulingViewModel.instance(activity)
        viewModel.fetchSchedulingAccess()
        // The wait is capped at ten seconds of wall time. If the value is still Loading then,
        // Loading is returned and the caller's assertion fails on it.
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.canAccessScheduling.value == RepoResult.Loading && System.currentTimeMillis() < end) {
            // Robolectric runs main-looper work only when the looper is idled. Idling on each pass
            // and sleeping 10 ms lets work posted to the main thread and the request off it both
            // move on.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.canAccessScheduling.value
    }

    @Test
    fun memberWithTheSchedulingCapabilityMayOpenScheduling() {
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"member":{"id":"m1","capabilities":["SCHEDULING_APP_ACCESS"]}}}""",
            ),
        )
        assertEquals(RepoResult.Complete(true), fetchAccess())
        // The request body is expected to name the CompanyMemberCapabilities operation.
        assertTrue(server.takeRequest().body.readUtf8().contains("CompanyMemberCapabilities"))
    }

    @Test
    fun memberWithoutItOrWithoutAMemberMayNot() {
        // A null member is expected to count as no access, not as an error.
        server.enqueue(MockResponse().setBody("""{"data":{"member":null}}"""))
        assertEquals(RepoResult.Complete(false), fetchAccess())
    }

    @Test
    fun aServerFailureIsReportedAsASchedulingError() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("oops"))
        val result = fetchAccess()
        // result.toString() is the assertion message, showing what came back. If the result is not
        // an Error, the cast throws ClassCastException before the assertion runs.
        assertTrue(result.toString(), (result as RepoResult.Error).exception is SchedulingError)
    }
}
