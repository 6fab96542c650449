/*
 * Checks downstream events against protocol rules before they are applied, using two separate
 * calls. validateEvent judges an event by itself and against memory kept across calls: the
 * eventIds of instant events, the messageIds of StartMessage events, and the newest timestamp
 * accepted. validateStateTransition instead looks up the event's messageId in a given
 * ConversationState and keeps no memory. Both return a ValidationResult rather than throwing, and
 * both report some problems to the optional logger, sometimes without failing the event. reset
 * wipes the memory kept across calls.
 */
package com.telmedor.guschat.model

import com.telmedor.guschat.data.ConversationState
import com.telmedor.guschat.data.DownstreamEvent
import com.telmedor.guschat.data.Message
import com.telmedor.guschat.data.MessageStatus
import com.telmedor.guschat.data.StreamStatus
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

/**
 * Validates events according to protocol rules to ensure data integrity:
 * - Each messageId appears in exactly one StartMessageEvent
 * - Instant events have unique eventIds
 * - Events arrive in timestamp order
 * - Required fields are present
 * - State transitions are valid
 */
class EventValidator @Inject constructor(
    private val logger: EventProcessorLogger?
) {

    /**
     * Keyed by the messageId of each StartMessageEvent that got past the duplicate checks; entries
     * stay until reset, so a messageId is accepted at most once per validator lifetime.
     */
    private val seenMessageIds = ConcurrentHashMap<String, EventInfo>()
    /**
     * Keyed by the eventId of error, app update prompt and contact events; no other event type
     * ever enters this map.
     */
    private val seenEventIds = ConcurrentHashMap<String, EventInfo>()
    /**
     * Newest instant accepted so far; it is null until the first event passes, so the first event
     * can never be out of order.
     */
    private val lastTimestamp = AtomicReference<Instant?>(null)

    /**
     * Snapshot of the id, event class name, raw timestamp and parsed instant, recorded when an id
     * is first seen.
     */
    data class EventInfo(
        val id: String,
        val type: String,
        val timestamp: String,
        val instant: Instant
    )

    enum class ValidationFailure {
        DUPLICATE_MESSAGE_ID,
        DUPLICATE_EVENT_ID,
        OUT_OF_ORDER,
        MISSING_REQUIRED_FIELD,
        INVALID_STATE_TRANSITION
    }

    /**
     * Every invalid result built in this class carries a failureReason, and details names the ids
     * or fields that caused it.
     */
    data class ValidationResult(
        val isValid: Boolean,
        val failureReason: ValidationFailure? = null,
        val details: Map<String, Any> = emptyMap()
    )

    /**
     * Validates an event against protocol rules:
     * - Instant events (error, app update prompt, contact) must have a unique eventId
     * - StartMessage events must have a messageId not already in state or seen before
     * - An event must not be older than the latest timestamp seen so far
     *
     * @param event The event to validate
     * @param currentMessageIds Optional set of message IDs already in state (for StartMessage events)
     */
    fun validateEvent(
        event: DownstreamEvent,
        currentMessageIds: Set<String> = emptySet()
    ): ValidationResult {
        val eventId = event.eventId
        val timestamp = event.timestamp
        /**
         * Parsing cannot fail, because parseTimestamp falls back to the current time, so every
         * event gets an instant to compare.
         */
        val instant = parseTimestamp(timestamp)

        // Check required fields
        val requiredFieldsResult = validateRequiredFields(event)
        /**
         * A required-field failure returns before any id or timestamp is recorded, so such an
         * event leaves the validator's memory unchanged.
         */
        if (!requiredFieldsResult.isValid) {
            return requiredFieldsResult
        }

        // Check for duplicate eventId on instant events
        when (event) {
            is DownstreamEvent.ErrorEvent,
            is DownstreamEvent.ShowAppUpdatePrompt,
            is DownstreamEvent.ShowContactEvent -> {
                // Instant events use eventId as primary key
                if (seenEventIds.putIfAbsent(eventId, EventInfo(eventId, event::class.simpleName ?: "", timestamp, instant)) != null) {
                    // Reached only when putIfAbsent found an earlier entry; among callers racing
                    // on one eventId, only the first insert gets null and passes.
                    val eventType = event::class.simpleName ?: "Unknown"
                    logger?.logDuplicateEvent(eventId, eventType)
                    return ValidationResult(
                        isValid = false,
                        failureReason = ValidationFailure.DUPLICATE_EVENT_ID,
                        details = mapOf("eventId" to eventId, "type" to eventType)
                    )
                }
                seenEventIds[eventId] = EventInfo(eventId, event::class.simpleName ?: "", timestamp, instant)
            }
            else -> {
                // Other events are not checked for duplicate eventIds
            }
        }

        // Check for duplicate messageId in StartMessageEvent
        if (event is DownstreamEvent.StartMessageEvent) {
            // Checked twice: first against messages already in the given state, then against
            // StartMessage events this validator accepted before, so a repeat is caught even
            // before the first one reaches state.
            val messageId = event.messageId
            // Check against existing messages in state
            if (currentMessageIds.contains(messageId)) {
                // This early return leaves seenMessageIds untouched for this id.
                logger?.logDuplicateMessage(messageId, "StartMessageEvent")
                return ValidationResult(
                    isValid = false,
                    failureReason = ValidationFailure.DUPLICATE_MESSAGE_ID,
                    details = mapOf("messageId" to messageId)
                )
            }
            // Also check against StartMessage events already validated
            if (seenMessageIds.putIfAbsent(messageId, EventInfo(messageId, "StartMessage", timestamp, instant)) != null) {
                // The id was inserted by an earlier call, whether or not that call later passed
                // the order check.
                logger?.logDuplicateMessage(messageId, "StartMessageEvent")
                return ValidationResult(
                    isValid = false,
                    failureReason = ValidationFailure.DUPLICATE_MESSAGE_ID,
                    details = mapOf("messageId" to messageId)
                )
            }
            seenMessageIds[messageId] = EventInfo(messageId, "StartMessage", timestamp, instant)
        }

        // Reject events older than the latest timestamp, otherwise advance it atomically
        do {
            // Lock-free advance: read the newest instant and reject the event if it is older,
            // otherwise try to publish the later of the two. If another caller changed the value
            // in between, compareAndSet fails and the loop reads it again.
            val lastTs = lastTimestamp.get()
            // Ids were recorded above, before this check, so an event rejected here still leaves
            // its eventId or messageId marked as seen. An equal instant is not before, so it
            // passes.
            if (lastTs != null && instant.isBefore(lastTs)) {
                logger?.logOutOfOrderEvent(event, lastTs.toString(), timestamp)
                return ValidationResult(
                    isValid = false,
                    failureReason = ValidationFailure.OUT_OF_ORDER,
                    details = mapOf("eventTimestamp" to timestamp, "lastTimestamp" to lastTs.toString())
                )
            }
            // Example: with 10:00:05 stored, an event at 10:00:07 publishes 10:00:07, and an event
            // at 10:00:05 keeps 10:00:05. An event at 10:00:03 was already rejected above.
            val newest = if (lastTs != null && !instant.isAfter(lastTs)) lastTs else instant
        } while (!lastTimestamp.compareAndSet(lastTs, newest))

        /**
         * Passing all three checks also means that, for instant and StartMessage events, the id is
         * now reserved.
         */
        return ValidationResult(isValid = true)
    }

    /**
     * Validates state transitions and checks for unexpected events on existing messages.
     * Events referring to a missing message are invalid; some other inconsistencies are only logged.
     */
    fun validateStateTransition(
        event: DownstreamEvent,
        currentState: ConversationState
    ): ValidationResult {
        // Each event type here that names a message must find it in currentState, or it fails with
        // INVALID_STATE_TRANSITION. Most stream and completion problems are only logged.
        when (event) {
            is DownstreamEvent.StartTextStreamEvent -> {
                // Check if TextStreamBegin is for existing message with existing stream
                val message = findMessage(currentState, event.messageId)
                if (message == null) {
                    return ValidationResult(
                        isValid = false,
                        failureReason = ValidationFailure.INVALID_STATE_TRANSITION,
                        details = mapOf("messageId" to event.messageId, "reason" to "Message not found")
                    )
                }
                // A second start for the same streamId is logged as a duplicate event but still
                // returns valid.
                if (message.streams[event.streamId] != null) {
                    // Stream already exists; only logged
                    logger?.logDuplicateEvent(event.eventId, event::class.simpleName ?: "Unknown")
                }
            }
            is DownstreamEvent.TextStreamDeltaEvent -> {
                // Check if TextStreamDelta is for non-existent stream
                val message = findMessage(currentState, event.messageId)
                if (message == null) {
                    return ValidationResult(
                        isValid = false,
                        failureReason = ValidationFailure.INVALID_STATE_TRANSITION,
                        details = mapOf("messageId" to event.messageId, "reason" to "Message not found")
                    )
                }
                // A delta for an unknown stream is only logged and still passes.
                if (message.streams[event.streamId] == null) {
                    logger?.logStreamNotFound(event.streamId, event.messageId)
                }
            }
            is DownstreamEvent.EndTextStreamEvent -> {
                val message = findMessage(currentState, event.messageId)
                if (message == null) {
                    return ValidationResult(
                        isValid = false,
                        failureReason = ValidationFailure.INVALID_STATE_TRANSITION,
                        details = mapOf("messageId" to event.messageId, "reason" to "Message not found")
                    )
                }
                // Ending a stream that is absent from the message is only logged. Ending one that
                // is already COMPLETE is the only stream case in this method that fails.
                val stream = message.streams[event.streamId]
                if (stream == null) {
                        logger?.logStreamNotFound(event.streamId, event.messageId)
                } else if (stream.status == StreamStatus.COMPLETE) {
                    return ValidationResult(
                        isValid = false,
                        failureReason = ValidationFailure.INVALID_STATE_TRANSITION,
                        details = mapOf("messageId" to event.messageId, "streamId" to event.streamId, "reason" to "Stream already complete")
                    )
                }
            }
            is DownstreamEvent.MessageSentEvent -> {
                val message = findMessage(currentState, event.messageId)
                if (message == null) {
                    return ValidationResult(
                        isValid = false,
                        failureReason = ValidationFailure.INVALID_STATE_TRANSITION,
                        details = mapOf("messageId" to event.messageId, "reason" to "Message not found")
                    )
                }
            }
            is DownstreamEvent.FinishMessageEvent -> {
                val message = findMessage(currentState, event.messageId)
                if (message == null) {
                    return ValidationResult(
                        isValid = false,
                        failureReason = ValidationFailure.INVALID_STATE_TRANSITION,
                        details = mapOf("messageId" to event.messageId, "reason" to "Message not found")
                    )
                }
                // Only warn if message is already complete
                if (message.status == MessageStatus.COMPLETE) {
                    // Finishing a message that is already complete is logged but still returns
                    // valid.
                    logger?.logMessageAlreadyComplete(event.messageId)
                }
            }
            is DownstreamEvent.FileEvent -> {
                val message = findMessage(currentState, event.messageId)
                if (message == null) {
                    return ValidationResult(
                        isValid = false,
                        failureReason = ValidationFailure.INVALID_STATE_TRANSITION,
                        details = mapOf("messageId" to event.messageId, "reason" to "Message not found")
                    )
                }
            }
            is DownstreamEvent.ShowQuickReplyButtonEvent -> {
                val message = findMessage(currentState, event.messageId)
                if (message == null) {
                    return ValidationResult(
                        isValid = false,
                        failureReason = ValidationFailure.INVALID_STATE_TRANSITION,
                        details = mapOf("messageId" to event.messageId, "reason" to "Message not found")
                    )
                }
            }
            is DownstreamEvent.ReplaceStreamEvent -> {
                val message = findMessage(currentState, event.messageId)
                if (message == null) {
                    return ValidationResult(
                        isValid = false,
                        failureReason = ValidationFailure.INVALID_STATE_TRANSITION,
                        details = mapOf("messageId" to event.messageId, "reason" to "Message not found")
                    )
                }
            }
            is DownstreamEvent.HandleLinkEvent -> {
                val message = findMessage(currentState, event.messageId)
                if (message == null) {
                    return ValidationResult(
                        isValid = false,
                        failureReason = ValidationFailure.INVALID_STATE_TRANSITION,
                        details = mapOf("messageId" to event.messageId, "reason" to "Message not found")
                    )
                }
            }
            else -> {
                // Other events need no state checks
            }
        }
        // Event types without a branch, such as StartMessageEvent, pass without any state lookup.
        return ValidationResult(isValid = true)
    }

    /**
     * Clears validation state
     */
    fun reset() {
        // Clearing all three lets previously seen ids and older timestamps be accepted again.
        seenMessageIds.clear()
        seenEventIds.clear()
        lastTimestamp.set(null)
    }

    /**
     * Two literal values and any string that Instant.parse rejects all map to the current time.
     * Such an event is out of order only when the stored newest instant lies after now.
     */
    private fun parseTimestamp(timestamp: String): Instant {
        return try {
            when (timestamp) {
                "ts" -> Instant.now() // Fallback for "ts" placeholder
                "" -> Instant.now() // Fallback
                else -> Instant.parse(timestamp)
            }
        } catch (e: Exception) {
            // If timestamp is invalid, use current time
            Instant.now()
        }
    }

    /**
     * Only StartMessage and TextStreamDelta events are checked. details holds a single name for
     * the former, and a list of every empty field for the latter, for example [streamId] when only
     * streamId is empty.
     */
    private fun validateRequiredFields(event: DownstreamEvent): ValidationResult {
        when (event) {
            is DownstreamEvent.StartMessageEvent -> {
                if (event.messageId.isEmpty()) {
                    return ValidationResult(
                        isValid = false,
                        failureReason = ValidationFailure.MISSING_REQUIRED_FIELD,
                        details = mapOf("fields" to "messageId")
                    )
                }
            }
            is DownstreamEvent.TextStreamDeltaEvent -> {
                if (event.messageId.isEmpty() || event.streamId.isEmpty()) {
                    val missing = mutableListOf<String>()
                    if (event.messageId.isEmpty()) missing.add("messageId")
                    if (event.streamId.isEmpty()) missing.add("streamId")
                    return ValidationResult(
                        isValid = false,
                        failureReason = ValidationFailure.MISSING_REQUIRED_FIELD,
                        details = mapOf("fields" to missing)
                    )
                }
            }
            else -> {
                // No required-field checks for other events
            }
        }
        return ValidationResult(isValid = true)
    }

    /**
     * Linear scan of the state's messages that returns the first one with a matching id, or null
     * if none matches.
     */
    private fun findMessage(currentState: ConversationState, messageId: String): Message? {
        return currentState.messages.find { it.id == messageId }
    }
}
