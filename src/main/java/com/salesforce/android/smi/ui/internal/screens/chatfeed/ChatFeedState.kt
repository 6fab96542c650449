package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedStateManager.ChatState

/** Everything the chat feed screen shows besides its entries. */
data class ChatFeedState(
    val chatState: ChatState,
    val openedTimestamp: Long,
    val attachmentConfiguration: AttachmentConfiguration,
    val progressIndicator: ChatFeedEntry.ProgressIndicatorModel?,
    val queuePosition: Int?,
    val unreadMessageCount: Int,
    val networkIndicatorState: NetworkIndicatorManager.NetworkIndicatorState,
    val isWithinBusinessHours: Boolean,
    val openToEntryId: String?,
    val lastOutboundEntry: ChatFeedEntry.ConversationEntryModel?,
)
