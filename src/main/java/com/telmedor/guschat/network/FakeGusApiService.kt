/*
 * Simulates the chat backend without network traffic. Starting a conversation and sending feedback
 * always succeed. A message reply is one of a fixed set of canned event streams, chosen by
 * matching the message text against each stream's response id. Polling yields one error event, and
 * uploads emit timed progress.
 */
package com.telmedor.guschat.network

import com.telmedor.guschat.data.DownstreamEvent
import com.telmedor.guschat.network.model.GusFeedbackRequest
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.OkHttpClient

class FakeGusApiService @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val httpClient: OkHttpClient = OkHttpClient()
) : GusApiService {

    val defaultStreamProvider: FakeStreamProvider = BasicTextResponseStream

    /**
     * associateBy keeps list order and, for a duplicate id, the last provider; that order decides
     * which id wins in streamingMessage when several match.
     */
    private val streamProviders: Map<String, FakeStreamProvider> = listOf<FakeStreamProvider>(
        BasicTextResponseStream,
        InterleavedToolResponseStream,
        BackendErrorEventStream
    ).associateBy { it.responseId }

    override suspend fun startConversation(): Result<ConversationStart> {
        delay(200)

        // The millisecond suffix gives each call a different id, unless two calls start within the
        // same millisecond.
        val conversationId = "fake-conversation-id-${System.currentTimeMillis()}"
        val suggestions = listOf(
            "What can you help me with?",
            "Tell me about my payroll",
            "How do I update my tax information?"
        )

        return Result.success(ConversationStart(conversationId, suggestions))
    }

    override suspend fun streamingMessage(conversationId: String, message: GusApiMessage): Flow<DownstreamEvent> {
        // Pick the first provider whose response id appears in the message text
        val matchingProvider = streamProviders.keys.firstOrNull { responseId ->
            message.text.lowercase().contains(responseId.lowercase())
        }

        // Matching is a case-insensitive substring search that ignores conversationId, so a
        // message containing no id falls back to the default stream.
        return if (matchingProvider != null) {
            streamProviders[matchingProvider]!!.stream
        } else {
            defaultStreamProvider.stream
        }
    }

    override suspend fun pollingMessage(conversationId: String, messageId: String, pollingKey: String): Flow<DownstreamEvent> = flow {
        val errorEvent = DownstreamEvent.ErrorEvent(
            UUID.randomUUID().toString(),
            "",
            "",
            "UNIMPLEMENTED ERROR"
        )

        emit(errorEvent)
    }

    override fun uploadFiles(
        sessionId: String,
        files: List<FileInfo>
    ): Flow<UploadProgress> = flow {

        // Files are handled one after another, with ten 100 ms waits before each Success, so each
        // file adds about a second. An empty list completes without emitting.
        for (file in files) {
            // Simulated progress in ten steps
            for (progress in 1..10) {
                delay(100)
                // Step 1 gives 0.1 and step 10 gives 1.0.
                emit(UploadProgress.InProgress(file.fileUri, progress / 10f))
            }

            emit(
                UploadProgress.Success(
                    GusUploadedFile(
                        fileId = UUID.randomUUID().toString(),
                        fileName = file.fileName,
                        mediaType = file.fileType,
                        localUri = file.fileUri
                    )
                )
            )
        }
    }

    override suspend fun sendFeedback(
        conversationId: String,
        feedbackRequest: GusFeedbackRequest
    ): Result<Unit> {
        return Result.success(Unit)
    }
}
