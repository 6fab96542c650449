/*
 * Builds a scripted GUS reply as a cold flow of events: message start, a reasoning text stream, a
 * PDF file event, a plain text stream, then finish. Every event carries the same message id, and
 * each delta also carries the id of its own stream. A stream is opened, filled and closed before
 * the next one opens, so deltas from the two streams never interleave. Because the flow body runs
 * again for each collector, every collection gets fresh ids.
 */
package com.telmedor.guschat.network

import com.telmedor.guschat.data.DownstreamEvent
import com.telmedor.guschat.data.MessageSource
import com.telmedor.guschat.data.StreamType
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Fake response stream: file processing, generates a file in the response.
 */
object FileProcessingResponseStream : FakeStreamProvider {

    /**
     * Fixed for this provider, unlike the ids generated inside the stream, which change on every
     * collection.
     */
    override val responseId: String = "file-processing"

    /**
     * A getter, so each access builds a new flow and no state is shared between collectors.
     */
    override val stream: Flow<DownstreamEvent>
        get() = flow {
            // This is created inside the builder, so two collectors of the same flow see different
            // message ids.
            val messageId = "msg_${UUID.randomUUID()}"
            // The reasoning and text streams need distinct ids so that a consumer can keep their
            // deltas apart.
            val reasoningStreamId = "strm_${UUID.randomUUID()}"
            val textStreamId = "strm_${UUID.randomUUID()}"

            // 1. Start message (GUS)
            emit(DownstreamEvent.StartMessageEvent(
                eventId = UUID.randomUUID().toString(),
                timestamp = currentTimestamp(),
                messageId = messageId,
                source = MessageSource.GUS
            ))

            // 2. Reasoning: "Analyzing file..."
            emit(DownstreamEvent.StartTextStreamEvent(
                eventId = UUID.randomUUID().toString(),
                timestamp = currentTimestamp(),
                messageId = messageId,
                streamId = reasoningStreamId,
                streamType = StreamType.REASONING
            ))

            val reasoning = "Analyzing your file now and extracting key details."
            // Each chunk handed to the lambda becomes one delta on the reasoning stream, sent
            // after that stream's start event.
            emitWordChunks(reasoning) { chunk ->
                emit(DownstreamEvent.TextStreamDeltaEvent(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = currentTimestamp(),
                    messageId = messageId,
                    streamId = reasoningStreamId,
                    text = chunk
                ))
            }

            // The reasoning stream is closed before the file event and before the text stream
            // opens.
            emit(DownstreamEvent.EndTextStreamEvent(
                eventId = UUID.randomUUID().toString(),
                timestamp = currentTimestamp(),
                messageId = messageId,
                streamId = reasoningStreamId
            ))

            // 3. File event (generated file)
            emit(DownstreamEvent.FileEvent(
                eventId = UUID.randomUUID().toString(),
                timestamp = currentTimestamp(),
                messageId = messageId,
                url = "https://example.com/processed_report.pdf",
                mediaType = "application/pdf"
            ))

            // 4. Text: summary
            emit(DownstreamEvent.StartTextStreamEvent(
                eventId = UUID.randomUUID().toString(),
                timestamp = currentTimestamp(),
                messageId = messageId,
                streamId = textStreamId,
                streamType = StreamType.TEXT
            ))

            val text = "Your file has been processed. I've attached a summary report."
            // The chunks carry the text stream id, not the reasoning id.
            emitWordChunks(text) { chunk ->
                emit(DownstreamEvent.TextStreamDeltaEvent(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = currentTimestamp(),
                    messageId = messageId,
                    streamId = textStreamId,
                    text = chunk
                ))
            }

            // Closing the text stream must come before the finish event, which is the last event
            // emitted.
            emit(DownstreamEvent.EndTextStreamEvent(
                eventId = UUID.randomUUID().toString(),
                timestamp = currentTimestamp(),
                messageId = messageId,
                streamId = textStreamId
            ))

            // 5. Finish message
            emit(DownstreamEvent.FinishMessageEvent(
                eventId = UUID.randomUUID().toString(),
                timestamp = currentTimestamp(),
                messageId = messageId
            ))
        }
}
