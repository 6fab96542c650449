/*
 * Scripts a delayed, very long assistant reply as a cold flow of downstream events. Each
 * collection emits start message and start text stream, waits two seconds, then sends one tall
 * text delta, closes the stream and finishes the message. All events share one messageId and the
 * stream events share one streamId, so the order and ids match the instant reply while the pause
 * and length differ.
 */
package com.telmedor.guschat.network

import com.telmedor.guschat.data.DownstreamEvent
import com.telmedor.guschat.data.MessageSource
import com.telmedor.guschat.data.StreamType
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object LongTextResponseStream: FakeStreamProvider {
    override val responseId: String
        get() = "long-text-response"

    override val stream: Flow<DownstreamEvent>
        get() = flow {
            // Generated per collection, because the flow body reruns for every collector, so
            // separate collections get separate ids.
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

            // The two-second pause leaves an opened but empty text stream in place before any text
            // arrives; delay is cancellable, so cancelling the collector here skips every later
            // event, including the end and finish events.
            delay(2000)

            // The raw string's lines already start at column zero and its first and last lines are
            // not blank, so trimIndent changes nothing and the Markdown-style headings stay
            // intact.
            emit(
                DownstreamEvent.TextStreamDeltaEvent(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = currentTimestamp(),
                    messageId = messageId,
                    streamId = streamId,
                    text = """# This is a very long response

This message is intentionally very tall to test scroll behavior when the bot responds with a long message.

## Section 1: Introduction

Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris.

## Section 2: Details

Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. Excepteur sint occaecat cupidatat non proident.

## Section 3: More Information

Sed ut perspiciatis unde omnis iste natus error sit voluptatem accusantium doloremque laudantium, totam rem aperiam.

## Section 4: Additional Content

Nemo enim ipsam voluptatem quia voluptas sit aspernatur aut odit aut fugit, sed quia consequuntur magni dolores eos qui ratione voluptatem sequi nesciunt.

## Section 5: Even More Content

Neque porro quisquam est, qui dolorem ipsum quia dolor sit amet, consectetur, adipisci velit, sed quia non numquam eius modi tempora incidunt ut labore et dolore magnam aliquam quaerat voluptatem.

## Section 6: Final Section

At vero eos et accusamus et iusto odio dignissimos ducimus qui blanditiis praesentium voluptatum deleniti atque corrupti quos dolores et quas molestias excepturi sint occaecati cupiditate non provident.

## Section 7: Conclusion

This is the end of the very long message. If you can see this, the message has scrolled correctly!""".trimIndent(),
                )
            )
            // Stream end comes only after the delta, and message finish last, mirroring the start
            // order in reverse.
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
