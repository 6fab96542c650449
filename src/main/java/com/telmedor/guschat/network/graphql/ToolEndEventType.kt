/*
 * Describes a serializable event for a finished tool call, with its success flag and text, tied to
 * a message.
 */
package com.telmedor.guschat.network.graphql

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key __typename maps onto EventType's typename.
 */
@Serializable
data class ToolEndEventType(
    @SerialName(value = "__typename") override val typename: String,
    override val eventId: String,
    val messageId: String,
    val success: Boolean,
    val text: String,
    override val timestamp: String,
    val toolCallId: String,
    val toolName: String,
) : EventType
