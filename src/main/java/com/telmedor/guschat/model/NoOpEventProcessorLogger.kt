/*
 * Implements EventProcessorLogger with empty bodies, so every duplicate, missing-stream,
 * out-of-order, validation and already-complete report is dropped without output or stored state.
 */
package com.telmedor.guschat.model

import com.telmedor.guschat.data.DownstreamEvent

/**
 * No-op implementation of [EventProcessorLogger].
 */
class NoOpEventProcessorLogger : EventProcessorLogger {
    override fun logDuplicateEvent(eventId: String, eventType: String) {}

    override fun logDuplicateMessage(messageId: String, eventType: String?) {}

    override fun logStreamNotFound(streamId: String, messageId: String) {}

    /**
     * Both timestamps arrive as strings, and nothing here parses or compares them.
     */
    override fun logOutOfOrderEvent(event: DownstreamEvent, lastTimestamp: String, eventTimestamp: String) {}

    override fun logValidationFailure(failure: EventValidator.ValidationFailure, details: Map<String, Any>) {}

    override fun logMessageAlreadyComplete(messageId: String) {}
}
