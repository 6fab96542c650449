package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.component.LocalViewComponents
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getMessageContent
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.AnimatedEllipsis
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.AnimatedProgressIndicator
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.EntryFocusState
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.LocalEntryFocusState
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.QuickRepliesEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.SystemMessageTextEntry
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.navigation.PreChatMode
import kotlinx.coroutines.launch

/** Test tag of the feed's list. */
const val CHAT_FEED_TAG = "smi_chat_feed"

/**
 * The conversation, newest at the bottom: system rows, message bubbles with their quick replies,
 * date breaks, the queue position and who is typing. The banner over it tells of the network and
 * business hours; the badge under it counts unread messages while the user reads further up. A
 * message is read once its row is shown. Opened to an entry, the feed scrolls to it.
 */
@Composable
internal fun ChatFeed(
    columnScope: ColumnScope,
    openedTimestamp: Long,
    pagingItems: LazyPagingItems<ChatFeedEntry>,
    progressIndicator: ChatFeedEntry.ProgressIndicatorModel?,
    queuePosition: Int?,
    unreadMessageCount: Int,
    networkIndicatorState: NetworkIndicatorManager.NetworkIndicatorState,
    isWithinBusinessHours: Boolean,
    openToEntryId: String?,
    lastOutboundEntry: ChatFeedEntry.ConversationEntryModel?,
    useProgressIndicators: Boolean,
    attachmentConfiguration: AttachmentConfiguration,
    navigateToPreChat: (PreChatMode) -> Unit,
    navigateToAttachmentViewer: (String) -> Unit,
    navigateToForm: (String) -> Unit,
    onRead: (ChatFeedEntry.ConversationEntryModel) -> Unit,
    onRetry: (ChatFeedEntry.ConversationEntryModel) -> Unit,
    onSelection: (OptionItem) -> Unit,
    onCancel: (ChatFeedEntry.ConversationEntryModel) -> Unit,
) = with(columnScope) {
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val clipboard = LocalClipboardManager.current
    val viewComponents = LocalViewComponents.current
    val awayFromBottom by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }

    // Scroll once to the entry the feed was opened to, as soon as it is loaded.
    LaunchedEffect(openToEntryId, pagingItems.itemCount) {
        val target = openToEntryId ?: return@LaunchedEffect
        val index = (0 until pagingItems.itemCount).firstOrNull { index ->
            (pagingItems.peek(index) as? ChatFeedEntry.ConversationEntryModel)?.entryId == target
        }
        if (index != null) listState.scrollToItem(index)
    }

    Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
        CompositionLocalProvider(LocalEntryFocusState provides EntryFocusState(openToEntryId)) {
            LazyColumn(
                state = listState,
                reverseLayout = true,
                modifier = Modifier.fillMaxSize().testTag(CHAT_FEED_TAG),
                contentPadding = PaddingValues(horizontal = SMIDimens.Padding.dp16, vertical = SMIDimens.Padding.dp8),
            ) {
                val typing = progressIndicator?.typingIndicators.orEmpty()
                if (useProgressIndicators && typing.isNotEmpty()) {
                    item(key = progressIndicator!!.key) {
                        MessageBubble(entryId = progressIndicator.key) { AnimatedEllipsis() }
                    }
                } else if (useProgressIndicators && progressIndicator != null) {
                    item(key = progressIndicator.key) { AnimatedProgressIndicator() }
                }
                queuePosition?.let { position ->
                    item(key = QUEUE_KEY) {
                        SystemMessageTextEntry(text = stringResource(R.string.smi_queue_position, position), divider = null)
                    }
                }
                items(
                    count = pagingItems.itemCount,
                    key = pagingItems.itemKey { it.key },
                    contentType = pagingItems.itemContentType { it.contentType },
                ) { index ->
                    val entry = pagingItems[index] ?: return@items
                    if (viewComponents?.ChatFeedEntryView(entry) == true) return@items
                    when (entry) {
                        is InternalChatFeedEntry.AutomatedEntryModel -> AutomatedEntryContainer(entry)
                        is InternalChatFeedEntry.ComposedEntryModel -> {
                            LaunchedEffect(entry.entryId) { if (!entry.sender.isLocal) onRead(entry) }
                            val content = entry.getMessageContent()
                            if (content is ChoicesFormat.QuickRepliesFormat) {
                                // The reply is the user's message that came after the options.
                                val reply = lastOutboundEntry?.takeIf { it.timestamp > entry.timestamp }?.payload as? Message
                                QuickRepliesEntry(optionItems = content.optionItems, reply = reply, onSelection = onSelection)
                            } else {
                                ComposedEntryContainer(
                                    componentData = entry,
                                    configuration = attachmentConfiguration,
                                    onCopyClick = { clipboard.setText(AnnotatedString(it)) },
                                    onContentClick = {},
                                    onContentLongPress = {},
                                    onRetryClick = onRetry,
                                    onDeleteClick = onCancel,
                                    onAttachmentClick = navigateToAttachmentViewer,
                                )
                            }
                        }
                        else -> SyntheticEntryContainer(entry, navigateToPreChat)
                    }
                }
            }
        }
        Box(modifier = Modifier.align(Alignment.TopCenter)) {
            ServiceUnavailableBanner(networkIndicatorState, isWithinBusinessHours)
        }
        NotificationBadge(
            visible = awayFromBottom && unreadMessageCount > 0,
            value = unreadMessageCount,
            onClick = { scope.launch { listState.animateScrollToItem(0) } },
            modifier = Modifier.align(Alignment.BottomCenter).padding(SMIDimens.Padding.dp8),
        )
    }
}

private const val QUEUE_KEY = "QUEUE_POSITION"
