/*
 * Serializable event record giving a quick-reply button title for one message and stream, with the
 * JSON "__typename" key read into typename.
 */
package com.telmedor.guschat.network.graphql

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShowQuickReplyButtonEventType(
    @SerialName("__typename") override val typename: String,
    override val eventId: String,
    val messageId: String,
    val streamId: String,
    override val timestamp: String,
    val title: String,
) : EventType
