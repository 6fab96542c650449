/*
 * Tests ScheduledModalsViewModel over the real use case, repository and GustoNetwork, with a
 * MockWebServer answering the GraphQL calls. Every dispatcher is Unconfined, so launched work runs
 * inline until it suspends, and the Job each view-model call returns can be joined inside
 * runBlocking before the assertions run. setUp makes Robolectric report an internet-capable
 * network and stores session tokens in the process-wide SessionAuthManager; tearDown clears them
 * and stops the server.
 */
package com.telmedor.modals

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.modals.model.ScheduledModal
import com.telmedor.modals.model.ScheduledModalLocation
import com.telmedor.modals.model.ScheduledModalRepositoryImpl
import com.telmedor.modals.model.ScheduledModalType
import com.telmedor.modals.useCase.ScheduledModalUseCaseImpl
import com.telmedor.modals.vm.ScheduledModalsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class ScheduledModalsTest {
    /**
     * Created here but only started in setUp, so each test begins with an empty response queue.
     */
    private val server = MockWebServer()
    private lateinit var viewModel: ScheduledModalsViewModel

    @Before
    fun setUp() {
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Robolectric's connectivity manager is made to report internet capability on the active
        // network for the network stack under test.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // SessionAuthManager holds these tokens for the whole process, which is why tearDown
        // clears them.
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setCSRFToken("csrf-1")
        // Both the REST base URL and the GraphQL URL point at the same mock server.
        val network = GustoNetwork(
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
        // Unconfined on every slot lets coroutines run on the calling thread without a test
        // dispatcher.
        val dispatchers = object : DispatcherProvider {
            override fun main() = Dispatchers.Unconfined
            override fun io() = Dispatchers.Unconfined
            override fun default() = Dispatchers.Unconfined
            override fun unconfined() = Dispatchers.Unconfined
        }
        viewModel = ScheduledModalsViewModel(ScheduledModalUseCaseImpl(ScheduledModalRepositoryImpl(network)), dispatchers)
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /**
     * Returns the modal only when the state is Complete; a null state, an Error or any other
     * result gives null.
     */
    private fun shownModal() = (viewModel.scheduledModalState.value as? RepoResult.Complete<ScheduledModal>)?.data

    @Test
    fun dashboardModalFromTheServerIsShownAndItsDismissalReported() = runBlocking {
        // The query response comes first and the interaction mutation response second, matching
        // the order of the two calls below.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"scheduledModal":{"id":"m-1","canSnooze":true,"type":"FIRST_PAYDAY_EDUCATION"}}}""",
            ),
        )
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"performScheduledModalInteraction":{"__typename":"PerformScheduledModalInteractionPayload","success":true}}}""",
            ),
        )

        viewModel.getScheduledModal(ScheduledModalLocation.EMPLOYEE_DASHBOARD).join()

        // The expected modal combines the id, type and canSnooze value from the response.
        assertEquals(ScheduledModal("m-1", ScheduledModalType.FIRST_PAYDAY_EDUCATION, true), shownModal())
        // The query carries the requested location by its enum name.
        assertTrue(server.takeRequest().body.readUtf8().contains("EMPLOYEE_DASHBOARD"))

        viewModel.dismissScheduledModal(ScheduledModalType.FIRST_PAYDAY_EDUCATION).join()

        // Dismissing clears the published state to null.
        assertNull(viewModel.scheduledModalState.value)
        val dismissal = server.takeRequest().body.readUtf8()
        // The dismissal mutation names both the DISMISS interaction and the modal type.
        assertTrue(dismissal.contains("DISMISS") && dismissal.contains("FIRST_PAYDAY_EDUCATION"))
    }

    @Test
    fun aForcedModalIsKeptAndNoModalIsRequested() = runBlocking {
        // Forces a modal locally; the later fetch must keep it and send nothing to the server.
        viewModel.forceScheduledModal(ScheduledModalType.WELCOME_TO_WALLET_PREMIUM).join()

        viewModel.getScheduledModal(ScheduledModalLocation.EMPLOYEE_DASHBOARD).join()

        assertEquals(ScheduledModalType.WELCOME_TO_WALLET_PREMIUM, shownModal()?.type)
        // No response is queued in this test, so a request count of zero shows the fetch was
        // skipped.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun aServerFailureIsPublishedAsAnError() = runBlocking {
        // A bare 500 with an empty body must surface as RepoResult.Error instead of Complete.
        server.enqueue(MockResponse().setResponseCode(500))

        viewModel.getScheduledModal(ScheduledModalLocation.EMPLOYEE_WALLET_TAB).join()

        assertTrue(viewModel.scheduledModalState.value is RepoResult.Error)
    }
}
