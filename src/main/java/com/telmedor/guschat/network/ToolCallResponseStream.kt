/*
 * Produces a scripted, timed sequence of downstream events that imitates an assistant reply with
 * two tool calls, one succeeding and one failing, followed by streamed text. Everything runs
 * inside a cold flow built in the stream getter, so each collection creates fresh message, stream
 * and tool ids. Events nest in a fixed order: the message starts, a text stream opens, tool start
 * and end pairs run inside it, text deltas arrive, then the stream and the message close in
 * reverse order.
 */
package com.telmedor.guschat.network

import com.telmedor.guschat.data.DownstreamEvent
import com.telmedor.guschat.data.MessageSource
import com.telmedor.guschat.data.StreamType
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object ToolCallResponseStream : FakeStreamProvider {
    override val responseId: String = "tool-call"

    /**
     * Because this is a getter returning a cold flow, each collection replays the whole script
     * from the start with new ids rather than reusing earlier ones.
     */
    override val stream: Flow<DownstreamEvent>
        get() = flow {
            // Every event carries this message id, so a consumer can group the whole sequence
            // under one message.
            val messageId = "msg_${UUID.randomUUID()}"
            // Start, delta and end events of the single text stream share this id.
            val textStreamId = "strm_${UUID.randomUUID()}"

            // Start message
            emit(
                DownstreamEvent.StartMessageEvent(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = currentTimestamp(),
                    messageId = messageId,
                    source = MessageSource.GUS
                )
            )

            // Start text stream
            emit(
                DownstreamEvent.StartTextStreamEvent(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = currentTimestamp(),
                    messageId = messageId,
                    streamId = textStreamId,
                    streamType = StreamType.TEXT
                )
            )

            // Each delay suspends the collector's coroutine, so cancelling the collector stops the
            // script at that point. The delays sum to 1500 + 2000 + 500 + 1500 + 300 = 5800 ms
            // before any text arrives.
            delay(1500)

            // Start first tool call
            val payrollToolId = "tool_${UUID.randomUUID()}"
            // Start and end events share payrollToolId and the tool name, which lets a consumer
            // pair them.
            emit(
                DownstreamEvent.ToolStartEvent(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = currentTimestamp(),
                    messageId = messageId,
                    toolCallId = payrollToolId,
                    toolName = "search_payroll",
                    text = "Looking up your payroll information..."
                )
            )

            delay(2000)

            // End first tool call with success
            emit(
                DownstreamEvent.ToolEndEvent(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = currentTimestamp(),
                    messageId = messageId,
                    toolCallId = payrollToolId,
                    toolName = "search_payroll",
                    text = "Found payroll data",
                    success = true
                )
            )

            // The second tool call starts only after the first has ended, so the two calls never
            // overlap.
            delay(500)

            // Start second tool call
            val taxToolId = "tool_${UUID.randomUUID()}"
            emit(
                DownstreamEvent.ToolStartEvent(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = currentTimestamp(),
                    messageId = messageId,
                    toolCallId = taxToolId,
                    toolName = "calculate_taxes",
                    text = "Calculating tax withholdings..."
                )
            )

            // This end event reports success = false, so the sequence shows the failure path.
            delay(1500)

            // End second tool call with failure
            emit(
                DownstreamEvent.ToolEndEvent(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = currentTimestamp(),
                    messageId = messageId,
                    toolCallId = taxToolId,
                    toolName = "calculate_taxes",
                    text = "Unable to calculate taxes",
                    success = false
                )
            )

            delay(300)

            // Each delta from the helper is wrapped as a text delta on textStreamId, and all of
            // them are emitted before the stream is closed.
            emitWordChunks("Based on your payroll data, here's what I found. Note that I couldn't calculate due to a temporary issue.") { delta ->
                emit(
                    DownstreamEvent.TextStreamDeltaEvent(
                        eventId = UUID.randomUUID().toString(),
                        timestamp = currentTimestamp(),
                        messageId = messageId,
                        streamId = textStreamId,
                        text = delta
                    )
                )
            }

            // End text stream
            emit(
                DownstreamEvent.EndTextStreamEvent(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = currentTimestamp(),
                    messageId = messageId,
                    streamId = textStreamId
                )
            )

            // Finish message
            emit(
                DownstreamEvent.FinishMessageEvent(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = currentTimestamp(),
                    messageId = messageId
                )
            )
        }
}
