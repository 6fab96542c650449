/*
 * Plays back a scripted assistant reply as a cold Flow of DownstreamEvent values: a message opens,
 * five text streams run one after another, and then the message finishes. Each stream goes through
 * start, delta chunks and end before the next one starts, so two streams are never open at once.
 * The streams come as two REASONING, then two TOOLS, then one TEXT. All of them share one message
 * id. Each event gets its own random event id and a currentTimestamp() value.
 */
package com.telmedor.guschat.network

import com.telmedor.guschat.data.DownstreamEvent
import com.telmedor.guschat.data.MessageSource
import com.telmedor.guschat.data.StreamType
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A singleton, so every caller shares one responseId and one Flow instance, while the ids created
 * inside the flow block are still new on each run.
 */
object InterleavedToolResponseStream : FakeStreamProvider {
    /**
     * A fixed string that stays the same across collections, unlike the ids generated inside the
     * stream.
     */
    override val responseId = "interleaved-tool-response"

    /**
     * The flow builder is cold, so the block runs from the top for each collector, and two
     * collectors get different message and stream ids.
     */
    override val stream: Flow<DownstreamEvent> = flow {
        // Every event below carries this id, and each stream event pairs it with one of the stream
        // ids.
        val messageId = "msg_${UUID.randomUUID()}"
        // All five stream ids are created before anything is emitted, so the Start, delta and End
        // events of one stream share one id.
        val reasoning1StreamId = "strm_${UUID.randomUUID()}"
        val reasoning2StreamId = "strm_${UUID.randomUUID()}"
        val tools1StreamId = "strm_${UUID.randomUUID()}"
        val tools2StreamId = "strm_${UUID.randomUUID()}"
        val textStreamId = "strm_${UUID.randomUUID()}"

        // Start message
        emit(DownstreamEvent.StartMessageEvent(
            UUID.randomUUID().toString(),
            currentTimestamp(),
            messageId,
            MessageSource.GUS
        ))

        // Start first reasoning stream
        emit(DownstreamEvent.StartTextStreamEvent(
            UUID.randomUUID().toString(),
            currentTimestamp(),
            messageId,
            reasoning1StreamId,
            StreamType.REASONING
        ))

        // Each chunk passed to the lambda becomes one TextStreamDeltaEvent on the open stream, and
        // emitWordChunks decides how the text is split.
        emitWordChunks("Let me think about this...") { chunk ->
            emit(DownstreamEvent.TextStreamDeltaEvent(
                UUID.randomUUID().toString(),
                currentTimestamp(),
                messageId,
                reasoning1StreamId,
                chunk
            ))
        }

        // The first reasoning stream closes before the second one opens, which keeps the streams
        // strictly one after another.
        emit(DownstreamEvent.EndTextStreamEvent(
            UUID.randomUUID().toString(),
            currentTimestamp(),
            messageId,
            reasoning1StreamId
        ))

        // Start second reasoning stream
        emit(DownstreamEvent.StartTextStreamEvent(
            UUID.randomUUID().toString(),
            currentTimestamp(),
            messageId,
            reasoning2StreamId,
            StreamType.REASONING
        ))

        emitWordChunks("Analyzing the question...") { chunk ->
            emit(DownstreamEvent.TextStreamDeltaEvent(
                UUID.randomUUID().toString(),
                currentTimestamp(),
                messageId,
                reasoning2StreamId,
                chunk
            ))
        }

        emit(DownstreamEvent.EndTextStreamEvent(
            UUID.randomUUID().toString(),
            currentTimestamp(),
            messageId,
            reasoning2StreamId
        ))

        // Start first tool stream
        emit(DownstreamEvent.StartTextStreamEvent(
            UUID.randomUUID().toString(),
            currentTimestamp(),
            messageId,
            tools1StreamId,
            StreamType.TOOLS
        ))

        // The TOOLS streams have the same start, chunks and end shape as the reasoning streams,
        // with only the StreamType and the text changed.
        emitWordChunks("Using search tool...") { chunk ->
            emit(DownstreamEvent.TextStreamDeltaEvent(
                UUID.randomUUID().toString(),
                currentTimestamp(),
                messageId,
                tools1StreamId,
                chunk
            ))
        }

        emit(DownstreamEvent.EndTextStreamEvent(
            UUID.randomUUID().toString(),
            currentTimestamp(),
            messageId,
            tools1StreamId
        ))

        // Start second tool stream
        emit(DownstreamEvent.StartTextStreamEvent(
            UUID.randomUUID().toString(),
            currentTimestamp(),
            messageId,
            tools2StreamId,
            StreamType.TOOLS
        ))

        emitWordChunks("Fetching data...") { chunk ->
            emit(DownstreamEvent.TextStreamDeltaEvent(
                UUID.randomUUID().toString(),
                currentTimestamp(),
                messageId,
                tools2StreamId,
                chunk
            ))
        }

        emit(DownstreamEvent.EndTextStreamEvent(
            UUID.randomUUID().toString(),
            currentTimestamp(),
            messageId,
            tools2StreamId
        ))

        // Start text response
        emit(DownstreamEvent.StartTextStreamEvent(
            UUID.randomUUID().toString(),
            currentTimestamp(),
            messageId,
            textStreamId,
            StreamType.TEXT
        ))

        // The only TEXT stream comes last, after all the REASONING and TOOLS streams have ended.
        emitWordChunks("Based on my analysis, here's what I found: This demonstrates reasoning and tool usage streams!") { chunk ->
            emit(DownstreamEvent.TextStreamDeltaEvent(
                UUID.randomUUID().toString(),
                currentTimestamp(),
                messageId,
                textStreamId,
                chunk
            ))
        }

        emit(DownstreamEvent.EndTextStreamEvent(
            UUID.randomUUID().toString(),
            currentTimestamp(),
            messageId,
            textStreamId
        ))

        // This is emitted after the final EndTextStreamEvent, so a collector sees every stream
        // closed before the message finishes.
        emit(DownstreamEvent.FinishMessageEvent(
            UUID.randomUUID().toString(),
            currentTimestamp(),
            messageId
        ))
    }
}
