/*
 * Models a serializable event that attaches a file, given by its URL and media type, to one
 * message through EventType.
 */
package com.telmedor.guschat.network.graphql

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class FileEventType(
    @SerialName("__typename")
    override val typename: String,
    override val eventId: String,
    val mediaType: String,
    val messageId: String,
    override val timestamp: String,
    val url: String,
) : EventType
