/*
 * Serializable event record saying whether to show a contact button, with the JSON "__typename"
 * key read into typename.
 */
package com.telmedor.guschat.network.graphql

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShowContactEventType(
    @SerialName("__typename") override val typename: String,
    override val eventId: String,
    val showContactButton: Boolean,
    override val timestamp: String,
) : EventType
