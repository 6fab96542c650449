/*
 * Runs the assistant's bottom sheet end to end in Compose under Robolectric. A real view model,
 * repository and gateway service talk to a MockWebServer, which serves the conversation creation
 * and an SSE answer. askInSheet enqueues both responses, builds the view model and shows the
 * sheet. It waits for the session and the message field, types and sends a question, then waits
 * for the answer text to appear. The rule chain registers ComponentActivity with the shadow
 * package manager before the Compose rule launches it. A test that installs a FeatureFlagsService
 * does so before askInSheet, and tearDown resets its static instance.
 */
package com.telmedor.guschat.view.bottomsheet

import android.app.Application
import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.telmedor.android.lifecycle.GusChatConfig
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.deeplink.DeepLink
import com.telmedor.foundation.features.FeatureFlagsService
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.features.model.FeatureFlagOverrideStore
import com.telmedor.foundation.features.model.FeatureFlagsRepository
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.observability.session.NoOpObservabilityManager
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
import com.telmedor.guschat.view.ChatTestTags
import com.telmedor.guschat.view.GusNavigation
import com.telmedor.guschat.view.GusNavigationCallback
import com.telmedor.guschat.vm.ConversationStateMapper
import com.telmedor.guschat.vm.FileAttachmentHandler
import com.telmedor.guschat.vm.GusViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The support chat sheet: it opens on a new conversation, sends a typed question and shows the streamed answer. */
@RunWith(RobolectricTestRunner::class)
class GusBottomSheetScreenTest {
    /**
     * Not annotated as a rule itself; it runs inside the chain below, so the activity is
     * registered before launch.
     */
    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Robolectric launches only activities the package manager knows, so ComponentActivity is
        // added for the Compose rule.
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        // Returns the wrapped statement unchanged, because this rule only does setup.
        base
    }.around(composeRule)

    private val server = MockWebServer().apply { start() }
    /**
     * JSON fragment appended to every event.
     */
    private val t = """"timestamp":"2026-01-01T00:00:00Z""""

    @After
    fun tearDown() {
        server.shutdown()
        // Clears the static instance so a flag setup in one test does not carry over to the next.
        ReflectionHelpers.setStaticField(FeatureFlagsService::class.java, "instance", null)
    }

    /**
     * Builds the whole chain from service to view model with fixed auth values. Uploads throw if
     * reached, and the escalation callback always returns the same web view target.
     */
    private fun viewModel(): GusViewModel {
        val context = ApplicationProvider.getApplicationContext<Application>()
        GustoAnalytics.initAnalytics(context, null, null, null, "1.0")
        val service = GusGatewayApiService(
            dispatcher = Dispatchers.IO,
            httpClient = OkHttpClient(),
            authProvider = object : AuthProvider {
                override suspend fun getAuthToken() = "token-1"
                override suspend fun getEmail() = "ada@example.com"
                override suspend fun getRoleId() = "role-7"
                override suspend fun getCookies() = "session=abc"
                override suspend fun getCsrfToken() = "csrf-3"
                override suspend fun hasManagePlanAndBillingPermission() = false
            },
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
                override fun onUnauthenticatedSession() {}
            },
        )
        val catalog = GusCatalog.require()
        val repository = GusRepositoryImpl(service, EventValidator(null), catalog)
        val resolver = FileResolverImpl(context)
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
            cxEscalationPreparer = { _, _, _, _ -> GusNavigation.CxEscalation.OpenWebview("https://app.example/support") },
        )
    }

    /** Opens the sheet on a new conversation, sends [question] and waits until [awaitText] shows in the streamed answer. */
    private fun askInSheet(question: String, answerDeltas: List<String>, awaitText: String) {
        // Consumed by the conversation creation; the SSE response queued next answers the sent
        // message.
        server.enqueue(MockResponse().setResponseCode(201).setBody("""{"id":"conv-1","prompts":["How do I get paid?"]}"""))
        // Each fragment becomes a delta event whose id comes from its index, so any number of
        // fragments gets distinct ids.
        val deltas = answerDeltas.mapIndexed { i, text ->
            """{"__typename":"TextStreamDeltaEvent","eventId":"d$i","messageId":"m1","streamId":"s1","text":"$text",$t}"""
        }
        // Events in order: message start, stream start, the deltas, stream end and message finish,
        // each written as a data line plus a blank line.
        server.enqueue(
            MockResponse().setHeader("Content-Type", "text/event-stream").setBody(
                (
                    listOf(
                        """{"__typename":"StartMessageEvent","eventId":"e1","messageId":"m1","source":"GUS",$t}""",
                        """{"__typename":"StartTextStreamEvent","eventId":"e2","messageId":"m1","streamId":"s1","streamType":"TEXT",$t}""",
                    ) + deltas + listOf(
                        """{"__typename":"EndTextStreamEvent","eventId":"e5","messageId":"m1","streamId":"s1",$t}""",
                        """{"__typename":"FinishMessageEvent","eventId":"e6","messageId":"m1",$t}""",
                    )
                ).joinToString("") { "data: $it\n\n" },
            ),
        )
        val vm = viewModel()
        val callbacks = object : GusNavigationCallback {
            override fun onNativeDeepLink(deepLink: DeepLink) {}
            override fun onInternalLink(url: String) {}
        }

        // Screen tracking needs the app's Hilt graph, which this host has not; the chat skips it in
        // inspection mode.
        composeRule.setContent {
            CompositionLocalProvider(LocalInspectionMode provides true) {
                GusBottomSheetScreen(
                    config = GusChatConfig(entrypoint = "help"),
                    callbacks = callbacks,
                    internalLinkUrl = null,
                    onInternalLinkUrlChange = {},
                    baseUrl = "https://app.example",
                    vm = vm,
                )
            }
        }
        // Waits for the conversation to exist before typing, so the message goes to conv-1.
        composeRule.waitUntil(10_000) { vm.uiState.value.isSessionActive }
        composeRule.waitUntil(10_000) {
            // The unmerged tree is searched so the tagged field is found even if a parent merges
            // semantics.
            composeRule.onAllNodesWithTag(ChatTestTags.MESSAGE_TEXT_FIELD.name, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        }

        composeRule.onNodeWithTag(ChatTestTags.MESSAGE_TEXT_FIELD.name, useUnmergedTree = true).performTextInput(question)
        // Clicking send issues the message request that consumes the queued SSE response.
        composeRule.onNodeWithTag(ChatTestTags.SEND_BUTTON.name, useUnmergedTree = true).performClick()

        composeRule.waitUntil(10_000) {
            // Matches any node whose text contains awaitText, so the wait ends once that part of
            // the answer is shown.
            composeRule.onAllNodes(hasText(awaitText, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun openSheet_typeAQuestion_showsTheStreamedAnswer() {
        askInSheet("When is payday?", listOf("Payday is ", "Friday."), "Payday is Friday.")
        // Requests arrive in order: the creation first, then the message, whose JSON body carries
        // the typed question.
        assertEquals("/v1/gus/conversations", server.takeRequest().path)
        assertEquals("When is payday?", JSONObject(server.takeRequest().body.readUtf8()).getString("message"))
    }

    @Test
    fun answerWithLiteralBrackets_showsTheBrackets() {
        // Only the markdown-blocks flag is on, so the answer is styled by the GFM inline renderer.
        val flags = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureFlagsRepository::class.java)) { _, method, args ->
            if (method.name == "getFeatureFlagValue") args[0] == WalletFeatureFlags.FLAG_GUS_MARKDOWN_BLOCKS.key else null
        } as FeatureFlagsRepository
        // Built before askInSheet so the sheet starts under this flag setup; tearDown resets the
        // static instance afterwards.
        FeatureFlagsService(flags, flags, NoOpObservabilityManager(), FeatureFlagOverrideStore(ApplicationProvider.getApplicationContext()), false)
        // The awaited text comes after the brackets, so the wait does not depend on how the
        // brackets render.
        askInSheet("How do I pick?", listOf("Use [brackets] for options"), "for options")
        // The whole sentence must be present, which shows the brackets stayed literal text in the
        // rendered answer.
        composeRule.onNode(hasText("Use [brackets] for options", substring = true), useUnmergedTree = true).assertExists()
    }
}
