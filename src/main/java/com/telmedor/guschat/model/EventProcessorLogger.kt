package com.telmedor.guschat.model

import com.telmedor.guschat.data.DownstreamEvent

/**
 * Interface for logging event processor events (validation failures, warnings, etc.)
 */
interface EventProcessorLogger {
    /**
     * Log a validation failure
     */
    fun logValidationFailure(failure: EventValidator.ValidationFailure, details: Map<String, Any>)

    /**
     * Log a duplicate message ID warning
     */
    fun logDuplicateMessage(messageId: String, eventType: String?)

    /**
     * Log a duplicate event ID warning
     */
    fun logDuplicateEvent(eventId: String, eventType: String)

    /**
     * Log an out-of-order event warning
     */
    fun logOutOfOrderEvent(event: DownstreamEvent, lastTimestamp: String, eventTimestamp: String)

    /**
     * Log an attempt to finish a message that's already complete
     */
    fun logMessageAlreadyComplete(messageId: String)

    /**
     * Log a stream not found warning
     */
    fun logStreamNotFound(streamId: String, messageId: String)
}
