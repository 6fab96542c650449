/*
 * Plays back a scripted chat reply as a cold flow: a message start, a text stream carrying an
 * app-update notice in chunks, the text-stream end and message finish, and then a prompt event
 * asking for an app-update dialog. The getter builds a new flow on each access, and each
 * collection runs the block again. So every collector gets its own message, stream and event IDs.
 * The message events share one messageId, and the text events also share one streamId.
 */
package com.telmedor.guschat.network

import com.telmedor.guschat.data.DownstreamEvent
import com.telmedor.guschat.data.MessageSource
import com.telmedor.guschat.data.StreamType
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object AppUpdateResponseStream : FakeStreamProvider {
    override val responseId: String = "app-update"

    override val stream: Flow<DownstreamEvent>
        get() = flow {
            // These IDs are drawn inside the flow block, so two collections never share a
            // messageId or streamId.
            val messageId = "msg_${UUID.randomUUID()}"
            val textStreamId = "strm_${UUID.randomUUID()}"
            val fullText = "A new update is available for the Gusto app."

            emit(
                DownstreamEvent.StartMessageEvent(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = currentTimestamp(),
                    messageId = messageId,
                    source = MessageSource.GUS,
                ),
            )
            emit(
                DownstreamEvent.StartTextStreamEvent(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = currentTimestamp(),
                    messageId = messageId,
                    streamId = textStreamId,
                    streamType = StreamType.TEXT,
                ),
            )

            // Each chunk passed to the lambda becomes one delta event on the same text stream, in
            // the order the chunks arrive. The lambda calls emit, so it must run in the flow's own
            // coroutine; emitting from another coroutine breaks the flow's context rule.
            emitWordChunks(fullText) { chunk ->
                emit(
                    DownstreamEvent.TextStreamDeltaEvent(
                        eventId = UUID.randomUUID().toString(),
                        timestamp = currentTimestamp(),
                        messageId = messageId,
                        streamId = textStreamId,
                        text = chunk,
                    ),
                )
            }

            // The text stream is closed before FinishMessageEvent, so the stream ends while its
            // message is still open.
            emit(
                DownstreamEvent.EndTextStreamEvent(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = currentTimestamp(),
                    messageId = messageId,
                    streamId = textStreamId,
                ),
            )
            emit(
                DownstreamEvent.FinishMessageEvent(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = currentTimestamp(),
                    messageId = messageId,
                ),
            )
            // The prompt comes after the message has finished and carries no messageId, so it is
            // not tied to that message.
            emit(
                DownstreamEvent.ShowAppUpdatePrompt(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = currentTimestamp(),
                ),
            )
        }
}
