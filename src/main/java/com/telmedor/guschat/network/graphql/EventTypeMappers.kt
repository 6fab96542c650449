package com.telmedor.guschat.network.graphql

import com.telmedor.guschat.data.DownstreamEvent
import com.telmedor.guschat.data.MessageSource
import com.telmedor.guschat.data.StreamType

// --- Mapper Functions ---

internal fun StartMessageEventType.toDomainModel(logger: DecoderLogger = NoOpDecoderLogger): DownstreamEvent.StartMessageEvent =
    DownstreamEvent.StartMessageEvent(
        eventId = eventId,
        timestamp = timestamp,
        messageId = messageId,
        source = mapMessageSource(source, logger)
    )

/**
 * Matching is exact and case-sensitive, so "user" is logged under the label "MessageSource" and
 * becomes UNKNOWN. That is the same result as an explicit "UNKNOWN", so callers cannot tell the
 * two apart.
 */
private fun mapMessageSource(value: String, logger: DecoderLogger): MessageSource =
    when (value) {
        "GUS" -> MessageSource.GUS
        "USER" -> MessageSource.USER
        "CX_AGENT" -> MessageSource.CX_AGENT
        "UNKNOWN" -> MessageSource.UNKNOWN
        else -> {
            logger.logUnknownEnumValue("MessageSource", value)
            MessageSource.UNKNOWN
        }
    }

/**
 * The ids are copied unchanged; only streamType is translated, using the logger the caller passes
 * in.
 */
internal fun StartTextStreamEventType.toDomainModel(logger: DecoderLogger = NoOpDecoderLogger): DownstreamEvent.StartTextStreamEvent =
    DownstreamEvent.StartTextStreamEvent(
        eventId = eventId,
        timestamp = timestamp,
        messageId = messageId,
        streamId = streamId,
        streamType = mapTextStreamType(streamType, logger)
    )

/**
 * Unrecognised values are logged under the label "TextStreamType", not the Kotlin enum name
 * StreamType, and fall back to StreamType.UNKNOWN. For example, "IMAGE" logs once and yields
 * UNKNOWN.
 */
private fun mapTextStreamType(value: String, logger: DecoderLogger): StreamType =
    when (value) {
        "TEXT" -> StreamType.TEXT
        "TOOLS" -> StreamType.TOOLS
        "UNKNOWN" -> StreamType.UNKNOWN
        "REASONING" -> StreamType.REASONING
        else -> {
            logger.logUnknownEnumValue("TextStreamType", value)
            StreamType.UNKNOWN
        }
    }

/**
 * The text fragment is passed through as is; no trimming or joining with earlier deltas happens
 * here.
 */
internal fun TextStreamDeltaEventType.toDomainModel(): DownstreamEvent.TextStreamDeltaEvent =
    DownstreamEvent.TextStreamDeltaEvent(
        eventId = eventId,
        timestamp = timestamp,
        messageId = messageId,
        streamId = streamId,
        text = text
    )

internal fun EndTextStreamEventType.toDomainModel(): DownstreamEvent.EndTextStreamEvent =
    DownstreamEvent.EndTextStreamEvent(
        eventId = eventId,
        timestamp = timestamp,
        messageId = messageId,
        streamId = streamId
    )

/**
 * pollingKey is copied without any check.
 */
internal fun FinishMessageEventType.toDomainModel(): DownstreamEvent.FinishMessageEvent =
    DownstreamEvent.FinishMessageEvent(
        eventId = eventId,
        timestamp = timestamp,
        messageId = messageId,
        pollingKey = pollingKey
    )

/**
 * The server's error code and message are carried over unchanged, and building this event never
 * reports the error itself.
 */
internal fun ErrorEventType.toDomainModel(): DownstreamEvent.ErrorEvent =
    DownstreamEvent.ErrorEvent(
        eventId = eventId,
        timestamp = timestamp,
        code = code,
        message = message
    )

internal fun ShowContactEventType.toDomainModel(): DownstreamEvent.ShowContactEvent =
    DownstreamEvent.ShowContactEvent(
        eventId = eventId,
        timestamp = timestamp,
        showContactButton = showContactButton
    )

/**
 * modifiedText is copied whole; nothing here applies it to an existing stream.
 */
internal fun ReplaceStreamEventType.toDomainModel(): DownstreamEvent.ReplaceStreamEvent =
    DownstreamEvent.ReplaceStreamEvent(
        eventId = eventId,
        timestamp = timestamp,
        messageId = messageId,
        streamId = streamId,
        modifiedText = modifiedText
    )

/**
 * deepLinkType is the only translated field, while url, linkId and slug are copied without
 * parsing.
 */
@Throws(EventMappingError::class)
internal fun HandleLinkEventType.toDomainModel(logger: DecoderLogger = NoOpDecoderLogger): DownstreamEvent.HandleLinkEvent =
    DownstreamEvent.HandleLinkEvent(
        eventId = eventId,
        timestamp = timestamp,
        messageId = messageId,
        streamId = streamId,
        url = url,
        deepLinkType = mapDeepLinkType(deepLinkType, logger),
        linkId = linkId,
        slug = slug
    )

/**
 * Wire "NATIVE" maps to NATIVE_SCREEN, the only case whose constant name differs from its string.
 * Any other value, including lowercase "native", is logged under "DeepLinkType" and becomes
 * INVALID, the same as an explicit "INVALID".
 */
@Throws(EventMappingError::class)
private fun mapDeepLinkType(value: String, logger: DecoderLogger): DownstreamEvent.DeepLinkType =
    when (value) {
        "NATIVE" -> DownstreamEvent.DeepLinkType.NATIVE_SCREEN
        "EXTERNAL" -> DownstreamEvent.DeepLinkType.EXTERNAL
        "INTERNAL" -> DownstreamEvent.DeepLinkType.INTERNAL
        "INVALID" -> DownstreamEvent.DeepLinkType.INVALID
        else -> {
            logger.logUnknownEnumValue("DeepLinkType", value)
            DownstreamEvent.DeepLinkType.INVALID
        }
    }

internal fun FileEventType.toDomainModel(): DownstreamEvent.FileEvent =
    DownstreamEvent.FileEvent(
        eventId = eventId,
        timestamp = timestamp,
        messageId = messageId,
        url = url,
        mediaType = mediaType
    )

internal fun ShowQuickReplyButtonEventType.toDomainModel(): DownstreamEvent.ShowQuickReplyButtonEvent =
    DownstreamEvent.ShowQuickReplyButtonEvent(
        eventId = eventId,
        timestamp = timestamp,
        messageId = messageId,
        streamId = streamId,
        title = title
    )

/**
 * Only the shared id and timestamp are carried; the prompt has no payload.
 */
internal fun ShowAppUpdatePromptType.toDomainModel(): DownstreamEvent.ShowAppUpdatePrompt =
    DownstreamEvent.ShowAppUpdatePrompt(
        eventId = eventId,
        timestamp = timestamp
    )

internal fun ToolStartEventType.toDomainModel(): DownstreamEvent.ToolStartEvent =
    DownstreamEvent.ToolStartEvent(
        eventId = eventId,
        timestamp = timestamp,
        messageId = messageId,
        toolCallId = toolCallId,
        toolName = toolName,
        text = text
    )

/**
 * Uses the same fields as the tool start mapping, plus the success flag.
 */
internal fun ToolEndEventType.toDomainModel(): DownstreamEvent.ToolEndEvent =
    DownstreamEvent.ToolEndEvent(
        eventId = eventId,
        timestamp = timestamp,
        messageId = messageId,
        toolCallId = toolCallId,
        toolName = toolName,
        text = text,
        success = success
    )
