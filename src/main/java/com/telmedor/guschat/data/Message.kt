package com.telmedor.guschat.data

import java.util.LinkedHashMap
import java.util.UUID

/**
 * Conversation Message data class.
 */
data class Message(
    val id: String = UUID.randomUUID().toString(),
    val source: MessageSource,
    val status: MessageStatus,
    val streams: LinkedHashMap<String, ContentStream>,
    val showContactSupport: Boolean = false,
)
