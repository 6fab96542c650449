/*
 * Models a serializable event marking one message as finished; pollingKey may be missing from the
 * input and then defaults to null.
 */
package com.telmedor.guschat.network.graphql

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class FinishMessageEventType(
    @SerialName("__typename")
    override val typename: String,
    override val eventId: String,
    val messageId: String,
    val pollingKey: String? = null,
    override val timestamp: String,
) : EventType
