/*
 * Turns service calls into OkHttp requests and parses the replies with org.json into domain
 * objects. Most calls go through call, which sends a JSON body and returns the reply text. Both
 * call and the raw-body calls share request, which builds the URL with url, attaches the bearer
 * token, runs the blocking call on the IO dispatcher and retries a 401 once. The events method
 * sets up its own streaming request outside request, so it gets no 401 retry. The download method
 * uses the given URL as it is, with no org query and no token.
 */
package com.salesforce.android.smi.network.internal.api

import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.network.api.auth.UserVerificationProvider.ChallengeReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.salesforce.android.smi.network.data.domain.prechat.InternalPreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.dto.response.businesshours.BusinessHoursInfo
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AllowedFileTypes
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.TranscriptConfiguration
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import org.json.JSONArray
import org.json.JSONObject

/**
 * The messaging service's HTTP API under the configured URL. Each call is scoped to the
 * configured organisation and deployment. When the deployment verifies users, each request carries
 * the token from [token]; a 401 asks for a fresh one once and repeats the request.
 */
internal class MessagingApi(
    private val configuration: Configuration,
    private val token: suspend (ChallengeReason?) -> String?,
    private val client: OkHttpClient = OkHttpClient(),
) {
    /**
     * Thrown for a non-2xx reply; request puts the failed reply's body text in the message, while
     * download and stream failures use the status text.
     */
    class HttpException(val code: Int, message: String) : IOException("HTTP $code: $message")

    /**
     * Parsed once at construction; toHttpUrl throws IllegalArgumentException for a URL that is not
     * http or https, so a bad configuration fails as soon as the API is created.
     */
    private val baseUrl: HttpUrl = configuration.serviceAPI.toString().toHttpUrl()

    suspend fun businessHours(): BusinessHoursInfo {
        /**
         * call turns an empty body into "{}", so an empty 200 reply parses to an object with no
         * keys instead of failing.
         */
        val json = JSONObject(call("GET", "businesshours"))
        /**
         * A reply with no businessHours array yields an empty list. Each entry must have numeric
         * startTime and endTime fields, or getLong throws a JSONException.
         */
        val hours = json.optJSONArray("businessHours") ?: JSONArray()
        return BusinessHoursInfo(
            List(hours.length()) { index ->
                hours.getJSONObject(index).let { BusinessHoursInfo.BusinessHour(it.getLong("startTime"), it.getLong("endTime")) }
            },
        )
    }

    suspend fun remoteConfiguration(): RemoteConfiguration {
        val json = JSONObject(call("GET", "configuration"))
        // Missing sections fall back instead of failing. Absent field arrays give empty lists, and
        // a missing termsAndConditions object gives null. Absent attachment settings give a
        // disabled configuration with no file types, and absent transcript settings give
        // readOnlyMode false.
        return RemoteConfiguration(
            preChatFields = json.optJSONArray("preChatFields").toPreChatFields(hidden = false),
            hiddenPreChatFields = json.optJSONArray("hiddenPreChatFields").toPreChatFields(hidden = true),
            termsAndConditions = json.optJSONObject("termsAndConditions")?.let {
                // For keys the object lacks, optBoolean gives false and optString gives an empty
                // string.
                TermsAndConditions(it.optBoolean("isTermsAndConditionsEnabled"), it.optBoolean("isTermsAndConditionsRequired"), it.optString("label"))
            },
            attachmentConfiguration = json.optJSONObject("attachmentConfiguration").let { attachments ->
                val types = attachments?.optJSONObject("allowedFileTypes")
                AttachmentConfiguration(
                    attachments?.optBoolean("enable") ?: false,
                    AllowedFileTypes(types?.optJSONArray("image").toStrings(), types?.optJSONArray("video").toStrings()),
                )
            },
            transcriptConfiguration = TranscriptConfiguration(json.optJSONObject("transcriptConfiguration")?.optBoolean("readOnlyMode") ?: false),
        )
    }

    suspend fun createConversation(conversationId: UUID, preChatFields: List<PreChatField>) {
        val routingAttributes = JSONObject()
        // Each pre-chat field becomes one routing attribute named after the field, holding its
        // raw, untrimmed input. A later field with the same name replaces an earlier one, because
        // JSONObject.put overwrites.
        preChatFields.forEach { routingAttributes.put(it.name, it.userInput) }
        // The reply body is not used, but a non-2xx status still throws from request.
        call("POST", "conversations", JSONObject().put("conversationId", conversationId.toString()).put("routingAttributes", routingAttributes))
    }

    /** Sends a text message; returns the time the service transcribed it. */
    suspend fun sendMessage(conversationId: UUID, entryId: String, text: String): Long {
        val json = JSONObject(
            call("POST", "conversations/$conversationId/messages", JSONObject().put("entryId", entryId).put("text", text)),
        )
        // When the reply has no transcriptedTimestamp, or its body was empty, the result falls
        // back to the local clock in epoch milliseconds.
        return json.optLong("transcriptedTimestamp", System.currentTimeMillis())
    }

    /** Sends [files] (each with its MIME type) as one message; returns the time the service transcribed it. */
    suspend fun sendFiles(conversationId: UUID, entryId: String, files: List<Pair<File, String>>): Long {
        // Builds a multipart form with entryId first and one part named files for each file. A
        // MIME type that does not parse becomes a null media type rather than an error. The files
        // are read while the request is sent, so a missing file fails the call with an IOException
        // at that point.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("entryId", entryId)
            .apply { files.forEach { (file, mimeType) -> addFormDataPart("files", file.name, file.asRequestBody(mimeType.toMediaTypeOrNull())) } }
            .build()
        // Uses request directly because the body is multipart rather than JSON. It repeats call's
        // empty-to-"{}" step so that JSONObject does not fail on an empty reply.
        val json = JSONObject(request("POST", "conversations/$conversationId/files", body) { it?.string().orEmpty() }.ifEmpty { "{}" })
        return json.optLong("transcriptedTimestamp", System.currentTimeMillis())
    }

    /** The conversation's transcript, a PDF document the service renders. */
    suspend fun transcript(conversationId: UUID): InputStream =
        ByteArrayInputStream(request("GET", "conversations/$conversationId/transcript") { it?.bytes() ?: ByteArray(0) })

    suspend fun registerDevice(deviceId: String, deviceToken: String) {
        call("POST", "devices", JSONObject().put("deviceId", deviceId).put("deviceToken", deviceToken))
    }

    /** Revokes the verification token; with [deviceId], also drops that device's push registration. */
    suspend fun revokeToken(deviceId: String?) {
        // With a null deviceId, no extra parameter is added, only the org and deployment
        // parameters that url always adds.
        call("DELETE", "authorization", query = deviceId?.let { mapOf("deviceId" to it) }.orEmpty())
    }

    /**
     * The service's event stream after the event [lastEventId], for as long as it is collected and
     * the service keeps it open: each event's id with the entry it carries when that is a text
     * message, null for any other event. [reason] says why a new token is asked for, if one is.
     */
    fun events(lastEventId: String?, reason: ChallengeReason?): Flow<Pair<String?, ConversationEntry?>> = callbackFlow {
        // The request is built each time collection starts. The token is therefore fetched once
        // per collection, and a 401 on the stream fails the flow rather than asking for a new
        // token.
        val request = Request.Builder().url(url("events"))
            .header("Accept", "text/event-stream")
            .apply {
                // With a null lastEventId the header is left out, so the stream is requested
                // without a resume point.
                lastEventId?.let { header("Last-Event-ID", it) }
                // A null token sends the stream request with no Authorization header.
                if (configuration.userVerificationRequired) token(reason)?.let { header("Authorization", "Bearer $it") }
            }
            .build()
        // A read timeout of 0 turns the timeout off, so a quiet stream is not cut. newBuilder
        // shares the client's pool and settings without changing the client that the other calls
        // use.
        val source = EventSources.createFactory(client.newBuilder().readTimeout(0, TimeUnit.SECONDS).build())
            .newEventSource(request, object : EventSourceListener() {
                override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                    // trySendBlocking waits for buffer space on this OkHttp thread, so a slow
                    // collector slows the stream rather than losing events. If the data is not
                    // JSON, lacks conversationEntry, has a bad conversationId or is not a text
                    // message, the event still emits its id, paired with null.
                    trySendBlocking(id to runCatching { JSONObject(data).toMessageEntry() }.getOrNull())
                }

                override fun onClosed(eventSource: EventSource) {
                    // A normal end of the stream completes the flow without an error.
                    channel.close()
                }

                override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                    // The flow ends with the transport exception when there is one. Otherwise it
                    // ends with an HttpException built from the response status, with code 0 when
                    // there is no response either.
                    channel.close(t ?: HttpException(response?.code ?: 0, response?.message.orEmpty()))
                }
            })
        // Keeps the flow open until the collector cancels or the channel is closed, then cancels
        // the event source so the connection is released.
        awaitClose { source.cancel() }
    }

    /**
     * Fetches an absolute URL with the plain client, so no org parameters, token or 401 retry
     * apply. A failed status throws before target is opened. On success, target is overwritten and
     * returned.
     */
    suspend fun download(url: String, target: File): File = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw HttpException(response.code, response.message)
            // The body is copied as a stream, so a large file is never held in memory whole.
            target.outputStream().use { output -> response.body!!.byteStream().copyTo(output) }
        }
        target
    }

    /**
     * Sends an optional JSON body and returns the reply text. An empty body comes back as "{}", so
     * callers can always hand the result to JSONObject.
     */
    private suspend fun call(
        method: String,
        path: String,
        body: JSONObject? = null,
        query: Map<String, String> = emptyMap(),
    ): String = request(method, path, body?.toString()?.toRequestBody(JSON), query) { it?.string().orEmpty() }.ifEmpty { "{}" }

    /**
     * Makes at most two attempts. The first asks token with a null reason. When verification is
     * on, a 401 sets reason to Expired and loops once more. Any other failed status, or a second
     * 401, throws HttpException; read is called only on success.
     */
    private suspend fun <T> request(
        method: String,
        path: String,
        body: RequestBody? = null,
        query: Map<String, String> = emptyMap(),
        read: (ResponseBody?) -> T,
    ): T {
        // The URL is built once outside the loop, so the retry reuses the same URL and request
        // body.
        val url = url(path, query)
        var reason: ChallengeReason? = null
        while (true) {
            val request = Request.Builder().url(url)
                .method(method, body)
                .apply {
                    if (configuration.userVerificationRequired) {
                        // A null token sends the request without Authorization; a resulting 401
                        // then uses up the single retry.
                        token(reason)?.let { header("Authorization", "Bearer $it") }
                    }
                }
                .build()
            // execute blocks, so it runs on the IO dispatcher, and use closes the response, which
            // is why the body is read inside. For example, a 404 with body "not found" gives (404,
            // "not found") and then an HttpException whose message is "HTTP 404: not found".
            val (code, data) = withContext(Dispatchers.IO) {
                client.newCall(request).execute().use { response ->
                    response.code to if (response.isSuccessful) read(response.body) else response.body?.string().orEmpty()
                }
            }
            when {
                // isSuccessful covers the same 200..299 range, so data here always came from read
                // and the unchecked cast holds.
                code in 200..299 -> @Suppress("UNCHECKED_CAST") return data as T
                // Without verification, a 401 throws at once, because only verified deployments
                // retry.
                code == 401 && configuration.userVerificationRequired && reason == null -> reason = ChallengeReason.Expired
                else -> throw HttpException(code, data.toString())
            }
        }
    }

    /**
     * Every path gets the orgId and developerName query parameters, then any extras.
     * addPathSegments splits the path on slashes, so "conversations/<id>/messages" is appended
     * after the base URL's path as three segments.
     */
    private fun url(path: String, query: Map<String, String> = emptyMap()): HttpUrl = baseUrl.newBuilder().addPathSegments(path)
        .addQueryParameter("orgId", configuration.organizationId)
        .addQueryParameter("developerName", configuration.developerName)
        .apply { query.forEach { (name, value) -> addQueryParameter(name, value) } }
        .build()

    /** The text message of an event's conversation entry as the service sent it; null for any other entry. */
    private fun JSONObject.toMessageEntry(): ConversationEntry? {
        // getJSONObject throws when conversationEntry is missing; events catches this and emits
        // null.
        val entry = getJSONObject("conversationEntry")
        // Only entries typed Message that carry a text field become entries; any other entry, or a
        // message without text, gives null.
        if (entry.optString("entryType") != ConversationEntryType.Message.name || !entry.has("text")) return null
        // entryId is required, and identifier and messageId both fall back to it when they are
        // absent.
        val entryId = entry.getString("entryId")
        // A missing sender gives an empty subject and role, and enumValueOf maps the empty role to
        // Unknown.
        val sender = entry.optJSONObject("sender") ?: JSONObject()
        // The conversationId is read from the event object, not from the entry. Stream entries are
        // always marked remote and Sent.
        return CoreConversationEntry(
            entryId = entryId,
            identifier = entry.optString("identifier", entryId),
            conversationId = UUID.fromString(getString("conversationId")),
            sender = CoreParticipant(
                subject = sender.optString("subject"),
                isLocal = false,
                roleType = ParticipantRoleType.enumValueOf(sender.optString("role")),
                displayName = entry.optString("senderDisplayName"),
            ),
            senderDisplayName = entry.optString("senderDisplayName"),
            entryType = ConversationEntryType.Message,
            payload = EntryPayload.MessagePayload(entry.optString("messageId", entryId), StaticContentFormat.TextFormat(entry.getString("text"))),
            timestamp = entry.optLong("transcriptedTimestamp", System.currentTimeMillis()),
            status = ConversationEntryStatus.Sent,
        )
    }

    /**
     * A null array gives an empty list.
     */
    private fun JSONArray?.toStrings(): List<String> = if (this == null) emptyList() else List(length()) { getString(it) }

    /**
     * Each field object must have a name, or getString throws and the whole remoteConfiguration
     * call fails. The order defaults to the field's position in the array, the label to the name,
     * and an unknown or missing type to Text.
     */
    private fun JSONArray?.toPreChatFields(hidden: Boolean): List<PreChatField> {
        if (this == null) return emptyList()
        return List(length()) { index ->
            val field = getJSONObject(index)
            // Type names must match exactly: for example, {"name":"Email","type":"email"} at index
            // 0 gives order 0, label "Email" and type Text, because "email" is not "Email".
            InternalPreChatField(
                name = field.getString("name"),
                order = field.optInt("order", index),
                labels = PreChatLabels(field.optString("label", field.getString("name"))),
                type = PreChatFieldType.entries.firstOrNull { it.name == field.optString("type") } ?: PreChatFieldType.Text,
                required = field.optBoolean("required"),
                maxLength = field.optInt("maxLength"),
                isHidden = hidden,
            )
        }
    }

    private companion object {
        /**
         * The media type for the JSON bodies that call sends.
         */
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
