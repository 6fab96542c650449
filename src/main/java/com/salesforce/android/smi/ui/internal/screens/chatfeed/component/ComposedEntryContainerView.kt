/*
 * Draws one participant message in the chat feed. The bubble is chosen from the entry's payload
 * and content type. A footer follows: the sender and time for received messages, or the delivery
 * status for sent ones. Two remembered flags drive the popups. The long press opens the copy and
 * delete menu, and a tap on a failed entry opens a retry dialog. Every action is passed out
 * through the callbacks, and the composable changes no entry itself. Grouping comes from the
 * firstInGroup and lastInGroup flags set by feedEntries, which clears lastInGroup on an entry when
 * the next entry on the same day has the same sender.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.component.ChatFeedAlertDialog
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getMessageContent
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.InboundFooter
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.OutboundFooter
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.AttachmentsEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.RichLinkEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.TextEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.UnknownEntry
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

/**
 * A participant's message in the feed: its bubble by content type (a tap on a file of it goes to
 * [onAttachmentClick]), and under the last bubble of a
 * group the sender and time (received) or the delivery status (sent). A long press opens the copy
 * menu of a text (and delete for a failed message); a tap on a failed message asks to retry it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun ComposedEntryContainer(
    componentData: InternalChatFeedEntry.ComposedEntryModel,
    configuration: AttachmentConfiguration,
    onCopyClick: (String) -> Unit,
    onContentClick: (InternalChatFeedEntry.ComposedEntryModel) -> Unit,
    onContentLongPress: (InternalChatFeedEntry.ComposedEntryModel) -> Unit,
    onRetryClick: (InternalChatFeedEntry.ComposedEntryModel) -> Unit,
    onDeleteClick: (InternalChatFeedEntry.ComposedEntryModel) -> Unit,
    onAttachmentClick: (attachmentId: String) -> Unit = {},
) {
    // Decides both the side the bubble sits on and which footer is drawn.
    val isLocal = componentData.sender.isLocal
    val content = componentData.getMessageContent()
    // Non-null only for a text message; it gates the copy item and, with failed, whether a long
    // press opens the menu.
    val text = (content as? StaticContentFormat.TextFormat)?.text
    // A failed entry behaves differently in three ways: a tap asks to retry instead of calling
    // onContentClick, the menu gains delete, and the footer is always shown.
    val failed = componentData.status == ConversationEntryStatus.Error
    var menuOpen by remember { mutableStateOf(false) }
    var retryAsked by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = if (isLocal) Alignment.End else Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
    ) {
        // A long press always reaches onContentLongPress, but the menu opens only when it would
        // hold at least one item (copy, delete, or both).
        Box(
            modifier = Modifier.combinedClickable(
                onClick = { if (failed) retryAsked = true else onContentClick(componentData) },
                onLongClick = {
                    if (text != null || failed) menuOpen = true
                    onContentLongPress(componentData)
                },
            ),
        ) {
            // The unknown-payload check comes first, so an unknown payload shows the unknown
            // bubble whatever content it carries.
            when {
                componentData.payload is EntryPayload.UnknownEntryPayload -> UnknownEntry(isLocal)
                content is StaticContentFormat.TextFormat -> TextEntry(
                    isOutboundMessage = isLocal,
                    entryId = componentData.entryId,
                    entryText = content.text,
                    citationContent = null,
                )
                content is StaticContentFormat.RichLinkFormat -> RichLinkEntry(
                    isOutboundMessage = isLocal,
                    entryId = componentData.entryId,
                    title = content.link.titleItem.title,
                    uri = content.link.uri,
                )
                content is StaticContentFormat.AttachmentsFormat -> AttachmentsEntry(
                    isOutboundMessage = isLocal,
                    entryId = componentData.entryId,
                    attachments = content.attachments,
                    onAttachmentClick = onAttachmentClick,
                )
                // Web-view content is shown as a rich link, using its title and formatted URI.
                content is StaticContentFormat.WebViewFormat -> RichLinkEntry(
                    isOutboundMessage = isLocal,
                    entryId = componentData.entryId,
                    title = content.title.title,
                    uri = content.formattedUri,
                )
                else -> UnknownEntry(isLocal)
            }
            // Placed inside the Box so that the menu anchors to the bubble that was long-pressed.
            DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                if (text != null) {
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.smi_action_copy)) },
                        onClick = {
                            menuOpen = false
                            onCopyClick(text)
                        },
                    )
                }
                if (failed) {
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.smi_action_delete)) },
                        onClick = {
                            menuOpen = false
                            onDeleteClick(componentData)
                        },
                    )
                }
            }
        }
        // Confirming the dialog closes it and then calls onRetryClick; dismissing it only closes
        // it, and nothing is sent.
        if (retryAsked) {
            ChatFeedAlertDialog(
                title = stringResource(R.string.smi_message_failed_title),
                body = stringResource(R.string.smi_message_failed_retry),
                onConfirm = {
                    retryAsked = false
                    onRetryClick(componentData)
                },
                onDismissRequest = { retryAsked = false },
            )
        }
        // Mid-group entries hide the footer, but a failed one keeps it so its error status stays
        // visible.
        if (componentData.lastInGroup || failed) {
            if (isLocal) {
                // Only the entry's status and time drive the footer here; the error and
                // failed-attachment details are always passed as null.
                OutboundFooter(
                    conversationEntryStatus = componentData.status,
                    time = componentData.timestamp,
                    errorState = null,
                    attachmentConfiguration = configuration,
                    lastAttachmentTypeFailed = null,
                )
            } else {
                // A received message shows the sender's display name and the time.
                InboundFooter(componentData.senderDisplayName, componentData.timestamp)
            }
        }
    }
}
