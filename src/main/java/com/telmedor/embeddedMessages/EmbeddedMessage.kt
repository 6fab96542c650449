/*
 * Immutable value holding one embedded message's ids, optional text and image, its buttons and an
 * optional JSON payload.
 */
package com.telmedor.embeddedMessages

import org.json.JSONObject

data class EmbeddedMessage(
    val messageId: String,
    val campaignId: String,
    val title: String?,
    val body: String?,
    val imageUrl: String?,
    val buttons: List<EmbeddedMessageButton>,
    val payload: JSONObject? = null,
)
