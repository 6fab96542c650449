/*
 * Scripts an instant assistant reply as a cold flow of downstream events with no pauses. Each
 * collection emits five events in a fixed order: start the message, open a text stream, deliver
 * the whole text in one delta, close the stream, then finish the message. All five share one
 * messageId, and the three stream events also share one streamId.
 */
package com.telmedor.guschat.network

import com.telmedor.guschat.data.DownstreamEvent
import com.telmedor.guschat.data.MessageSource
import com.telmedor.guschat.data.StreamType
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object LegacyBasicTextResponseStream: FakeStreamProvider {
    override val responseId: String
        get() = "legacy-basic"

    override val stream: Flow<DownstreamEvent>
        get() = flow {
            // The ids are created inside the flow block, so every collection of this flow runs it
            // again and gets new message and stream ids.
            val messageId = "msg_${UUID.randomUUID()}"
            val streamId = "strm_${UUID.randomUUID()}"
            emit(
                DownstreamEvent.StartMessageEvent(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = currentTimestamp(),
                    messageId = messageId,
                    source = MessageSource.GUS,
                )
            )
            emit(
                DownstreamEvent.StartTextStreamEvent(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = currentTimestamp(),
                    messageId = messageId,
                    streamId = streamId,
                    streamType = StreamType.TEXT,
                )
            )
            // The entire reply arrives in this single delta, so nothing partial ever shows between
            // stream start and end.
            emit(
                DownstreamEvent.TextStreamDeltaEvent(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = currentTimestamp(),
                    messageId = messageId,
                    streamId = streamId,
                    text = "This is an instant response with no streaming.",
                )
            )
            emit(
                DownstreamEvent.EndTextStreamEvent(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = currentTimestamp(),
                    messageId = messageId,
                    streamId = streamId,
                )
            )
            emit(
                DownstreamEvent.FinishMessageEvent(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = currentTimestamp(),
                    messageId = messageId,
                )
            )
        }
}
