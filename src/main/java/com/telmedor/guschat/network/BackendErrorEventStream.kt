/*
 * Simulates a backend turn that fails partway through. The flow starts a message, opens a text
 * stream, sends one partial delta and then an error event, with fixed pauses between them. The
 * text stream is never closed and the message is never finished, so a collector must treat the
 * error event as the end of the turn. The flow then completes normally instead of throwing.
 */
package com.telmedor.guschat.network

import com.telmedor.guschat.data.DownstreamEvent
import com.telmedor.guschat.data.MessageSource
import com.telmedor.guschat.data.StreamType
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits an ERROR event mid-conversational-response — text has started streaming,
 * then an error terminates the turn.
 */
object BackendErrorEventStream : FakeStreamProvider {

    override val responseId = "backend-error-event"

    /**
     * Each collection runs the builder again, so every collector gets its own message and stream
     * ids.
     */
    override val stream: Flow<DownstreamEvent>
        get() = flow {
            // The start, stream and delta events share these two ids. The error event carries
            // neither id, only a code and a message.
            val messageId = "msg_${UUID.randomUUID()}"
            val streamId = "strm_${UUID.randomUUID()}"

            // StartMessage
            emit(
                DownstreamEvent.StartMessageEvent(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = currentTimestamp(),
                    messageId = messageId,
                    source = MessageSource.GUS,
                )
            )
            delay(100)

            // StartTextStream + partial delta
            emit(
                DownstreamEvent.StartTextStreamEvent(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = currentTimestamp(),
                    messageId = messageId,
                    streamId = streamId,
                    streamType = StreamType.TEXT,
                )
            )
            delay(100)
            emit(
                DownstreamEvent.TextStreamDeltaEvent(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = currentTimestamp(),
                    messageId = messageId,
                    streamId = streamId,
                    text = "Looking up your information...",
                )
            )

            // The error arrives after 100 + 100 + 300 = 500 ms of delay in total.
            delay(300)

            // Error — terminates the turn mid-response
            emit(
                DownstreamEvent.ErrorEvent(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = currentTimestamp(),
                    code = "BENEFITS_SERVICE_UNAVAILABLE",
                    message = "Sorry, I couldn't connect to the benefits service. Please try again later.",
                )
            )
        }
}
