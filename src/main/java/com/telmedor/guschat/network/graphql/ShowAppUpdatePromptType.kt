/*
 * Describes a serializable event that carries only the shared event fields, with no extra data.
 */
package com.telmedor.guschat.network.graphql

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShowAppUpdatePromptType(
    @SerialName("__typename") override val typename: String,
    override val eventId: String,
    override val timestamp: String
) : EventType
