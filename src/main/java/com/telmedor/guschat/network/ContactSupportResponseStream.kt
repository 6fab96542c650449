/*
 * Scripts a canned reply as a cold Flow of downstream events, with no network involved. Each
 * collection runs the builder anew, so every run gets fresh message and text-stream ids and
 * current timestamps. Events follow a fixed order: start message, start text stream, the text as
 * word chunks, end text stream, finish message, then a contact prompt event. The contact event is
 * sent after the message is finished and carries no message id.
 */
package com.telmedor.guschat.network

import com.telmedor.guschat.data.DownstreamEvent
import com.telmedor.guschat.data.MessageSource
import com.telmedor.guschat.data.StreamType
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Fake stream for the response that offers the user to contact support.
 *
 * This stream:
 * 1. Emits the contact support message text
 * 2. Emits a ShowContactEvent so the UI can render the contact prompt
 */
internal object ContactSupportResponseStream : FakeStreamProvider {
    override val responseId = "contact-support"

    /**
     * A getter rather than a stored value, so every access returns a new flow; nothing is emitted
     * until it is collected.
     */
    override val stream: Flow<DownstreamEvent>
        get() =
            flow {
                // Both ids are generated once per run and reused by every message and text event
                // below, which ties all the deltas to one message and one stream.
                val messageId = "msg_${UUID.randomUUID()}"
                val textStreamId = "strm_${UUID.randomUUID()}"

                emit(
                    DownstreamEvent.StartMessageEvent(
                        eventId = UUID.randomUUID().toString(),
                        timestamp = currentTimestamp(),
                        messageId = messageId,
                        source = MessageSource.GUS
                    )
                )

                emit(
                    DownstreamEvent.StartTextStreamEvent(
                        eventId = UUID.randomUUID().toString(),
                        timestamp = currentTimestamp(),
                        messageId = messageId,
                        streamId = textStreamId,
                        streamType = StreamType.TEXT
                    )
                )

                // Word-by-word streaming of the contact support message
                val message =
                    "I'm sorry, but I wasn't able to help with your request. " +
                        "Would you like to contact our support team?"

                // Every chunk becomes its own delta event on the same stream id, in order, between
                // the start and end text stream events.
                emitWordChunks(message) { chunk ->
                    emit(
                        DownstreamEvent.TextStreamDeltaEvent(
                            eventId = UUID.randomUUID().toString(),
                            timestamp = currentTimestamp(),
                            messageId = messageId,
                            streamId = textStreamId,
                            text = chunk
                        )
                    )
                }

                emit(
                    DownstreamEvent.EndTextStreamEvent(
                        eventId = UUID.randomUUID().toString(),
                        timestamp = currentTimestamp(),
                        messageId = messageId,
                        streamId = textStreamId
                    )
                )

                // Sent only after the text stream has been ended.
                emit(
                    DownstreamEvent.FinishMessageEvent(
                        eventId = UUID.randomUUID().toString(),
                        timestamp = currentTimestamp(),
                        messageId = messageId
                    )
                )

                // Show the contact support prompt widget
                emit(
                    DownstreamEvent.ShowContactEvent(
                        eventId = UUID.randomUUID().toString(),
                        timestamp = currentTimestamp(),
                        showContactButton = true
                    )
                )
            }
}
