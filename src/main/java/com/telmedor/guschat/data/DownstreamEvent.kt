/*
 * Defines a closed set of immutable event records, each carrying an eventId and a timestamp as
 * strings, so a `when` over DownstreamEvent can cover every case without an else branch. Most
 * variants also carry a messageId. The text-stream, replace, quick-reply and link variants add a
 * streamId that ties them to one stream within that message. The error, update-prompt, contact and
 * unsupported variants carry no messageId, so they are not tied to any message.
 */
package com.telmedor.guschat.data

sealed class DownstreamEvent {
    /**
     * Declared abstract so each data class overrides it as a constructor property. That makes both
     * shared fields part of every variant's equals, hashCode and copy.
     */
    abstract val eventId: String
    abstract val timestamp: String

    data class MessageSentEvent(
        override val eventId: String,
        override val timestamp: String,
        val messageId: String
    ) : DownstreamEvent()

    data class StartMessageEvent(
        override val eventId: String,
        override val timestamp: String,
        val messageId: String,
        val source: MessageSource
    ) : DownstreamEvent()

    /**
     * pollingKey defaults to null, so callers may omit it. Two otherwise equal events with null
     * and non-null keys compare unequal.
     */
    data class FinishMessageEvent(
        override val eventId: String,
        override val timestamp: String,
        val messageId: String,
        val pollingKey: String? = null
    ) : DownstreamEvent()

    data class StartTextStreamEvent(
        override val eventId: String,
        override val timestamp: String,
        val messageId: String,
        val streamId: String,
        val streamType: StreamType
    ) : DownstreamEvent()

    data class TextStreamDeltaEvent(
        override val eventId: String,
        override val timestamp: String,
        val messageId: String,
        val streamId: String,
        val text: String
    ) : DownstreamEvent()

    /**
     * Keyed by the same messageId and streamId pair as the delta and end events, but its payload
     * field is modifiedText rather than text.
     */
    data class ReplaceStreamEvent(
        override val eventId: String,
        override val timestamp: String,
        val messageId: String,
        val streamId: String,
        val modifiedText: String
    ) : DownstreamEvent()

    data class EndTextStreamEvent(
        override val eventId: String,
        override val timestamp: String,
        val messageId: String,
        val streamId: String
    ) : DownstreamEvent()

    data class ErrorEvent(
        override val eventId: String,
        override val timestamp: String,
        val code: String,
        val message: String
    ) : DownstreamEvent()

    data class ShowAppUpdatePrompt(
        override val eventId: String,
        override val timestamp: String
    ) : DownstreamEvent()

    data class ShowContactEvent(
        override val eventId: String,
        override val timestamp: String,
        val showContactButton: Boolean
    ) : DownstreamEvent()

    data class ShowQuickReplyButtonEvent(
        override val eventId: String,
        override val timestamp: String,
        val messageId: String,
        val streamId: String,
        val title: String
    ) : DownstreamEvent()

    data class FileEvent(
        override val eventId: String,
        override val timestamp: String,
        val messageId: String,
        val url: String,
        val mediaType: String
    ) : DownstreamEvent()

    data class ToolStartEvent(
        override val eventId: String,
        override val timestamp: String,
        val messageId: String,
        val toolCallId: String,
        val toolName: String,
        val text: String
    ) : DownstreamEvent()

    /**
     * Shares toolCallId and toolName with ToolStartEvent; only this end variant adds the success
     * flag.
     */
    data class ToolEndEvent(
        override val eventId: String,
        override val timestamp: String,
        val messageId: String,
        val toolCallId: String,
        val toolName: String,
        val text: String,
        val success: Boolean
    ) : DownstreamEvent()

    /**
     * slug is the only optional field here and defaults to null, while deepLinkType is limited to
     * the four DeepLinkType constants.
     */
    data class HandleLinkEvent(
        override val eventId: String,
        override val timestamp: String,
        val messageId: String,
        val streamId: String,
        val url: String,
        val deepLinkType: DeepLinkType,
        val linkId: String,
        val slug: String? = null
    ) : DownstreamEvent()

    /**
     * Has no payload beyond the two shared fields, so equality between two such events rests on
     * eventId and timestamp alone.
     */
    data class UnsupportedEvent(
        override val eventId: String,
        override val timestamp: String
    ) : DownstreamEvent()

    /**
     * Nested in the sealed class, so outside code refers to it as DownstreamEvent.DeepLinkType.
     * Its ordinals follow declaration order, from 0 for INTERNAL to 3 for NATIVE_SCREEN.
     */
    enum class DeepLinkType {
        INTERNAL,
        EXTERNAL,
        INVALID,
        NATIVE_SCREEN
    }
}
