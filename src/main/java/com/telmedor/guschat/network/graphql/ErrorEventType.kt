package com.telmedor.guschat.network.graphql

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * GraphQL representation of an error event.
 */
@Serializable
internal data class ErrorEventType(
    @SerialName("__typename") override val typename: String,
    val code: String,
    override val eventId: String,
    val message: String,
    override val timestamp: String
) : EventType
