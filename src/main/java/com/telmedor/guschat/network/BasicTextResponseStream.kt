/*
 * Simulates a complete, successful assistant turn as a cold flow. Events come in this order:
 * message start, text stream start, three text deltas, text stream end, message finish. Every
 * event carries the same message id, and the text stream events also share one stream id. Both ids
 * are generated afresh each time the flow is collected, and fixed pauses spread the events out.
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
 * Emits a standard conversational text response:
 * StartMessage → StartTextStream → TextStreamDelta (x3) → EndTextStream → FinishMessage
 */
object BasicTextResponseStream : FakeStreamProvider {

    /**
     * This is a fixed string, unlike the ids generated inside the flow, so it is the same on every
     * collection.
     */
    override val responseId = "basic-text-response"

    override val stream: Flow<DownstreamEvent>
        get() = flow {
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
            delay(50)

            // StartTextStream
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

            // TextStreamDeltas, with a pause between consecutive deltas
            val words = listOf("Hello,", " how can", " I help you?")
            for ((index, word) in words.withIndex()) {
                emit(
                    DownstreamEvent.TextStreamDeltaEvent(
                        eventId = UUID.randomUUID().toString(),
                        timestamp = currentTimestamp(),
                        messageId = messageId,
                        streamId = streamId,
                        text = word,
                    )
                )
                // lastIndex is 2, so pauses follow only deltas 0 and 1. The last delta is followed
                // by the 50 ms pause below instead.
                if (index < words.lastIndex) delay(150)
            }

            delay(50)

            // EndTextStream
            emit(
                DownstreamEvent.EndTextStreamEvent(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = currentTimestamp(),
                    messageId = messageId,
                    streamId = streamId,
                )
            )
            // The whole turn takes 50 + 100 + 150 + 150 + 50 + 50 = 550 ms of delay.
            delay(50)

            // FinishMessage
            emit(
                DownstreamEvent.FinishMessageEvent(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = currentTimestamp(),
                    messageId = messageId,
                )
            )
        }
}
