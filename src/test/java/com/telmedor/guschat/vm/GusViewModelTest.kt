/*
 * Tests a real GusViewModel wired to the real repository and gateway service, with a MockWebServer
 * acting as the gateway, so each test queues its HTTP responses in the order the view model will
 * ask for them. Session creation comes first, then the server-sent-event stream of the answer,
 * then any later calls such as feedback or a retry. The network runs on Dispatchers.IO, so
 * awaitUntil pumps the Robolectric main looper and polls uiState until the expected state appears.
 * MockWebServer.takeRequest returns requests in arrival order, so tests discard the session
 * request before they read a message body.
 */
package com.telmedor.guschat.vm

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.domain.CheckCurrentRoleUseCaseImpl
import com.telmedor.guschat.catalog.GusCatalog
import com.telmedor.guschat.domain.FileUploadUseCaseImpl
import com.telmedor.guschat.domain.SendFeedbackUseCaseImpl
import com.telmedor.guschat.model.EventValidator
import com.telmedor.guschat.model.FileResolverImpl
import com.telmedor.guschat.model.GusRepositoryImpl
import com.telmedor.guschat.network.AuthProvider
import com.telmedor.guschat.network.FileInfo
import com.telmedor.guschat.network.FileUploadApiService
import com.telmedor.guschat.network.FileUploadExecutor
import com.telmedor.guschat.network.GusGatewayApiService
import com.telmedor.guschat.network.GusUploadedFile
import com.telmedor.guschat.network.graphql.GusGraphQLEventDecoder
import com.telmedor.guschat.view.DisplayFeedbackSignal
import com.telmedor.guschat.view.GusNavigation
import com.telmedor.guschat.view.MessageSender
import com.telmedor.guschat.view.NotifyRetryAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The chat screen's view model over the Gus gateway (a MockWebServer here). */
@RunWith(RobolectricTestRunner::class)
class GusViewModelTest {
    /**
     * The server is started as soon as it is built because the service initializer below reads
     * server.url; declaring server after service would fail at construction.
     */
    private val server = MockWebServer().apply { start() }
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A JSON member (key and value, quotes included) spliced into every scripted event so each one
     * carries a timestamp field.
     */
    private val t = """"timestamp":"2026-01-01T00:00:00Z""""

