package com.telmedor.guschat.network.model

/**
 * Defines the "event" strings expected by the Gus events endpoint for feedback.
 */
enum class GusFeedbackEvent {
    SUBMITTED,
    CANCELLED;

    /**
     * Renaming a constant changes the sent value, e.g. SUBMITTED sends "submitted".
     */
    fun toEventValue(): String = name.lowercase()
}
