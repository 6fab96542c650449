/*
 * Holds one GraphQL event that carries message text plus a tool call's id and name, implementing
 * EventType.
 */
package com.telmedor.guschat.network.graphql

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The typename property is read from the JSON key "__typename"; the other properties use their own
 * names.
 */
@Serializable
data class ToolStartEventType(
    @SerialName("__typename") override val typename: String,
    override val eventId: String,
    val messageId: String,
    val text: String,
    override val timestamp: String,
    val toolCallId: String,
    val toolName: String
) : EventType
