/*
 * Renders automated entries in the chat feed with Compose. AutomatedEntryContainer hands a wrapper
 * lambda to RenderEntryType, which chooses a composable by payload type and message content and
 * wraps most of them with it. The wrapper lays each child out in a full-width padded Row. Only
 * when the entry is a message with WebViewFormat content does that Row become clickable, and a tap
 * then goes through entryClickAction to the platform URI handler. Three previews draw sample
 * entries.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getMessageContent
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getText
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.ParticipantChangedEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.SessionStatusEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.SystemMessageRoutingResultEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.SystemMessageTextEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.SystemMessageWebViewEntry
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme

/**
 * Public entry point for one automated entry. It supplies the Row wrapper and lets RenderEntryType
 * decide what goes inside it, or whether anything is drawn at all.
 */
@Composable
internal fun AutomatedEntryContainer(
    entry: InternalChatFeedEntry.AutomatedEntryModel
) {
    // The wrapper runs once for each child that RenderEntryType wraps. A participant-changed
    // payload with several named entries therefore gets one Row per entry, each with its own
    // modifier.
    RenderEntryType(entry) { innerContent ->
        val uriHandler = LocalUriHandler.current
        // Both checks must pass: the payload must be a message, and its content must be
        // WebViewFormat. This matches the branch in RenderEntryType that draws
        // SystemMessageWebViewEntry.
        val isClickableWebView = entry.payload is EntryPayload.MessagePayload &&
            entry.getMessageContent() is StaticContentFormat.WebViewFormat

        // Every wrapped child gets full width and 8dp vertical padding. Only the WebView case adds
        // a click handler.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = SMIDimens.Padding.dp8)
            .let {
                if (isClickableWebView) {
                    // With indication set to null, a tap shows no visual feedback. The remembered
                    // interaction source stays the same across recompositions of this wrapper.
                    it.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { entryClickAction(entry, uriHandler::openUri) }
                    )
                } else {
                    // Non-WebView entries keep the padded modifier unchanged, so taps on them do
                    // nothing.
                    it
                }
            }

        Row(
            horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
            verticalAlignment = Alignment.Bottom,
            modifier = modifier
        ) {
            innerContent()
        }
    }
}

/**
 * Handles a tap on the WebView row. It repeats the payload and content type checks instead of
 * trusting the caller, so any other entry type falls through without effect. The caller passes
 * uriHandler::openUri as openUri.
 */
private fun entryClickAction(
    entry: InternalChatFeedEntry.AutomatedEntryModel,
    openUri: (url: String) -> Unit
) {
    val messagePayload = entry.payload as? EntryPayload.MessagePayload
    if (messagePayload != null) {
        when (val content = entry.getMessageContent()) {
            is StaticContentFormat.WebViewFormat -> {
                // When formattedUri is null, the tap is silently ignored. Otherwise it is passed
                // to openUri as a string.
                content.formattedUri?.let { openUri(it.toString()) }
            }
            else -> {
                /* no action defined */
            }
        }
    }
}

/**
 * Picks the composable for an entry and decides which results go through container. The default
 * container simply runs its content, so calling this without a wrapper draws children with no Row
 * around them.
 */
