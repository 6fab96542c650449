/*
 * Tests card locking and unlocking on the debit repository directly, with no view model, against a
 * mock HTTP server. The server's dispatcher records every request body and answers with whatever
 * response the test last assigned. Each test swaps that response between calls and collects each
 * call's flow to its single emission inside runBlocking. It then checks the emitted resource type,
 * the payload or error, and the recorded bodies by position.
 */
package com.telmedor.money.debit.model

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.data.helpers.AndroidAssetScaleProvider
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
class DebitCardLockTest {
    private val server = MockWebServer()
    /**
     * Request bodies in arrival order: index 0 is the lock call and index 1 the unlock call.
     */
    private val bodies = mutableListOf<String>()
    /**
     * Read on the server's thread and written by the test between calls. Each call completes
     * before the next assignment, because toList waits for the flow to finish.
     */
    private var answer: MockResponse = MockResponse()
    private lateinit var repository: NetworkDebitRepository

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setCSRFToken("csrf-1")
        // Set before start, so every request goes through this recorder.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Reading the body consumes it here, so the copy kept in bodies is what the tests
                // inspect.
                bodies += request.body.readUtf8()
                return answer
            }
        }
        server.start()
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
        // Built from the network instance, the default dispatchers and the Robolectric display
        // density.
        repository = NetworkDebitRepository(
            network,
            DefaultDispatcherProvider,
            AndroidAssetScaleProvider(context.resources.displayMetrics.density),
        )
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    /**
     * Wraps a card with the given lock status under the given mutation field, with an empty errors
     * list, so one helper serves both lock and unlock.
     */
    private fun card(field: String, status: String) =
        json("""{"data":{"$field":{"card":{"id":"card-1","lockStatus":"$status"},"errors":[]}}}""")

    @Test
    fun lockingThenUnlockingReportsTheCardsNewLockState() = runBlocking {
        answer = card("lockConsumerBankingCard", "REVERSIBLE_LOCK")
        // single() fails unless the flow emits exactly one value, so any extra emission fails the
        // test.
        val locked = repository.lockCard("card-1").toList().single()

        answer = card("unlockConsumerBankingCard", "UNLOCKED")
        val unlocked = repository.unlockCard("card-1").toList().single()

        // REVERSIBLE_LOCK must map to payload true and UNLOCKED to payload false.
        assertTrue(locked is SuccessResource && locked.payload == true)
        assertTrue(unlocked is SuccessResource && unlocked.payload == false)
        // The lock request must carry the card id and the reason type code TMP.
        assertTrue(bodies[0], bodies[0].contains("\"cardId\":\"card-1\"") && bodies[0].contains("\"reasonTypeCode\":\"TMP\""))
        // The unlock call is recognised by its operation name in the body.
        assertTrue(bodies[1], bodies[1].contains("UnlockConsumerBankingCard"))
    }

    @Test
    fun aRefusedLockAndAServerErrorComeBackAsErrors() = runBlocking {
        // A null card with a non-empty errors list must still arrive as an ErrorResource carrying
        // that error's message.
        answer = json("""{"data":{"lockConsumerBankingCard":{"card":null,
            "errors":[{"__typename":"ConsumerBankingError","code":"FROZEN","message":"Card is frozen"}]}}}""")
        val refused = repository.lockCard("card-1").toList().single()

        // A plain 500 with a non-JSON body must become a debit error that keeps the HTTP status
        // code.
        answer = MockResponse().setResponseCode(500).setBody("oops")
        val failed = repository.unlockCard("card-1").toList().single()

        assertTrue(refused is ErrorResource)
        assertEquals("Card is frozen", refused.error?.message)
        assertTrue(failed is ErrorResource)
        assertEquals(500, (failed.error as GustoNetworkDebitError).responseCode)
    }
}
