/*
 * Serializable event record that adds a message id and source to the shared EventType fields.
 */
package com.telmedor.guschat.network.graphql

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fills typename from the JSON key __typename.
 */
@Serializable
data class StartMessageEventType(
    @SerialName("__typename") override val typename: String,
    override val eventId: String,
    val messageId: String,
    val source: String,
    override val timestamp: String
) : EventType
