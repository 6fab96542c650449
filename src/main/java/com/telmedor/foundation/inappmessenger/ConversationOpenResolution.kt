package com.telmedor.foundation.inappmessenger

import java.util.UUID

/**
 * Resolution of a caller's `openConversation(conversationId)` against the currently-tracked
 * active escalation.
 *
 * @param resolvedId the conversation id to open.
 * @param track whether to register this open as the tracked escalation.
 */
data class ConversationOpenResolution(
    val resolvedId: UUID,
    val track: Boolean,
)
