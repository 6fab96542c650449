/*
 * Runs the in-app messaging UI under Robolectric with a Compose test rule against a MockWebServer.
 * Most tests first use the core client to create a conversation, so the database already holds
 * entries. They then launch the messaging activity from a UI client's intent and drive the Compose
 * tree by text, tag and content description. The feed fills asynchronously from the database and
 * the network, so waits poll the semantics tree with waitUntil. After the activity closes, each
 * test reads the server's recorded requests to confirm what went out.
 */
package com.salesforce.android.smi

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.prechat.InternalPreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.internal.MessagingInAppActivity
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.CHAT_FEED_TAG
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.ATTACHMENT_TAG
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.INPUT_FIELD_TAG
import com.telmedor.foundation.inappmessenger.ContactType
import com.telmedor.foundation.inappmessenger.InAppMessengerImpl
import com.telmedor.foundation.inappmessenger.SalesforceIdentityTokenProvider
import com.telmedor.money.environment.AppEnvironmentConfigProvider
import com.telmedor.money.profile.cx.NativeMiawWebviewFallbackImpl
import com.telmedor.money.resumeComposeDispatcher
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MessagingInAppUITest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Passed to MessagingServer, so a test can add responses before its first send.
     */
    private val messageResponses = mutableListOf<MockResponse>()
    /**
     * Started at construction so that server.url works when a test builds its configuration. JUnit
     * creates a new instance, and with it a new server, for each test.
     */
    private val server = MockWebServer().apply {
        dispatcher = MessagingServer(messageResponses)
        start()
    }

    // The suite's tests share one sandbox, and Compose's dispatcher outlives each of them.
    @Before
    fun setUp() = resumeComposeDispatcher()

    @After
    fun tearDown() {
        resetSmi(context)
        server.shutdown()
    }

    @Test
    fun `the chat feed shows the stored entries and sends what is typed to the server`() {
        val configuration = CoreConfiguration(server.url("/smi/").toUrl(), "org-1", "deployment-1")
        val conversationId = UUID.randomUUID()
        runBlocking {
            CoreClient.factory.create(context, configuration).conversationClient(conversationId).sendMessage("When is payday?")
        }
        val uiClient = UIClient.factory.create(UIConfiguration(coreConfig = configuration, conversationId = conversationId))
        // Matches only nodes inside the chat feed, so the same text in the input field or
        // elsewhere does not satisfy the waits.
        val inFeed = hasAnyAncestor(hasTestTag(CHAT_FEED_TAG))

        // use closes the scenario when the block ends, which happens before the server's requests
        // are checked.
        ActivityScenario.launch<MessagingInAppActivity>(uiClient.createOpenConversationIntent(context)).use {
            composeRule.waitUntil(timeoutMillis = 10_000) {
                composeRule.onAllNodes(hasText("When is payday?") and inFeed).fetchSemanticsNodes().isNotEmpty()
            }
            composeRule.onNode(hasText("When is payday?") and inFeed).assertIsDisplayed()
            // Typing waits for an enabled input field.
            composeRule.waitUntil(timeoutMillis = 10_000) {
                composeRule.onAllNodes(hasTestTag(INPUT_FIELD_TAG) and isEnabled()).fetchSemanticsNodes().isNotEmpty()
            }

            composeRule.onNodeWithTag(INPUT_FIELD_TAG).performTextInput("Thanks!")
            composeRule.onNodeWithContentDescription("Send").performClick()

            // The sent message comes back from the database into the feed, marked sent once the
            // server took it.
            composeRule.waitUntil(timeoutMillis = 10_000) {
                // A substring match on Sent followed by a space accepts whatever text comes after
                // the word in the status label.
                composeRule.onAllNodes(hasText("Thanks!") and inFeed).fetchSemanticsNodes().isNotEmpty() &&
                    composeRule.onAllNodes(hasText("Sent ", substring = true) and inFeed).fetchSemanticsNodes().isNotEmpty()
            }
        }
        // With a 5 s timeout, takeRequest returns null once no more requests arrive, and that null
        // ends generateSequence. The list therefore holds every request, including the send made
        // before launch, and each such drain waits a final 5 s.
        val sent = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }
            .filter { it.requestUrl!!.encodedPath.endsWith("/messages") }
            .map { it.body.readUtf8() }
            .toList()
        assertTrue(sent.toString(), sent.any { "Thanks!" in it })
    }

    @Test
    fun `an agent's message the service sends shows in the feed of the conversation the messenger opens`() {
        // The dispatcher is replaced with one given the agent's reply text. messageResponses is
        // not passed to it.
        server.dispatcher = MessagingServer(agentMessage = "Hi, this is Sam. Let me look into it.")
        // Goes through the app's messenger wrapper instead of the UI client. Its identity provider
        // always returns jwt-1, which the events request must carry.
        val messenger = InAppMessengerImpl(
            context = context,
            serviceAPI = server.url("/smi/").toString(),
            organizationId = "org-1",
            developerName = "deployment-1",
            identityTokenProvider = object : SalesforceIdentityTokenProvider {
                override suspend fun fetchIdentityToken() = kotlin.Result.success("jwt-1")
            },
            nativeMiawWebviewFallback = NativeMiawWebviewFallbackImpl(AppEnvironmentConfigProvider()),
        )
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Robolectric only records the intent the messenger starts from the host activity;
        // ActivityScenario then launches that intent.
        messenger.openConversation(host, conversationId = null, contactType = ContactType.GENERAL_SUPPORT)
        val inFeed = hasAnyAncestor(hasTestTag(CHAT_FEED_TAG))

        ActivityScenario.launch<MessagingInAppActivity>(shadowOf(host).nextStartedActivity).use {
            // The input shows disabled until the chat is ready.
            composeRule.waitUntil(timeoutMillis = 10_000) {
                composeRule.onAllNodes(hasTestTag(INPUT_FIELD_TAG) and isEnabled()).fetchSemanticsNodes().isNotEmpty()
            }
            composeRule.onNodeWithTag(INPUT_FIELD_TAG).performTextInput("My card was declined")
            composeRule.onNodeWithContentDescription("Send").performClick()

            composeRule.waitUntil(timeoutMillis = 10_000) {
                composeRule.onAllNodes(hasText("Hi, this is Sam. Let me look into it.") and inFeed).fetchSemanticsNodes().isNotEmpty()
            }
        }
        // first reads requests until it finds the events request, and throws if the sequence runs
        // out before that.
        val stream = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.requestUrl!!.encodedPath == "/smi/events" }
        assertEquals("Bearer jwt-1", stream.getHeader("Authorization"))
    }

    @Test
    fun `a message that failed is sent again from the feed's retry dialog`() {
        // The first message call gets a 500, so Hello is stored as failed and the feed shows Not
        // sent.
        messageResponses += MockResponse().setResponseCode(500)
        val configuration = CoreConfiguration(server.url("/smi/").toUrl(), "org-1", "deployment-1")
        val conversationId = UUID.randomUUID()
        runBlocking {
            CoreClient.factory.create(context, configuration).conversationClient(conversationId).sendMessage("Hello")
        }
        val uiClient = UIClient.factory.create(UIConfiguration(coreConfig = configuration, conversationId = conversationId))
        val inFeed = hasAnyAncestor(hasTestTag(CHAT_FEED_TAG))

        ActivityScenario.launch<MessagingInAppActivity>(uiClient.createOpenConversationIntent(context)).use {
            composeRule.waitUntil(timeoutMillis = 10_000) {
                composeRule.onAllNodes(hasText("Not sent") and inFeed).fetchSemanticsNodes().isNotEmpty()
            }
            // Tapping the failed message offers Retry. The wait below expects two Hello nodes in
            // the feed afterwards.
            composeRule.onNode(hasText("Hello") and inFeed).performClick()
            composeRule.onNode(hasText("Retry")).performClick()

            composeRule.waitUntil(timeoutMillis = 10_000) {
                composeRule.onAllNodes(hasText("Hello") and inFeed).fetchSemanticsNodes().size == 2
            }
        }
        // count drains the whole queue, so both the failed first send and the retry are counted,
        // which gives 2.
        val sent = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }
            .count { it.requestUrl!!.encodedPath.endsWith("/messages") }
        assertTrue("messages sent: $sent", sent == 2)
    }

    @Test
    fun `the pre-chat form checks its fields and its values start the conversation on the server`() {
        // One required Email pre-chat field, so the form appears before the feed.
        server.dispatcher = MessagingServer(
            configuration = """{"preChatFields":[{"name":"Email","label":"Email","type":"Email","required":true}]}""",
        )
        val configuration = CoreConfiguration(server.url("/smi/").toUrl(), "org-1", "deployment-1")
        val uiClient = UIClient.factory.create(UIConfiguration(coreConfig = configuration, conversationId = UUID.randomUUID()))

        ActivityScenario.launch<MessagingInAppActivity>(uiClient.createOpenConversationIntent(context)).use {
            composeRule.waitUntil(timeoutMillis = 10_000) {
                composeRule.onAllNodes(hasText("Start chat")).fetchSemanticsNodes().isNotEmpty()
            }
            // Three submits trace the checks: an empty field gives the required error, an address
            // without @ gives the format error, and a valid address opens the feed.
            composeRule.onNode(hasText("Start chat")).performClick()
            composeRule.onNode(hasText("This field is required.")).assertIsDisplayed()

            composeRule.onNodeWithContentDescription("Email, required").performTextInput("ana.example.com")
            composeRule.onNode(hasText("Start chat")).performClick()
            composeRule.onNode(hasText("Enter a valid email address.")).assertIsDisplayed()

            // Cleared first because performTextInput adds to the text already in the field.
            composeRule.onNodeWithContentDescription("Email, required").performTextClearance()
            composeRule.onNodeWithContentDescription("Email, required").performTextInput("ana@example.com")
            composeRule.onNode(hasText("Start chat")).performClick()
            composeRule.waitUntil(timeoutMillis = 10_000) {
                composeRule.onAllNodes(hasTestTag(CHAT_FEED_TAG)).fetchSemanticsNodes().isNotEmpty()
            }
        }
        val created = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }
            .filter { it.requestUrl!!.encodedPath.endsWith("/conversations") }
            .map { it.body.readUtf8() }
            .toList()
        // Exactly one conversation create is expected, which shows that the two rejected submits
        // sent nothing. Its body carries the email under the field name.
        assertTrue(created.toString(), created.size == 1 && "\"Email\":\"ana@example.com\"" in created.single())
    }

    @Test
    fun `the pre-chat receipt in the feed opens the form as it was sent`() {
        val configuration = CoreConfiguration(server.url("/smi/").toUrl(), "org-1", "deployment-1")
        val conversationId = UUID.randomUUID()
        // Submitted before launch, so the feed opens with a stored pre-chat receipt.
        val email = InternalPreChatField(name = "Email", type = PreChatFieldType.Email, userInput = "ana@example.com")
        runBlocking {
            CoreClient.factory.create(context, configuration).conversationClient(conversationId).submitPreChatFields(listOf(email))
        }
        val uiClient = UIClient.factory.create(UIConfiguration(coreConfig = configuration, conversationId = conversationId))

        ActivityScenario.launch<MessagingInAppActivity>(uiClient.createOpenConversationIntent(context)).use {
            composeRule.waitUntil(timeoutMillis = 10_000) {
                composeRule.onAllNodes(hasText("Pre-chat form sent")).fetchSemanticsNodes().isNotEmpty()
            }
            composeRule.onNode(hasText("Pre-chat form sent")).performClick()

            composeRule.waitUntil(timeoutMillis = 10_000) {
                composeRule.onAllNodes(hasText("ana@example.com")).fetchSemanticsNodes().isNotEmpty()
            }
            composeRule.onNode(hasText("What you sent")).assertIsDisplayed()
        }
    }

    @Test
    fun `a sent file shows in the feed from the database and opens in the attachment viewer`() {
        val configuration = CoreConfiguration(server.url("/smi/").toUrl(), "org-1", "deployment-1")
        val conversationId = UUID.randomUUID()
        // Writes a real 4×4 PNG into the cache dir, so the upload carries image data; use closes
        // the stream.
        val picture = File(context.cacheDir, "receipt.png").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val sent = runBlocking {
            CoreClient.factory.create(context, configuration).conversationClient(conversationId).sendFiles(listOf(picture))
        }
        // Takes the single attachment out of the sent entry. Its id, appended to ATTACHMENT_TAG,
        // finds the attachment's node in the feed.
        val asset = (((sent as Result.Success).data.payload as EntryPayload.MessagePayload).content as StaticContentFormat.AttachmentsFormat)
            .attachments.single()
        val uiClient = UIClient.factory.create(UIConfiguration(coreConfig = configuration, conversationId = conversationId))

        ActivityScenario.launch<MessagingInAppActivity>(uiClient.createOpenConversationIntent(context)).use {
            composeRule.waitUntil(timeoutMillis = 10_000) {
                composeRule.onAllNodes(hasTestTag(ATTACHMENT_TAG + asset.id)).fetchSemanticsNodes().isNotEmpty()
            }
            composeRule.onNode(hasText("Sent ", substring = true)).assertIsDisplayed()
            // Opens the viewer; Go to message then returns to the feed, where the attachment must
            // show again.
            composeRule.onNodeWithTag(ATTACHMENT_TAG + asset.id).performClick()
            composeRule.onNodeWithContentDescription("Go to message").performClick()
            composeRule.onNodeWithTag(ATTACHMENT_TAG + asset.id).assertIsDisplayed()
        }
        // single fails unless exactly one upload reached the files path. The multipart body names
        // the file and gives its type.
        val upload = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }
            .filter { it.requestUrl!!.encodedPath.endsWith("/conversations/$conversationId/files") }
            .map { it.body.readUtf8() }
            .single()
        assertTrue(upload, "filename=\"receipt.png\"" in upload && "image/png" in upload)
    }

    @Test
    fun `the overflow menu opens the conversation's transcript fetched from the server`() {
        val configuration = CoreConfiguration(server.url("/smi/").toUrl(), "org-1", "deployment-1")
        val conversationId = UUID.randomUUID()
        runBlocking { CoreClient.factory.create(context, configuration).conversationClient(conversationId).sendMessage("Hi") }
        val uiClient = UIClient.factory.create(UIConfiguration(coreConfig = configuration, conversationId = conversationId))

        ActivityScenario.launch<MessagingInAppActivity>(uiClient.createOpenConversationIntent(context)).use {
            composeRule.waitUntil(timeoutMillis = 10_000) {
                composeRule.onAllNodesWithContentDescription("More options").fetchSemanticsNodes().isNotEmpty()
            }
            composeRule.onNodeWithContentDescription("More options").performClick()
            composeRule.onNode(hasText("Chat transcript")).performClick()
            // The view model holds its spinner for at least 3 s: the looper's clock is moved on.
            composeRule.waitUntil(timeoutMillis = 10_000) {
                // Each poll moves the main looper's clock on by 500 ms, so the 3 s hold passes in
                // about six polls, whatever the real elapsed time.
                ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
                composeRule.onAllNodesWithContentDescription("Share transcript").fetchSemanticsNodes().isNotEmpty()
            }
        }
        // The transcript is written under the cache dir's smi folder, and its text must equal
        // TRANSCRIPT.
        val transcriptFile = File(File(context.cacheDir, "smi"), "chat_transcript.pdf")
        assertEquals(TRANSCRIPT, transcriptFile.readText())
        // Exactly one GET of the transcript is allowed, so opening it must not fetch it twice.
        val requested = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }
            .count { it.method == "GET" && it.requestUrl!!.encodedPath.endsWith("/conversations/$conversationId/transcript") }
        assertEquals(1, requested)
    }
}