@Composable
private fun RenderEntryType(
    entry: InternalChatFeedEntry.AutomatedEntryModel,
    container: @Composable (@Composable () -> Unit) -> Unit = { content -> content() }
) {
    // Payload types not listed here, and message content other than text or WebView, produce no UI
    // at all.
    when (val payload = entry.payload) {
        is EntryPayload.MessagePayload -> {
            when (val content = entry.getMessageContent()) {
                is StaticContentFormat.TextFormat -> {
                    // Plain text content is shown through the wrapper as a system text line.
                    container { SystemMessageTextEntry(text = content.text) }
                }
                is StaticContentFormat.WebViewFormat -> {
                    container {
                        // Receives the entry id, the title text and the formatted URI. The click
                        // that opens that URI is attached by the outer wrapper, not here.
                        SystemMessageWebViewEntry(
                            entry.entryId,
                            content.title.title,
                            content.formattedUri
                        )
                    }
                }
                else -> {
                    /* unknown message type */
                }
            }
        }

        is EntryPayload.SessionStatusChangedPayload -> {
            // Session status changes are the only drawn case that skips container. They get no
            // Row, no padding and no click handling.
            SessionStatusEntry(
                timestamp = entry.timestamp,
                status = payload.sessionStatus
            )
        }

        is EntryPayload.UnknownEntryPayload -> {
            // Unknown payloads still get a wrapped placeholder, unlike the unknown branches that
            // draw nothing.
            container { UnknownSystemMessageEntry() }
        }

        is EntryPayload.ParticipantChangedPayload -> {
            // Entries with blank display names are dropped first. If none are left, takeIf returns
            // null and no empty Column is emitted. Example: the multi preview builds four entries,
            // one named "", so three rows are drawn.
            payload.entries.filter { it.displayName.isNotBlank() }.takeIf { it.isNotEmpty() }?.let { entries ->
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    entries.forEach { participantEntry ->
                        container {
                            ParticipantChangedEntry(
                                timestamp = entry.timestamp,
                                name = participantEntry.displayName,
                                roleType = participantEntry.participant.roleType,
                                operation = participantEntry.operation
                            )
                        }
                    }
                }
            }
        }

        is EntryPayload.RoutingResultPayload -> {
            // A null text from getText means nothing is drawn for this routing result.
            entry.getText()?.let { text ->
                container {
                    SystemMessageRoutingResultEntry(
                        stringResource = text,
                        failureType = payload.failureType
                    )
                }
            }
        }
        else -> {
            /* unknown entry payload */
        }
    }
}

/**
 * Preview of a generic test entry, cast to CoreConversationEntry so it can be wrapped in
 * AutomatedEntryModel.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun AutomatedEntryContainerPreview() {
    SMITheme {
        AutomatedEntryContainer(
            entry = InternalChatFeedEntry.AutomatedEntryModel(
                PreviewTestData.entry("foo", 1L) as CoreConversationEntry
            )
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun AutomatedEntryContainerParticipantChangedPreview() {
    // Builds a system entry holding one participant-changed record. The record is for the first
    // test participant whose role is Agent, with the operation Add.
    val entry = PreviewTestData.payloadEntry(
        isSystemEntry = true,
        payload = EntryPayload.ParticipantChangedPayload(
            "id",
            listOf(
                ParticipantChangedEntry(
                    participant = PreviewTestData.participants.first { it.roleType == ParticipantRoleType.Agent },
                    operation = ParticipantChangedOperation.Add,
                    displayName = "agent name"
                )
            )
        )
    )
    SMITheme {
        AutomatedEntryContainer(
            entry = InternalChatFeedEntry.AutomatedEntryModel(entry)
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun AutomatedEntryContainerParticipantChangedMultiPreview() {
    // All four participants are copies of the first test participant. Only isLocal, role and
    // display name differ between them.
    val participant = PreviewTestData.participants.first()
    val participants = listOf(
        participant.copy(isLocal = false, roleType = ParticipantRoleType.Agent, displayName = "agent name"),
        participant.copy(isLocal = false, roleType = ParticipantRoleType.Agent, displayName = "agent2 name"),
        participant.copy(isLocal = false, roleType = ParticipantRoleType.Router, displayName = ""),
        participant.copy(isLocal = false, roleType = ParticipantRoleType.Unknown, displayName = "foo name"),
    )
    // Maps each participant to a change record and uses the index to choose the operation. The
    // Router copy has a blank name, so rendering filters it out.
    val entry = PreviewTestData.payloadEntry(
        isSystemEntry = true,
        payload = EntryPayload.ParticipantChangedPayload(
            "id",
            participants.mapIndexed { index, changedParticipant ->
                ParticipantChangedEntry(
                    participant = changedParticipant,
                    // The second participant is shown as removed, all others as added
                    operation = if (index == 1) ParticipantChangedOperation.Remove else ParticipantChangedOperation.Add,
                    displayName = changedParticipant.displayName
                )
            }
        )
    )
    SMITheme {
        AutomatedEntryContainer(
            entry = InternalChatFeedEntry.AutomatedEntryModel(entry)
        )
    }
}
