/*
 * Describes a serializable event that carries replacement text for one message within a stream.
 */
package com.telmedor.guschat.network.graphql

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key __typename maps onto typename.
 */
@Serializable
data class ReplaceStreamEventType(
    @SerialName("__typename") override val typename: String,
    override val eventId: String,
    val messageId: String,
    val modifiedText: String,
    val streamId: String,
    override val timestamp: String
) : EventType
