/*
 * Shared setup for the savings tests: a dispatcher set, a factory for the app's network client
 * aimed at a MockWebServer, and a polling helper. create gives the emulated network internet
 * capability, stores a bearer token in the shared SessionAuthManager and returns a client whose
 * REST and GraphQL URLs both point at the server. Callers own clearing that session and stopping
 * the server, which they do in their tearDown.
 */
package com.telmedor.money.savings

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Shared set-up of the savings, accounts and dashboard tests: the app's network against a local server. */
object TestNetwork {
    /**
     * Every dispatcher, io() included, is Unconfined, so coroutine work starts on the calling
     * thread instead of moving to a background pool.
     */
    val dispatchers = object : DispatcherProvider {
        override fun main() = Dispatchers.Unconfined
        override fun io() = Dispatchers.Unconfined
        override fun default() = Dispatchers.Unconfined
        override fun unconfined() = Dispatchers.Unconfined
    }

    /**
     * The server must be reachable through server.url. The connectivity and session changes made
     * here are global to the Robolectric environment, not to the returned client.
     */
    fun create(context: Context, server: MockWebServer): GustoNetwork {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        SessionAuthManager.setBearerToken("token-1")
        return GustoNetwork(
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

    /**
     * Polls up to 200 times, idling the main looper and then sleeping 25 ms each round, about 5
     * seconds in all. It returns a fresh read once matches passes. After the last round it returns
     * the final read without throwing, so the caller's assertion fails if the state never matched.
     */
    fun <T> await(read: () -> T, matches: (T) -> Boolean): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (matches(read())) return read()
            Thread.sleep(25)
        }
        return read()
    }
}
