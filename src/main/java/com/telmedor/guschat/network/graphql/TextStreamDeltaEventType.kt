/*
 * Describes a serializable event carrying one text fragment for a message within a stream.
 */
package com.telmedor.guschat.network.graphql

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key __typename fills the typename property EventType declares.
 */
@Serializable
data class TextStreamDeltaEventType(
    @SerialName(value = "__typename") override val typename: String,
    override val eventId: String,
    val messageId: String,
    val streamId: String,
    val text: String,
    override val timestamp: String,
) : EventType
