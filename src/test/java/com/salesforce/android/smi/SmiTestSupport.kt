package com.salesforce.android.smi

import android.content.Context
import com.salesforce.android.smi.core.internal.InternalCoreClientFactory
import com.salesforce.android.smi.database.room.AuthorizationDatabase
import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.network.data.model.Device
import com.salesforce.android.smi.ui.internal.InternalUIClientFactory
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject

/**
 * The messaging service as a local server: answers by path, counting what it was sent. With
 * [agentMessage], an agent answers the first message of a conversation with it on the event stream.
 */
class MessagingServer(
    private val messageResponses: MutableList<MockResponse> = mutableListOf(),
    private val agentMessage: String? = null,
    private val businessHours: String = """{"businessHours":[]}""",
    private val configuration: String =
        """{"preChatFields":[],"hiddenPreChatFields":[{"name":"Source","label":"Source","type":"Text"}]}""",
) : Dispatcher() {
    /** Each message gets its own time on the service, as a conversation's transcript has no two alike. */
    private val transcriptedTimestamp = AtomicLong(1_700_000_000_000)
    private val messaged = CountDownLatch(1)
    @Volatile private var conversationId: String? = null

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        return when {
            path.endsWith("/configuration") -> MockResponse().setBody(configuration)
            path.endsWith("/businesshours") -> MockResponse().setBody(businessHours)
            path.endsWith("/transcript") -> MockResponse().setHeader("Content-Type", "application/pdf").setBody(TRANSCRIPT)
            path.endsWith("/events") && agentMessage != null -> {
                messaged.await(10, TimeUnit.SECONDS)
                val entry = JSONObject().put("entryId", "agent-1").put("entryType", "Message").put("text", agentMessage)
                    .put("sender", JSONObject().put("subject", "005-agent").put("role", "Agent")).put("senderDisplayName", "Sam")
                MockResponse().setHeader("Content-Type", "text/event-stream")
                    .setBody("id: 1\ndata: ${JSONObject().put("conversationId", conversationId).put("conversationEntry", entry)}\n\n")
            }
            path.endsWith("/messages") || path.endsWith("/files") -> {
                conversationId = request.requestUrl!!.pathSegments.let { it[it.size - 2] }
                messaged.countDown()
                messageResponses.removeFirstOrNull()
                    ?: MockResponse().setBody("""{"transcriptedTimestamp":${transcriptedTimestamp.getAndIncrement()}}""")
            }
            path.endsWith("/conversations") -> MockResponse().setResponseCode(201)
            else -> MockResponse().setResponseCode(404)
        }
    }
}

/** The document the local server gives as a conversation's transcript. */
const val TRANSCRIPT = "%PDF-1.4 transcript of the conversation"

/** Drops the SDK's singletons so each test starts from an empty database and no client. */
fun resetSmi(context: Context) {
    InternalUIClientFactory.destroy()
    InternalCoreClientFactory.destroy(context)
    CoreDatabase.getInstance()?.close()
    CoreDatabase.destroyInstance()
    AuthorizationDatabase.getInstance()?.close()
    AuthorizationDatabase.destroyInstance()
    Device.destroyInstance()
}
