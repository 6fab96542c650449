/*
 * Runs NotificationsViewModel against a MockWebServer using real GustoNetwork clients, the real
 * repository and the real use cases. InAppMessenger and analytics are reflection proxies, and the
 * device token comes from an already completed Task. Responses are queued in the order the view
 * model sends its requests, and each test reads those requests back with takeRequest in the same
 * order. Work moves between the IO pool and the main looper, so each test waits with Job.await,
 * which idles the looper until the returned job completes. setUp and tearDown handle the server's
 * lifecycle, the auth tokens and the event collector.
 */
package com.telmedor.foundation.comms

import android.Manifest
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.tasks.Tasks
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.comms.catalog.PushNotificationsCatalog
import com.telmedor.foundation.comms.domain.EnablePushNotificationUseCaseImpl
import com.telmedor.foundation.comms.domain.FetchPushNotificationPreferencesUseCaseImpl
import com.telmedor.foundation.comms.domain.HasPushPermissionUseCaseImpl
import com.telmedor.foundation.comms.domain.RegisterDeviceTokenUseCaseImpl
import com.telmedor.foundation.comms.model.PushNotificationRepositoryImpl
import com.telmedor.foundation.comms.vm.NotificationsScreenUiEvent
import com.telmedor.foundation.comms.vm.NotificationsScreenUiState
import com.telmedor.foundation.comms.vm.NotificationsViewModel
import com.telmedor.foundation.inappmessenger.InAppMessenger
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    /**
     * The server is started in setUp and shut down in tearDown for every test.
     */
    private val server = MockWebServer()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    // The token wait blocks and may not run on the main thread, so io() is a real pool here.
    private val dispatchers = object : DispatcherProvider {
        override fun main() = Dispatchers.Unconfined
        override fun io() = Dispatchers.IO
        override fun default() = Dispatchers.Unconfined
        override fun unconfined() = Dispatchers.Unconfined
    }
    /**
     * Tokens the messenger receives through setPushNotificationToken, in call order.
     */
    private val pushTokens = mutableListOf<String?>()
    /**
     * UI events collected from setUp onward.
     */
    private val events = mutableListOf<NotificationsScreenUiEvent>()
    private val eventScope = CoroutineScope(Dispatchers.Unconfined)
    private lateinit var viewModel: NotificationsViewModel

    /**
     * Builds a java.lang.reflect.Proxy for interface T that passes the called method's name and
     * arguments to `answer` and returns its result; `args` is null for methods without parameters.
     */
    private inline fun <reified T> answering(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    @Before
    fun setUp() {
        server.start()
        // Marks the active network in Robolectric's connectivity shadow as having internet
        // capability.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // These tokens are set on the shared SessionAuthManager; tearDown clears them so they do
        // not carry into other tests.
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setCSRFToken("csrf-1")
        // Both baseUrl and graphUrl point at the mock server, so every request lands in its queue.
        val network = GustoNetwork(
            GustoNetworkClients(
                context = app,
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
        // The same GustoNetwork instance is passed for both network parameters.
        val repository = PushNotificationRepositoryImpl(network, network, dispatchers)
        // Records each token set on the messenger; every other call simply returns Unit.
        val messenger = answering<InAppMessenger> { name, args ->
            if (name == "setPushNotificationToken") pushTokens += args!![0] as String?
            Unit
        }
        // The token registration gets a Task already completed with "device-token-1", so it never
        // waits on a real token source.
        viewModel = NotificationsViewModel(
            EnablePushNotificationUseCaseImpl(
                null, messenger, repository,
                RegisterDeviceTokenUseCaseImpl(Tasks.forResult("device-token-1"), repository, dispatchers),
            ),
            HasPushPermissionUseCaseImpl(app),
            FetchPushNotificationPreferencesUseCaseImpl(repository),
            PushNotificationsCatalog.require(answering<IGustoAnalytics> { _, _ -> null }),
        )
        // Unconfined collection starts at once, so events from the first view-model call are not
        // missed.
        eventScope.launch { viewModel.uiEvent.collect { events += it } }
    }

    @After
    fun tearDown() {
        eventScope.cancel()
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /** The view model resumes on the main looper; run it until the job is done. */
    private fun Job.await() {
        // A ten-second cap makes a stuck job fail the assertion below instead of hanging the run.
        val deadline = System.currentTimeMillis() + 10_000
        while (!isCompleted && System.currentTimeMillis() < deadline) {
            // Idling runs the main-looper tasks queued so far; the short sleep gives IO-pool work
            // time to post more before the next check.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("view model job did not finish", isCompleted)
    }

    /**
     * Each body is queued as a default 200 response and served in the order given.
     */
    private fun enqueue(vararg bodies: String) = bodies.forEach { server.enqueue(MockResponse().setBody(it)) }

    /**
     * The canned GraphQL bodies are `enrolled` for device-token registration, `preference` for the
     * update mutation echoing `enabled`, and `fetched` for the preferences query.
     */
    private val enrolled = """{"data":{"registerDeviceToken":{"errors":[]}}}"""
    private fun preference(enabled: Boolean) =
        """{"data":{"setPushNotificationsPreference":{"pushNotificationPreferences":{"enabled":$enabled},"errors":[]}}}"""
    private fun fetched(enabled: Boolean) = """{"data":{"pushNotificationPreferences":{"enabled":$enabled}}}"""

    @Test
    fun turningPushOnWithPermissionEnrolsTheDeviceAndSavesThePreference() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // There is one queued response for each of the three requests the toggle sends: register,
        // update and fetch.
        enqueue(enrolled, preference(true), fetched(true))

        viewModel.onTogglePush(true).await()

        // Requests come back in arrival order: registration carries the device token, then the
        // update with true, then the refetch.
        assertTrue(server.takeRequest().body.readUtf8().contains("device-token-1"))
        val update = server.takeRequest().body.readUtf8()
        assertTrue(update.contains("UpdatePushNotifications") && update.contains("true"))
        assertTrue(server.takeRequest().body.readUtf8().contains("FetchPushNotificationPreferences"))
        assertEquals(NotificationsScreenUiState.Success(true, true, true), viewModel.uiState.value)
        // The messenger was given the device token exactly once.
        assertEquals(listOf<String?>("device-token-1"), pushTokens)
        assertTrue(events.isEmpty())
    }

    @Test
    fun turningPushOnWithoutPermissionSavesOffAndAsksForThePermission() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        enqueue(enrolled, preference(false), fetched(false))

        viewModel.onTogglePush(true).await()

        // The registration request is skipped; the next one is the update, which sends false even
        // though the toggle asked for true.
        server.takeRequest()
        assertTrue(server.takeRequest().body.readUtf8().contains("false"))
        // Without the permission, the view model asks for it through a single event.
        assertEquals(listOf(NotificationsScreenUiEvent.RequestSystemPushPermission), events)
        assertEquals(NotificationsScreenUiState.Success(false, false, false), viewModel.uiState.value)
    }

    @Test
    fun aRejectedPreferenceShowsTheToggleError() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        enqueue(
            enrolled,
            """{"data":{"setPushNotificationsPreference":{"pushNotificationPreferences":null,"errors":[{"code":"x","errorDescription":"Not allowed","failureReason":null,"internalFailureReason":null}]}}}""",
            fetched(false),
        )

        viewModel.onTogglePush(false).await()

        // The rejected mutation surfaces as exactly one toggle-error event.
        assertEquals(listOf(NotificationsScreenUiEvent.ShowToggleError), events)
        assertEquals(NotificationsScreenUiState.Success(false, true, false), viewModel.uiState.value)
    }

    @Test
    fun aFailedLoadShowsTheErrorState() {
        // The only queued response is a 500, so the first request fails.
        server.enqueue(MockResponse().setResponseCode(500))

        viewModel.refresh().await()

        // The failed load leaves the state as Error rather than Success.
        assertEquals(NotificationsScreenUiState.Error, viewModel.uiState.value)
    }
}
