/*
 * Drives MintWebLoginUrlUseCaseImpl against a MockWebServer through a real GustoNetwork pointed at
 * that server. The account repository reads a device token from plain shared preferences, and
 * every dispatcher is Unconfined, so the work starts on the runBlocking thread. setUp marks the
 * shadow network as connected and puts bearer and CSRF tokens in the shared SessionAuthManager;
 * tearDown clears them and stops the server. The tests check the request the use case sends and
 * how it turns a blank URL or an error status into a failure.
 */
package com.telmedor.retirement.webautologin

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.foundation.session.SecurePrefsAccountRepositoryImpl
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.retirement.webautologin.domain.MintWebLoginUrlUseCaseImpl
import com.telmedor.retirement.webautologin.model.WebHandoffError
import com.telmedor.retirement.webautologin.model.WebHandoffRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
class WebAutoLoginTest {
    private val server = MockWebServer()
    /**
     * lateinit because it can only be built in setUp, after the server has started and has a URL.
     */
    private lateinit var mintWebLoginUrl: MintWebLoginUrlUseCaseImpl

    @Before
    fun setUp() {
        // Must come before server.url below, since the URL includes the port the server binds when
        // it starts.
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network the internet capability, so connectivity checks through
        // ConnectivityManager see the device as online.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The tokens live in the SessionAuthManager singleton, so tearDown clears them to keep
        // them from reaching later tests.
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setCSRFToken("csrf-1")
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
        // Unconfined runs each coroutine on the caller's thread until its first suspension, so the
        // repository's work begins on the test thread.
        val dispatchers = object : DispatcherProvider {
            override fun main() = Dispatchers.Unconfined
            override fun io() = Dispatchers.Unconfined
            override fun default() = Dispatchers.Unconfined
            override fun unconfined() = Dispatchers.Unconfined
        }
        val prefs = context.getSharedPreferences("web-auto-login-test", Context.MODE_PRIVATE)
        // commit() writes synchronously, so the token is stored before the repository first reads
        // it.
        prefs.edit().putString(AccountRepository.DEVICE_TOKEN_KEY, "device-42").commit()
        val accounts = SecurePrefsAccountRepositoryImpl(prefs, dispatchers)
        mintWebLoginUrl = MintWebLoginUrlUseCaseImpl(WebHandoffRepositoryImpl(network, accounts, dispatchers))
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    @Test
    fun aWebLoginUrlIsMintedForTheProviderPage() = runBlocking {
        // MockWebServer serves enqueued responses in order, one per request, so each test enqueues
        // exactly one response per call it makes.
        server.enqueue(MockResponse().setBody("""{"url":"https://provider.test/login?token=abc"}"""))

        val url = mintWebLoginUrl("/dashboard").getOrThrow()

        assertEquals("https://provider.test/login?token=abc", url)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        // Only the end of the path is checked, so whatever prefix the base URL adds does not
        // matter.
        assertTrue(request.path!!.endsWith("api/web_login_token"))
        // The device token stored in setUp is expected in this header.
        assertEquals("device-42", request.getHeader("X-Remember-Device-Id"))
        assertTrue(request.body.readUtf8().contains("\"return_to\":\"/dashboard\""))
    }

    @Test
    fun aBlankUrlOrAFailedRequestIsAFailure() = runBlocking {
        // A URL made only of spaces is expected to count as blank and fail with
        // IllegalArgumentException.
        server.enqueue(MockResponse().setBody("""{"url":"  "}"""))
        assertTrue(mintWebLoginUrl("/dashboard").exceptionOrNull() is IllegalArgumentException)

        // A 422 reply is expected to surface as a WebHandoffError that carries that status code.
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"error":"expired"}"""))
        val error = mintWebLoginUrl("/dashboard").exceptionOrNull()
        assertTrue(error is WebHandoffError)
        assertEquals(422, (error as WebHandoffError).responseCode)
    }
}
