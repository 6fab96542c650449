/*
 * Holds a conversation id paired with its list of prompt strings.
 */
package com.telmedor.guschat.network

data class ConversationStart(
    val conversationId: String,
    val prompts: List<String>
)