    /**
     * Fixed credentials for every gateway call; the manage-plan-and-billing permission is always
     * denied.
     */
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
                // Any upload attempt throws IllegalStateException and fails the test, because none
                // of these scenarios attaches a file.
                override suspend fun uploadSingle(
                    sessionId: String,
                    file: FileInfo,
                    onProgress: (bytesWritten: Long, totalBytes: Long) -> Unit,
                ): Result<GusUploadedFile> = error("no uploads in this test")
            },
            Dispatchers.IO,
        ),
        networkEventListener = object : GustoNetworkEventListener {
            // Both network callbacks are no-ops, so connectivity or auth events raise no errors
            // here.
            override fun onNoInternetConnection() {}
            override fun onUnauthenticatedSession() {}
        },
    )

    /**
     * Records the selection, conversation id and last user intent passed to cxEscalationPreparer,
     * so the hand-off test can check what the view model supplied.
     */
    private val escalations = mutableListOf<Triple<CxChannelSelection, String?, String?>>()

    /**
     * Builds a fresh view model on each call. The feedback and upload use cases share one
     * repository, so every request they make reaches the same mock server.
     */
    private fun viewModel(): GusViewModel {
        GustoAnalytics.initAnalytics(context, null, null, null, "1.0")
        val catalog = GusCatalog.require()
        val repository = GusRepositoryImpl(service, EventValidator(null), catalog)
        val resolver = FileResolverImpl(context)
        // The escalation preparer ignores its fourth argument and always returns the same webview
        // destination; the hand-off test compares against that exact value.
        return GusViewModel(
            savedStateHandle = SavedStateHandle(),
            repository = repository,
            sendFeedbackUseCase = SendFeedbackUseCaseImpl(repository),
            conversationStateMapper = ConversationStateMapper(),
            fileAttachmentHandler = FileAttachmentHandler(
                context = context,
                uploadFileUseCase = FileUploadUseCaseImpl(repository, resolver),
                uploadScope = CoroutineScope(Dispatchers.IO),
                fileResolver = resolver,
            ),
            gusCatalog = catalog,
            checkCurrentRoleUseCase = CheckCurrentRoleUseCaseImpl(),
            voiceTranscriptionManagerFactory = null,
            cxEscalationPreparer = { selection, conversationId, lastUserIntent, _ ->
                escalations += Triple(selection, conversationId, lastUserIntent)
                GusNavigation.CxEscalation.OpenWebview("https://app.example/support/chat")
            },
        )
    }

    /**
     * Frames each event as a "data:" line followed by a blank line and joins them with no
     * separator; two events A and B give "data: A\n\ndata: B\n\n".
     */
    private fun sse(vararg events: String) = MockResponse()
        .setHeader("Content-Type", "text/event-stream")
        .setBody(events.joinToString("") { "data: $it\n\n" })

    /**
     * Scripts one assistant message m1 with a single text stream s1: start message, start stream,
     * one delta carrying the text, end stream, finish. The text is inserted into the JSON
     * unescaped, so it must not contain quotes or backslashes.
     */
    private fun answer(text: String) = sse(
        """{"__typename":"StartMessageEvent","eventId":"e1","messageId":"m1","source":"GUS",$t}""",
        """{"__typename":"StartTextStreamEvent","eventId":"e2","messageId":"m1","streamId":"s1","streamType":"TEXT",$t}""",
        """{"__typename":"TextStreamDeltaEvent","eventId":"e3","messageId":"m1","streamId":"s1","text":"$text",$t}""",
        """{"__typename":"EndTextStreamEvent","eventId":"e5","messageId":"m1","streamId":"s1",$t}""",
        """{"__typename":"FinishMessageEvent","eventId":"e6","messageId":"m1",$t}""",
    )

    /** Runs the main looper until [done] holds (the network answers on other threads). */
    private fun awaitUntil(done: () -> Boolean) {
        // 250 rounds with a 20 ms sleep each allow roughly five seconds before the test gives up.
        repeat(250) {
            // Runs the tasks queued on the main looper so that state updates posted there are
            // applied before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        error("condition not reached")
    }

    /**
     * JUnit builds a new instance for each test, so every test gets its own server and shuts it
     * down here.
     */
    @After
    fun tearDown() = server.shutdown()

    @Test
    fun askGus_questionIsSentAndTheStreamedAnswerIsShown() {
        // The first response answers session creation with a conversation id and one suggested
        // prompt; the second is the streamed answer to the question.
        server.enqueue(MockResponse().setResponseCode(201).setBody("""{"id":"conv-1","prompts":["How do I get paid?"]}"""))
        server.enqueue(answer("Payday is Friday."))
        val vm = viewModel()

        vm.startSession()
        awaitUntil { vm.uiState.value.isSessionActive }
        assertEquals(listOf("How do I get paid?"), vm.uiState.value.prompts.map { it.prompt })
        // The trailing spaces test trimming: the request body is expected to carry "When is
        // payday?" without them.
        vm.onMessageInputChanged("When is payday?  ")
        vm.sendMessage("When is payday?  ")
        // Two messages means the user's question and the assistant's answer; waiting until the
        // send is also complete keeps the stream's end out of a race with the assertions.
        awaitUntil { vm.uiState.value.messages.size == 2 && !vm.uiState.value.isWaitingForSendCompletion }

        // Discards the session-creation request so that the next takeRequest returns the message
        // send.
        server.takeRequest()
        assertEquals("When is payday?", JSONObject(server.takeRequest().body.readUtf8()).getString("message"))
        val state = vm.uiState.value
        assertEquals(listOf(MessageSender.USER, MessageSender.ASSISTANT), state.messages.map { it.sender })
        assertEquals("Payday is Friday.", state.messages[1].content)
        // The input field is expected to be cleared once the message has been sent.
        assertEquals("", state.currentMessage)
        assertEquals("conv-1", state.conversationId)
    }

    @Test
    fun failedSend_showsRetryNoticeAndRetryResendsTheQuestion() {
        server.enqueue(MockResponse().setResponseCode(201).setBody("""{"id":"conv-1","prompts":[]}"""))
        // The first send fails with 500; the answer queued next is used only by the retry.
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"error":"boom"}"""))
        server.enqueue(answer("Try the Pay tab."))
        val vm = viewModel()
        vm.startSession()
        awaitUntil { vm.uiState.value.isSessionActive }

        vm.sendMessage("Where is my paystub?")
        awaitUntil { vm.uiState.value.failedMessageId != null }
        val notice = vm.uiState.value.notifyState!!
        assertEquals(NotifyRetryAction.RetryMessage, notice.action)
        // The retry notice carries the failed message's id, which ties the notice to the message
        // it will resend.
        assertEquals(vm.uiState.value.failedMessageId, notice.notifyId)

        vm.retryLastFailedMessage(context)
        awaitUntil { vm.uiState.value.messages.any { it.content == "Try the Pay tab." } }
        // A successful retry is expected to remove the notice.
        assertNull(vm.uiState.value.notifyState)
        // Skips the session request and the failed send so that the third request read is the
        // retry, which must repeat the original question.
        server.takeRequest()
        server.takeRequest()
        assertEquals("Where is my paystub?", JSONObject(server.takeRequest().body.readUtf8()).getString("message"))
    }

    @Test
    fun handOff_contactSupportOpensTheChannelSheetAndAChannelEscalatesWithTheLastQuestion() {
        server.enqueue(MockResponse().setResponseCode(201).setBody("""{"id":"conv-9","prompts":[]}"""))
        server.enqueue(answer("I can't see that."))
        val vm = viewModel()
        val navigation = mutableListOf<GusNavigation>()
        // Collection starts on Main.immediate before any action, so both navigation emissions are
        // captured in order and none is missed.
        CoroutineScope(Dispatchers.Main.immediate).launch { vm.navigation.collect { navigation += it } }
        vm.startSession()
        awaitUntil { vm.uiState.value.isSessionActive }
        vm.sendMessage("Why was my bonus taxed?")
        awaitUntil { vm.uiState.value.messages.size == 2 && !vm.uiState.value.isWaitingForSendCompletion }

        // Contact support first emits ContactSupport; choosing a channel then runs the escalation
        // preparer and emits its result.
        vm.onContactSupportClick()
        vm.onCxChannelSelected(CxChannelSelection.Chat(customerIntent = null))
        awaitUntil { navigation.size == 2 }

        assertEquals(GusNavigation.ContactSupport, navigation[0])
        assertEquals(GusNavigation.CxEscalation.OpenWebview("https://app.example/support/chat"), navigation[1])
        // The preparer receives the conversation id from the session response and the user's last
        // question as the intent.
        assertEquals(Triple(CxChannelSelection.Chat(customerIntent = null), "conv-9", "Why was my bonus taxed?"), escalations.single())
    }

    @Test
    fun feedback_undoingAThumbsUpSendsACancelledPositive() {
        server.enqueue(MockResponse().setResponseCode(201).setBody("""{"id":"conv-1","prompts":[]}"""))
        server.enqueue(answer("Done."))
        // Two empty 200 responses, one for submitting the thumbs-up and one for undoing it.
        server.enqueue(MockResponse().setResponseCode(200).setBody("{}"))
        server.enqueue(MockResponse().setResponseCode(200).setBody("{}"))
        val vm = viewModel()
        vm.startSession()
        awaitUntil { vm.uiState.value.isSessionActive }
        vm.sendMessage("Hi")
        awaitUntil { vm.uiState.value.messages.size == 2 && !vm.uiState.value.isWaitingForSendCompletion }
        // Drains the session and message requests so that the next two takeRequest calls return
        // the two feedback bodies.
        server.takeRequest()
        server.takeRequest()

        val answer = vm.uiState.value.messages[1]
        vm.onFeedbackSignalClick(answer, DisplayFeedbackSignal.UP)
        // requestCount counts every request the server has received: session, message, then this
        // feedback call make 3.
        awaitUntil { server.requestCount == 3 }
        // Passes the answer as it now stands in the state, not the earlier copy taken before the
        // thumbs-up.
        vm.onFeedbackSignalClick(vm.uiState.value.messages[1], DisplayFeedbackSignal.NONE)
        awaitUntil { server.requestCount == 4 }

        val up = JSONObject(server.takeRequest().body.readUtf8())
        val undo = JSONObject(server.takeRequest().body.readUtf8())
        assertEquals(listOf("submitted", "positive", "m1"), listOf(up.getString("event"), up.getString("type"), up.getString("message_id")))
        // An undo is sent as a cancelled event that keeps the previous type, positive.
        assertEquals(listOf("cancelled", "positive"), listOf(undo.getString("event"), undo.getString("type")))
        assertEquals(DisplayFeedbackSignal.NONE, vm.uiState.value.messages[1].displayFeedbackSignal)
    }
}
