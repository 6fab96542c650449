/*
 * Models an event that ends a text stream, tying a message ID to a stream ID and decoding from
 * JSON as an EventType.
 */
package com.telmedor.guschat.network.graphql

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The timestamp property has no SerialName, so its JSON key is its own name, while typename is
 * read from the "__typename" field.
 */
@Serializable
data class EndTextStreamEventType(
    @SerialName("__typename")
    override val typename: String,
    @SerialName("eventId")
    override val eventId: String,
    @SerialName("messageId")
    val messageId: String,
    @SerialName("streamId")
    val streamId: String,
    override val timestamp: String,
) : EventType
