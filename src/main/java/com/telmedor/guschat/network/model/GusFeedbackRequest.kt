package com.telmedor.guschat.network.model

/**
 * Carries all the data needed to send feedback for an assistant message.
 */
data class GusFeedbackRequest(
    val messageId: String,
    val event: GusFeedbackEvent,
    val type: GusFeedbackType
)
