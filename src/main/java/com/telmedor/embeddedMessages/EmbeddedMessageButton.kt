/*
 * Value pairing a button id with an optional action URL.
 */
package com.telmedor.embeddedMessages

data class EmbeddedMessageButton(
    val id: String,
    val actionUrl: String?,
)
