/*
 * Serializable event record that adds message id, stream id and stream type to the shared
 * EventType fields.
 */
package com.telmedor.guschat.network.graphql

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * As in its sibling event types, typename maps to the JSON key __typename.
 */
@Serializable
data class StartTextStreamEventType(
    @SerialName("__typename") override val typename: String,
    override val eventId: String,
    val messageId: String,
    val streamId: String,
    val streamType: String,
    override val timestamp: String
) : EventType
