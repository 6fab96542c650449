/*
 * Drives the assistant gateway service against a MockWebServer, once through the repository and
 * once directly. The first test enqueues a conversation-creation response and a server-sent event
 * stream. It then checks the two requests the repository sends and the conversation state built
 * from the events. The second test checks that a 403 on creation becomes an error carrying the
 * server's message and notifies the listener once. The fake AuthProvider supplies fixed token,
 * role, cookie and CSRF values for the requests to be checked against.
 */
package com.telmedor.guschat.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.guschat.catalog.GusCatalog
import com.telmedor.guschat.data.GusConnectionStatus
import com.telmedor.guschat.data.MessageStatus
import com.telmedor.guschat.data.StreamContent
import com.telmedor.guschat.model.EventValidator
import com.telmedor.guschat.model.GusRepositoryImpl
import com.telmedor.guschat.data.MessageSource
import com.telmedor.guschat.data.StreamType
import com.telmedor.guschat.network.graphql.GusGraphQLEventDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Ask the assistant: a conversation is created, then a question's answer streams back over SSE. */
@RunWith(RobolectricTestRunner::class)
class GusGatewayApiServiceTest {
    /**
     * Declared before service, so its address is available when service's initializer reads
     * server.url.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Counts the listener's onUnauthenticatedSession calls.
     */
    private var unauthenticated = 0

    private val auth = object : AuthProvider {
        override suspend fun getAuthToken() = "token-1"
        override suspend fun getEmail() = "ada@example.com"
        override suspend fun getRoleId() = "role-7"
        override suspend fun getCookies() = "session=abc"
        override suspend fun getCsrfToken() = "csrf-3"
        override suspend fun hasManagePlanAndBillingPermission() = false
    }

    private val service = GusGatewayApiService(
        dispatcher = Dispatchers.IO,
        httpClient = OkHttpClient(),
        authProvider = auth,
        baseUrl = server.url("").toString().trimEnd('/'),
        eventDecoder = GusGraphQLEventDecoder(),
        fileUploadService = FileUploadApiService(
            object : FileUploadExecutor {
                override suspend fun uploadSingle(
                    sessionId: String,
                    file: FileInfo,
                    onProgress: (bytesWritten: Long, totalBytes: Long) -> Unit,
                ): Result<GusUploadedFile> = error("no uploads in this test")
            },
            Dispatchers.IO,
        ),
        networkEventListener = object : GustoNetworkEventListener {
            override fun onNoInternetConnection() {}
            override fun onUnauthenticatedSession() { unauthenticated++ }
        },
    )

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds an SSE body: each event is a data line followed by a blank line, which ends the
     * event.
     */
    private fun sse(vararg events: String) = MockResponse()
        .setHeader("Content-Type", "text/event-stream")
        .setBody(events.joinToString("") { "data: $it\n\n" })

    @Test
    fun askTheAssistant_createsConversationAndParsesStreamedAnswer() = runBlocking {
        // The empty and whitespace-only prompts are expected to be dropped, leaving one prompt in
        // state.
        server.enqueue(MockResponse().setResponseCode(201).setBody("""{"id":"conv-1","prompts":["How do I get paid?",""," "]}"""))
        // JSON fragment appended to every event below.
        val t = """"timestamp":"2026-01-01T00:00:00Z""""
        server.enqueue(
            sse(
                """{"__typename":"StartMessageEvent","eventId":"e1","messageId":"m1","source":"GUS",$t}""",
                """{"__typename":"StartTextStreamEvent","eventId":"e2","messageId":"m1","streamId":"s1","streamType":"TEXT",$t}""",
                """{"__typename":"TextStreamDeltaEvent","eventId":"e3","messageId":"m1","streamId":"s1","text":"Payday is ",$t}""",
                """{"__typename":"TextStreamDeltaEvent","eventId":"e4","messageId":"m1","streamId":"s1","text":"Friday.",$t}""",
                """{"__typename":"EndTextStreamEvent","eventId":"e5","messageId":"m1","streamId":"s1",$t}""",
                """{"__typename":"FinishMessageEvent","eventId":"e6","messageId":"m1",$t}""",
            ),
        )

        GustoAnalytics.initAnalytics(ApplicationProvider.getApplicationContext<Application>(), null, null, null, "1.0")
        val repository = GusRepositoryImpl(service, EventValidator(null), GusCatalog.require())

        // Each call finishes before the next starts, so the server records the create request and
        // then the message request.
        repository.startConversation()
        repository.sendMessage("When is payday?")

        val create = server.takeRequest()
        assertEquals("/v1/gus/conversations", create.path)
        assertEquals("Bearer token-1", create.getHeader("Authorization"))
        assertEquals("role-7", create.getHeader("X-Role-Id"))
        // Cookies travel in the JSON body of the create request.
        assertEquals("session=abc", JSONObject(create.body.readUtf8()).getString("cookies"))
        val ask = server.takeRequest()
        assertEquals("/v1/gus/conversations/conv-1/messages", ask.path)
        assertEquals("text/event-stream", ask.getHeader("Accept"))
        // The capabilities header must list the text delta event type.
        assertTrue(ask.getHeader("X-Gus-Client-Capabilities")!!.contains("TextStreamDeltaEvent"))
        val body = JSONObject(ask.body.readUtf8())
        assertEquals("When is payday?", body.getString("message"))
        // With no attachments, the file_ids key is absent rather than present and empty.
        assertTrue(!body.has("file_ids"))

        val state = repository.conversationState.value
        assertEquals(GusConnectionStatus.CONNECTED, state.connectionStatus)
        assertEquals("conv-1", state.conversationId)
        assertEquals(listOf("How do I get paid?"), state.prompts.map { it.prompt })
        // Destructuring expects exactly this order: the user's question first, then the answer
        // built from the events.
        val (question, answer) = state.messages
        assertEquals(MessageSource.USER, question.source)
        assertEquals("m1", answer.id)
        assertEquals(MessageSource.GUS, answer.source)
        assertEquals(MessageStatus.COMPLETE, answer.status)
        val stream = answer.streams.getValue("s1")
        assertEquals(StreamType.TEXT, stream.type)
        // The two deltas for stream s1 are joined in arrival order.
        assertEquals(StreamContent.Text("Payday is Friday."), stream.content)
    }

    @Test
    fun startConversation_forbiddenReportsUnauthenticatedSession() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(403).setBody("""{"error":"role revoked"}"""))

        // Called on the service directly, bypassing the repository.
        val error = service.startConversation().exceptionOrNull()!!

        // The message combines the body's error field with the HTTP status code.
        assertEquals("Authentication failed: role revoked (HTTP 403)", error.message)
        assertEquals(1, unauthenticated)
    }
}
