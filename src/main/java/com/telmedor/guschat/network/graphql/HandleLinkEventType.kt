/*
 * Decodable event record: the EventType fields (typename, eventId, timestamp) plus link, message,
 * stream and URL strings.
 */
package com.telmedor.guschat.network.graphql

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key __typename maps onto typename, and slug defaults to null, so payloads without slug
 * still decode.
 */
@Serializable
data class HandleLinkEventType(
    @SerialName("__typename") override val typename: String,
    val deepLinkType: String,
    override val eventId: String,
    val linkId: String,
    val messageId: String,
    val streamId: String,
    override val timestamp: String,
    val url: String,
    val slug: String? = null,
) : EventType
