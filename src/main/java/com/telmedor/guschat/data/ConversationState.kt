package com.telmedor.guschat.data

/**
 * Hoisted state of a conversation.
 */
data class ConversationState(
    val connectionStatus: GusConnectionStatus = GusConnectionStatus.IDLE,
    val conversationId: String = "",
    val prompts: List<SuggestedPrompt> = listOf(),
    val messages: List<Message> = listOf(),
    val appUpdatePrompt: AppUpdatePrompt? = null,
)
