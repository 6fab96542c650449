package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.ConversationStatus

/** Which screen state the chat feed is in, from the stored conversation. */
object ChatFeedStateManager {
    enum class ChatState {
        Loading,
        PreChat,
        FallbackMessage,
        Closed,
        PreChatSubmitted,
        MidSessionPreChatRequired,
        MidSessionPreChatSubmitted,
        ChatFeed,
    }

    /**
     * [conversation] is null until the store first answered. A conversation that is not stored yet
     * is a new one: it starts with the pre-chat form when the deployment has one ([preChatRequired]),
     * else the feed opens empty and the first message creates it.
     */
    fun chatState(conversation: Result<Conversation>?, fallbackMessage: String?, preChatRequired: Boolean = false): ChatState = when {
        fallbackMessage != null -> ChatState.FallbackMessage
        conversation == null || conversation == Result.Loading -> ChatState.Loading
        conversation == Result.Empty -> if (preChatRequired) ChatState.PreChat else ChatState.ChatFeed
        conversation is Result.Error -> if (preChatRequired) ChatState.PreChat else ChatState.ChatFeed
        (conversation as Result.Success).data.status == ConversationStatus.Closed -> ChatState.Closed
        conversation.data.preChatSubmissionTimestamp != null -> ChatState.PreChatSubmitted
        else -> ChatState.ChatFeed
    }
}
