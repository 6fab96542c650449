/*
 * Holds one chat message ready to display. Each new instance gets a fresh random id unless one is
 * given, and by default it is complete and sent, with no attachments, links, contents or feedback.
 */
package com.telmedor.guschat.view

import java.util.UUID

data class DisplayMessage(
    val id: String = UUID.randomUUID().toString(),
    val content: String,
    val sender: MessageSender,
    val streamingState: StreamingState = StreamingState.Complete,
    val attachments: List<DisplayAttachment> = emptyList(),
    val deeplinks: List<DisplayDeepLink> = emptyList(),
    val sendState: MessageSendState = MessageSendState.Sent,
    val contents: List<DisplayContent> = emptyList(),
    val displayFeedbackSignal: DisplayFeedbackSignal = DisplayFeedbackSignal.NONE,
)
