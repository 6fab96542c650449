/*
 * Builds a scripted reply with quick reply buttons as a flow of downstream events: it starts a
 * message, opens one text stream, streams word chunks, shows three buttons, sends two text
 * replacements that contain link ids, then sends link events before closing the stream and the
 * message. The object serves this sequence through FakeStreamProvider as a responseId and a
 * stream. Every event in one run shares a messageId, and every event between the stream start and
 * end also shares a streamId.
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
 * Hardcoded response with 3 quick reply buttons.
 */
internal object QuickRepliesResponseStream : FakeStreamProvider {
  /**
   * Identifier under which the provider exposes this scripted response.
   */
  override val responseId: String = "quick-replies"

  /**
   * The flow builder is cold, so each collector runs the body again and gets fresh message and
   * stream ids along with the whole sequence.
   */
  override val stream: Flow<DownstreamEvent> =
      flow {
        // Generated once per collection, so every event in a run refers to the same message.
        val messageId = "msg_${UUID.randomUUID()}"
        // Shared by every event from the stream start to the stream end.
        val streamId = "strm_${UUID.randomUUID()}"

        // 1. Start message
        emit(
            DownstreamEvent.StartMessageEvent(
                eventId = UUID.randomUUID().toString(),
                timestamp = currentTimestamp(),
                messageId = messageId,
                source = MessageSource.GUS,
            )
        )

        // 2. Start text stream
        emit(
            DownstreamEvent.StartTextStreamEvent(
                eventId = UUID.randomUUID().toString(),
                timestamp = currentTimestamp(),
                messageId = messageId,
                streamId = streamId,
                streamType = StreamType.TEXT,
            )
        )

        // 3. Stream main text content
        emitWordChunks("I can help with a few common actions below.") { chunk ->
          emit(
              DownstreamEvent.TextStreamDeltaEvent(
                  eventId = UUID.randomUUID().toString(),
                  timestamp = currentTimestamp(),
                  messageId = messageId,
                  streamId = streamId,
                  text = chunk,
              )
          )
        }

        // 4. Show quick reply buttons
        val buttons = listOf("Tell me more", "Show examples", "Start over")
        // Buttons are emitted in list order, one event per title, so three button events go out.
        for (button in buttons) {
          emit(
              DownstreamEvent.ShowQuickReplyButtonEvent(
                  eventId = UUID.randomUUID().toString(),
                  timestamp = currentTimestamp(),
                  messageId = messageId,
                  streamId = streamId,
                  title = button,
              ),
          )
          // The pause also follows the last button, so three pauses pass before the first
          // replacement.
          delay(FakeStreamConfig.wordDelayMs)
        }

        // The replacement holds the full text with markdown-style links whose targets are link
        // ids, which are paired with urls later by HandleLinkEvent.
        emit(
          DownstreamEvent.ReplaceStreamEvent(
            eventId = UUID.randomUUID().toString(),
            timestamp = currentTimestamp(),
            messageId = messageId,
            streamId = streamId,
            modifiedText = "Here's a helpful [link](linkId1) and another [one](linkId2)"
          )
        )

        // This follows the first replacement with no pause, and its linkId3 gets no
        // HandleLinkEvent from this flow.
        emit(
          DownstreamEvent.ReplaceStreamEvent(
            eventId = UUID.randomUUID().toString(),
            timestamp = currentTimestamp(),
            messageId = messageId,
            streamId = streamId,
            modifiedText = "But this [one](linkId3) doesn't have a handle link event."
          )
        )

        // The link events therefore arrive one second after both replacements.
        delay(1000L)

        // Pairs linkId1 from the first replacement with an internal deep link.
        emit(
          DownstreamEvent.HandleLinkEvent(
            eventId = UUID.randomUUID().toString(),
            timestamp = currentTimestamp(),
            messageId = messageId,
            streamId = streamId,
            url = "https://help.example.com",
            deepLinkType = DownstreamEvent.DeepLinkType.INTERNAL,
            linkId = "linkId1"
          )
        )

        // Pairs linkId2 with an external link, which leaves linkId3 unmatched.
        emit(
          DownstreamEvent.HandleLinkEvent(
            eventId = UUID.randomUUID().toString(),
            timestamp = currentTimestamp(),
            messageId = messageId,
            streamId = streamId,
            url = "https://www.google.com",
            deepLinkType = DownstreamEvent.DeepLinkType.EXTERNAL,
            linkId = "linkId2"
          )
        )

        // 5. End text stream
        emit(
            DownstreamEvent.EndTextStreamEvent(
                eventId = UUID.randomUUID().toString(),
                timestamp = currentTimestamp(),
                messageId = messageId,
                streamId = streamId,
            )
        )

        // 6. Finish message
        emit(
            DownstreamEvent.FinishMessageEvent(
                eventId = UUID.randomUUID().toString(),
                timestamp = currentTimestamp(),
                messageId = messageId,
            )
        )
      }
}
