/*
 * Runs the network-backed tax documents repository against a local mock HTTP server and checks how
 * GraphQL JSON becomes a sectioned list and a document URL. setUp starts the server, gives
 * Robolectric's active network an internet capability, stores tokens in the process-wide session
 * manager, and builds a network client whose REST and GraphQL URLs both point at the server.
 * tearDown undoes the session and server state. Each test enqueues a canned response before the
 * repository call that consumes it, because the server answers requests in enqueue order. Each
 * test then reads the recorded request to check what was sent.
 */
package com.telmedor.taxdocuments.model

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.taxdocuments.ui.TaxDocumentItemUI.Document
import com.telmedor.taxdocuments.ui.TaxDocumentItemUI.TaxSection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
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
class TaxDocumentsRepositoryTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server, bound to a free port
     * by start().
     */
    private val server = MockWebServer()
    /**
     * Assigned in setUp once the network client and dispatchers exist.
     */
    private lateinit var repository: NetworkTaxDocumentsRepository

    @Before
    fun setUp() {
        // Started before server.url() is read below, so the client URLs carry this server's host
        // and port.
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // Robolectric's connectivity shadow otherwise need not report internet, so the capability
        // is added and attached to the active network for any connectivity check the client makes.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // These tokens live in a process-wide singleton, which is why tearDown clears them before
        // the next test in the same process runs.
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setCSRFToken("csrf-1")
        SessionAuthManager.setRoleId("role-7")
        // Every request the repository sends, REST or GraphQL, lands on the mock server and is
        // answered from the enqueued responses.
        val network = GustoNetwork(
            GustoNetworkClients(
                context = context,
                userAgent = "money-test",
                baseUrl = server.url("/").toString(),
                apolloClientName = "money.test",
                apolloClientVersion = "1.0",
                networkEventListener = object : GustoNetworkEventListener {
                    // Both callbacks ignore their events, so a connectivity or auth event during a
                    // test has no effect on it.
                    override fun onNoInternetConnection() = Unit
                    override fun onUnauthenticatedSession() = Unit
                },
                graphUrl = server.url("/graphql").toString(),
                disableCookiesUnlessOptIn = true,
            ),
        )
        // All four dispatchers are Unconfined, so the repository's work starts on the test thread
        // inside runBlocking instead of being posted to a pool.
        val dispatchers = object : DispatcherProvider {
            override fun main() = Dispatchers.Unconfined
            override fun io() = Dispatchers.Unconfined
            override fun default() = Dispatchers.Unconfined
            override fun unconfined() = Dispatchers.Unconfined
        }
        repository = NetworkTaxDocumentsRepository(network, dispatchers)
    }

    @After
    fun tearDown() {
        // Clearing the session singleton here keeps these tokens from reaching other tests in the
        // same process.
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /**
     * One test uses two enqueue-then-call pairs: the first response feeds the list query, the
     * second the URL mutation, matching the order of the calls.
     */
    @Test
    fun documentsAreGroupedByFormAndYearAndAnUrlIsGeneratedForOne() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"employee":{"taxFormDocuments":[
                  {"id":"w2-23","title":"W-2","type":"FORM_W2","year":2023},
                  {"id":"nec-23","title":"1099-NEC","type":"FORM_1099","year":2023},
                  {"id":"w2-22","title":"W-2 2022","type":"FORM_W2","year":2022}]}}}""",
            ),
        )
        // single() throws unless the flow emits exactly one value, and the cast fails with
        // ClassCastException if the repository returned an error instead.
        val documents = repository.fetchTaxDocuments().single() as SuccessResource
        // Expected shape: a W2s header, its documents oldest year first even though the 2023 one
        // came first in the JSON, then a 1099s header. Titles gain the year: "W-2" with year 2023
        // becomes "W-2 2023", while the title "W-2 2022" stays as it is rather than getting the
        // year twice.
        assertEquals(
            listOf(
                TaxSection("W2s"),
                Document("w2-22", "W-2 2022", "FORM_W2"),
                Document("w2-23", "W-2 2023", "FORM_W2"),
                TaxSection("1099s"),
                Document("nec-23", "1099-NEC 2023", "FORM_1099"),
            ),
            documents.payload,
        )
        // takeRequest returns recorded requests oldest first, so this is the list query, whose
        // body must name the TaxDocuments operation.
        assertTrue(server.takeRequest().body.readUtf8().contains("TaxDocuments"))

        server.enqueue(
            MockResponse().setBody(
                """{"data":{"generateTaxFormDocumentUrl":{"expiresAt":null,"url":"https://files.test/w2-22.pdf"}}}""",
            ),
        )
        // The second enqueued body is the one this call receives; its url field becomes the
        // payload.
        val url = repository.generateDocUrl("w2-22").single() as SuccessResource
        assertEquals("https://files.test/w2-22.pdf", url.payload)
        // The id must appear in the second request's body as a quoted JSON string.
        assertTrue(server.takeRequest().body.readUtf8().contains("\"w2-22\""))
    }

    /**
     * A FORM_W2C document is expected inside the W2s section, sorted by year with the plain W-2
     * (2022 before 2023) instead of getting a section of its own.
     */
    @Test
    fun aCorrectedW2IsListedInTheSameSectionAsTheW2s() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"employee":{"taxFormDocuments":[
                  {"id":"w2-23","title":"W-2","type":"FORM_W2","year":2023},
                  {"id":"nec-23","title":"1099-NEC","type":"FORM_1099","year":2023},
                  {"id":"w2c-22","title":"W-2c","type":"FORM_W2C","year":2022}]}}}""",
            ),
        )
        val documents = repository.fetchTaxDocuments().single() as SuccessResource
        assertEquals(
            listOf(
                TaxSection("W2s"),
                Document("w2c-22", "W-2c 2022", "FORM_W2C"),
                Document("w2-23", "W-2 2023", "FORM_W2"),
                TaxSection("1099s"),
                Document("nec-23", "1099-NEC 2023", "FORM_1099"),
            ),
            documents.payload,
        )
    }

    @Test
    fun aMissingUrlIsReportedAsAnError() = runBlocking {
        // A null payload with no GraphQL errors must still come back as ErrorResource, not as a
        // success.
        server.enqueue(MockResponse().setBody("""{"data":{"generateTaxFormDocumentUrl":null}}"""))
        assertTrue(repository.generateDocUrl("w2-22").single() is ErrorResource)
    }
}
