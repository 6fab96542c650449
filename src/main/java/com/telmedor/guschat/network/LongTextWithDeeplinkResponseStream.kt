/*
 * Plays back a scripted assistant reply as a cold Flow of DownstreamEvent values, for use wherever
 * a FakeStreamProvider is expected. One collection walks a fixed sequence: message start, a paired
 * tool start and end, a text stream delivered in chunks, a stream end, a full-text replacement, a
 * link event and a message finish. Every event carries the same messageId, and the tool events
 * share one callId. The text, replacement and link events share one streamId. The replacement
 * swaps the inline article URL for a generated reference id, and the link event maps that same id
 * back to the URL with the INTERNAL deep link type.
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
 * Fake "can I have expense reimbursements and pet supplies?" flow:
 * tool call → long text with replacement → deeplink with INTERNAL type.
 */
object LongTextWithDeeplinkResponseStream : FakeStreamProvider {

    /**
     * Identifier under which this scripted reply is exposed; it is a fixed string, unlike the
     * per-run ids generated inside the stream.
     */
    override val responseId = "long-text-with-deeplink"

    /**
     * Because flow { } is cold, this block runs again for each collector, so every collection gets
     * fresh UUID-based ids and timestamps rather than replaying the same values.
     */
    override val stream: Flow<DownstreamEvent> = flow {
        // The prefixes only label the ids; the random UUID part keeps ids from separate
        // collections from colliding.
        val messageId = "msg_${UUID.randomUUID()}"
        val streamId = "strm_${UUID.randomUUID()}"
        val callId = "call_${UUID.randomUUID()}"
        // Left without a prefix because it appears verbatim as the markdown link target in
        // replacedText and as linkId on the HandleLinkEvent; both must hold this exact string for
        // the link to be matched.
        val deeplinkReferenceId = UUID.randomUUID().toString()

        // 1. StartMessage
        emit(
            DownstreamEvent.StartMessageEvent(
                eventId = UUID.randomUUID().toString(),
                timestamp = currentTimestamp(),
                messageId = messageId,
                source = MessageSource.GUS
            )
        )

        delay(50)

        // 2. ToolStart — searching knowledge base
        emit(
            DownstreamEvent.ToolStartEvent(
                eventId = UUID.randomUUID().toString(),
                timestamp = currentTimestamp(),
                messageId = messageId,
                toolCallId = callId,
                toolName = "retrieve_from_knowledge_base",
                text = "Retrieving from knowledge base..."
            )
        )

        // The longest pause keeps the tool-in-progress state visible; the fixed delays in the
        // whole script add up to 900 ms (50+500+100+50+50+50+50+50) before counting any pacing
        // inside emitWordChunks.
        delay(500)

        // 3. ToolEnd — retrieved
        emit(
            DownstreamEvent.ToolEndEvent(
                eventId = UUID.randomUUID().toString(),
                timestamp = currentTimestamp(),
                messageId = messageId,
                toolCallId = callId,
                toolName = "retrieve_from_knowledge_base",
                text = "Retrieved from knowledge base",
                success = true
            )
        )

        delay(100)

        // 4. StartTextStream
        emit(
            DownstreamEvent.StartTextStreamEvent(
                eventId = UUID.randomUUID().toString(),
                timestamp = currentTimestamp(),
                messageId = messageId,
                streamId = streamId,
                streamType = StreamType.TEXT
            )
        )

        delay(50)

        // 5. TextStreamDelta — the text streamed in word chunks with the article URL inline
        val fullStreamText = "You can create and reimburse expenses in Examplepay for a wide range of " +
            "business costs, and you may also add custom expense categories—such as pet supplies " +
            "for a company mascot—if you decide it fits your business needs. The knowledge base " +
            "doesn't specifically mention pet supplies or whether these costs are tax-deductible, " +
            "so it's a good idea to talk to a tax professional before claiming these as business " +
            "expenses. This information is provided for general guidance only. Examplepay does not " +
            "provide legal or tax advice. Consult a qualified professional for advice specific to " +
            "your situation.\n\n\n\nFor more information, please refer to the Examplepay support article: " +
            "[Reimbursements and expenses (for admins)](https://support.example/article/100010030100000)."

        // Each chunk handed to the lambda becomes its own TextStreamDeltaEvent carrying the same
        // messageId and streamId, so chunk boundaries are decided entirely by emitWordChunks.
        emitWordChunks(fullStreamText) { chunk ->
            emit(
                DownstreamEvent.TextStreamDeltaEvent(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = currentTimestamp(),
                    messageId = messageId,
                    streamId = streamId,
                    text = chunk
                )
            )
        }

        // EndTextStream goes out before ReplaceStream, so the replacement applies to a stream that
        // has already received all its deltas.
        delay(50)

        // 6. EndTextStream
        emit(
            DownstreamEvent.EndTextStreamEvent(
                eventId = UUID.randomUUID().toString(),
                timestamp = currentTimestamp(),
                messageId = messageId,
                streamId = streamId
            )
        )

        delay(50)

        // 7. ReplaceStream — same text with the deeplink reference id in place of the URL
        val replacedText = "You can create and reimburse expenses in Examplepay for a wide range of " +
                "business costs, and you may also add custom expense categories—such as pet supplies " +
                "for a company mascot—if you decide it fits your business needs. The knowledge base " +
                "doesn't specifically mention pet supplies or whether these costs are tax-deductible, " +
                "so it's a good idea to talk to a tax professional before claiming these as business " +
                "expenses. This information is provided for general guidance only. Examplepay does not " +
                "provide legal or tax advice. Consult a qualified professional for advice specific to " +
                "your situation.\n\n\n\nFor more information, please refer to the Examplepay support article: " +
                "[Reimbursements and expenses (for admins)]($deeplinkReferenceId)."

        // replacedText matches fullStreamText character for character except the link target in
        // the final parentheses, so applying the replacement changes only the URL.
        emit(
            DownstreamEvent.ReplaceStreamEvent(
                eventId = UUID.randomUUID().toString(),
                timestamp = currentTimestamp(),
                messageId = messageId,
                streamId = streamId,
                modifiedText = replacedText
            )
        )

        // The HandleLinkEvent emitted next carries the original article URL keyed by
        // deeplinkReferenceId, resolving the id that the replacement text now holds; it reuses
        // streamId to tie the link to that text stream.
        delay(50)

        // 8. HandleLink — deeplink with INTERNAL type
        emit(
            DownstreamEvent.HandleLinkEvent(
                eventId = UUID.randomUUID().toString(),
                timestamp = currentTimestamp(),
                messageId = messageId,
                streamId = streamId,
                url = "https://support.example/article/100010030100000",
                deepLinkType = DownstreamEvent.DeepLinkType.INTERNAL,
                linkId = deeplinkReferenceId
            )
        )

        // FinishMessage comes last, after every stream and link event for messageId has been sent.
        delay(50)

        // 9. FinishMessage
        emit(
            DownstreamEvent.FinishMessageEvent(
                eventId = UUID.randomUUID().toString(),
                timestamp = currentTimestamp(),
                messageId = messageId
            )
        )
    }
}
