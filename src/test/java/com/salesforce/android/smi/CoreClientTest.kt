/*
 * Exercises the core messaging client against a MockWebServer using the MessagingServer
 * dispatcher. setUp creates the client on the server's /smi/ base URL and registers two providers.
 * The verification provider hands out numbered JWTs and records why it was asked; the hidden
 * pre-chat provider fills in the Source field. Tests then read the server's recorded requests and
 * the local database to see what was sent and stored. tearDown resets the SDK's state and stops
 * the server.
 */
package com.salesforce.android.smi

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.core.PreChatValuesProvider
import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.network.api.auth.UserVerificationProvider
import com.salesforce.android.smi.network.api.auth.UserVerificationToken
import com.salesforce.android.smi.network.data.domain.conversation.ConversationStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.prechat.InternalPreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.internal.common.domain.extensions.throttled
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoreClientTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()
    /**
     * Passed to MessagingServer. The tests that add a response here expect the next message call
     * to receive it.
     */
    private val messageResponses = mutableListOf<MockResponse>()
    /**
     * Each challenge appends its reason, so the list size doubles as the token number: the first
     * challenge yields jwt-1 and the second yields jwt-2.
     */
    private val challenges = mutableListOf<UserVerificationProvider.ChallengeReason>()

    private lateinit var client: CoreClient

    @Before
    fun setUp() {
        server.dispatcher = MessagingServer(
            messageResponses,
            businessHours = """{"businessHours":[{"startTime":0,"endTime":${Long.MAX_VALUE}}]}""",
        )
        server.start()
        val configuration = CoreConfiguration(server.url("/smi/").toUrl(), "org-1", "deployment-1", true)
        client = CoreClient.factory.create(context = context, config = configuration).apply {
            registerUserVerificationProvider(object : UserVerificationProvider {
                override suspend fun userVerificationChallenge(
                    reason: UserVerificationProvider.ChallengeReason,
                ): UserVerificationToken {
                    challenges += reason
                    return UserVerificationToken(UserVerificationToken.UserVerificationType.JWT, "jwt-${challenges.size}")
                }
            })
            registerHiddenPreChatValuesProvider(object : PreChatValuesProvider {
                override suspend fun setValues(input: List<PreChatField>): List<PreChatField> =
                    input.onEach { if (it.name == "Source") it.userInput = "Android app" }
            })
        }
    }

    @After
    fun tearDown() {
        resetSmi(context)
        server.shutdown()
    }

    @Test
    fun `a sent message reaches the server and is stored as sent in the conversation`() = runBlocking {
        val conversationId = UUID.randomUUID()
        val conversationClient = client.conversationClient(conversationId)

        val result = conversationClient.sendMessage("Hello, I need help")

        assertTrue("$result", result is Result.Success)
        // requestCount is the number of requests already received, so none of these takeRequest
        // calls blocks.
        val requests = List(server.requestCount) { server.takeRequest() }
        // single fails if the conversation was created more than once or not at all.
        val created = requests.single { it.requestUrl!!.encodedPath == "/smi/conversations" }
        assertEquals("Android app", JSONObject(created.body.readUtf8()).getJSONObject("routingAttributes").getString("Source"))
        val sent = requests.single { it.requestUrl!!.encodedPath == "/smi/conversations/$conversationId/messages" }
        assertEquals("Hello, I need help", JSONObject(sent.body.readUtf8()).getString("text"))
        assertEquals("Bearer jwt-1", sent.getHeader("Authorization"))
        assertEquals("deployment-1", sent.requestUrl!!.queryParameter("developerName"))

        val stored = CoreDatabase.getInstance(context).conversationEntryDao().read(conversationId).single()
        assertEquals("Hello, I need help", stored.message?.text)
        // Status is stored as the enum's ordinal, so reordering ConversationEntryStatus would
        // change the stored numbers.
        assertEquals(ConversationEntryStatus.Sent.ordinal, stored.conversationEntry.status)
        // A fixed value rather than the device clock is expected, so the transcript timestamp must
        // come from the server's reply.
        assertEquals(1700000000000L, stored.conversationEntry.transcriptedTimestamp)
        val conversation = (conversationClient.conversation.first() as Result.Success).data
        assertEquals(ConversationStatus.Open, conversation.status)
        assertEquals("Android app", conversation.preChatFields.single { it.name == "Source" }.userInput)
    }

    @Test
    fun `a message the server refuses is stored as an error`() = runBlocking {
        messageResponses += MockResponse().setResponseCode(500)
        val conversationId = UUID.randomUUID()

        // The 500 reply surfaces as Result.Error rather than an exception, and the entry is still
        // written, with status Error.
        val result = client.conversationClient(conversationId).sendMessage("Lost")

        assertTrue(result is Result.Error)
        val stored = CoreDatabase.getInstance(context).conversationEntryDao().read(conversationId).single()
        assertEquals(ConversationEntryStatus.Error.ordinal, stored.conversationEntry.status)
    }

    @Test
    fun `the conversation's participant link is read back by the conversation's id`() = runBlocking {
        val conversationId = UUID.randomUUID()
        client.conversationClient(conversationId).sendMessage("Hello")

        val link = CoreDatabase.getInstance(context).conversationParticipantCrossRefDao().read(conversationId)

        assertEquals(conversationId, link.identifier)
    }

    @Test
    fun `a conversation client the app drops is let go after its throttled use`() {
        // The client is held only by a local var. Once throttled has been read, the var is cleared
        // and only the weak reference remains. Up to 20 rounds of gc plus a 50 ms sleep, about 1 s
        // in all, give the collector its chance. The test fails if anything still holds the
        // client.
        var conversation: ConversationClient? = client.conversationClient(UUID.randomUUID())
        conversation!!.throttled
        val dropped = WeakReference(conversation)
        conversation = null

        repeat(20) {
            if (dropped.get() != null) {
                System.gc()
                Thread.sleep(50)
            }
        }

        assertNull(dropped.get())
    }

    @Test
    fun `an expired token is replaced once through the provider and the call repeated`() = runBlocking {
        // One 401 for the first message call. The client is expected to ask the provider again
        // with reason Expired and resend, so the two message requests carry jwt-1 and then jwt-2,
        // and the result is still Success.
        messageResponses += MockResponse().setResponseCode(401)

        val result = client.conversationClient(UUID.randomUUID()).sendMessage("Again")

        assertTrue("$result", result is Result.Success)
        assertEquals(
            listOf(UserVerificationProvider.ChallengeReason.Initial, UserVerificationProvider.ChallengeReason.Expired),
            challenges,
        )
        val authorizations = List(server.requestCount) { server.takeRequest() }
            .filter { it.requestUrl!!.encodedPath.endsWith("/messages") }
            .map { it.getHeader("Authorization") }
        assertEquals(listOf("Bearer jwt-1", "Bearer jwt-2"), authorizations)
    }

    @Test
    fun `business hours tell whether now falls in one of the periods`() = runBlocking {
        // The data is present because setUp gave the server one period.
        val hours = (client.retrieveBusinessHours() as Result.Success).data!!

        assertTrue(hours.isWithinBusinessHours())
        // The period ends at Long.MAX_VALUE, and a time equal to that end counts as outside it.
        assertFalse(hours.isWithinBusinessHours(now = Long.MAX_VALUE))
    }

    @Test
    fun `pre-chat fields hold their input to their type and required terms must be accepted`() {
        // Builds a field named f with the given type and input and returns its validation result;
        // required defaults to false.
        fun field(type: PreChatFieldType, input: String, required: Boolean = false) =
            InternalPreChatField(name = "f", type = type, required = required, userInput = input).validate()
        assertEquals(PreChatErrorType.None, field(PreChatFieldType.Phone, "+1 (415) 555-0100"))
        assertEquals(PreChatErrorType.PhoneFormat, field(PreChatFieldType.Phone, "555-01"))
        assertEquals(PreChatErrorType.NumberFormat, field(PreChatFieldType.Number, "12a"))
        // An empty optional email passes, while an empty required checkbox fails as RequiredField.
        assertEquals(PreChatErrorType.None, field(PreChatFieldType.Email, "", required = false))
        assertEquals(PreChatErrorType.RequiredField, field(PreChatFieldType.Checkbox, "", required = true))
        // Terms that are both enabled and required fail until userInput reads true.
        val terms = TermsAndConditions(isTermsAndConditionsEnabled = true, isTermsAndConditionsRequired = true, label = "Terms")
        assertEquals(PreChatErrorType.RequiresTermsAccepted, terms.validate())
        terms.userInput = "true"
        assertEquals(PreChatErrorType.None, terms.validate())
    }
}
