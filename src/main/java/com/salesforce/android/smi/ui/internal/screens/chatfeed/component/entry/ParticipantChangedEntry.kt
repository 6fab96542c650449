/*
 * Renders a chat-feed notice that a participant joined or left. It sits inside a DateBreakEntry
 * for the given timestamp, where a row pairs a small avatar with a one-line message. The operation
 * only picks which of two string resources is shown, and the name feeds both the avatar and the
 * message. Two previews render it under SMITheme in a LazyColumn: one shows each of three roles
 * with both operations, the other a single entry.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.ParticipantAvatar
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Holds no state of its own, and the same name goes to the avatar and the formatted message, so
 * both always name the same participant.
 */
@Composable
internal fun ParticipantChangedEntry(
    timestamp: Long,
    name: String,
    roleType: ParticipantRoleType,
    operation: ParticipantChangedOperation,
) {
    // The timestamp is handed to DateBreakEntry together with a positional false, and this row
    // does not show it itself.
    DateBreakEntry(
        timestamp = timestamp,
        false
    ) {
        // Children are centered vertically with an 8dp gap, so the 20dp avatar sits level with the
        // single line of small body text.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
        ) {
            ParticipantAvatar(
                name = name,
                roleType = roleType,
                size = SMIDimens.Icon.dp20,
            )
            // The separator colour is copied with alpha forced to 1f, so the text is drawn fully
            // opaque even when the branding colour is translucent.
            Text(
                text = when (operation) {
                    // Only Add gives the "joined" string; Remove and any other operation value
                    // fall through to "left", so a new operation shows as a departure until it
                    // gets its own branch.
                    ParticipantChangedOperation.Add -> stringResource(R.string.smi_participant_changed_joined, name)
                    else -> stringResource(R.string.smi_participant_changed_left, name)
                },
                color = MaterialTheme.branding.chatFeed.chatSeparator.copy(alpha = 1f),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Six items cover EndUser, Agent and Chatbot, each with Add and Remove; a fixed timestamp of 0
 * keeps the output independent of the current time.
 */
@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
private fun ParticipantChangedEntryPreview() {
    SMITheme {
        LazyColumn {
            item {
                ParticipantChangedEntry(
                    timestamp = 0,
                    name = "John Doe",
                    roleType = ParticipantRoleType.EndUser,
                    operation = ParticipantChangedOperation.Add,
                )
            }
            item {
                ParticipantChangedEntry(
                    timestamp = 0,
                    name = "John Doe",
                    roleType = ParticipantRoleType.EndUser,
                    operation = ParticipantChangedOperation.Remove,
                )
            }
            item {
                ParticipantChangedEntry(
                    timestamp = 0,
                    name = "John Doe",
                    roleType = ParticipantRoleType.Agent,
                    operation = ParticipantChangedOperation.Add,
                )
            }
            item {
                ParticipantChangedEntry(
                    timestamp = 0,
                    name = "John Doe",
                    roleType = ParticipantRoleType.Agent,
                    operation = ParticipantChangedOperation.Remove,
                )
            }
            item {
                ParticipantChangedEntry(
                    timestamp = 0,
                    name = "John Doe",
                    roleType = ParticipantRoleType.Chatbot,
                    operation = ParticipantChangedOperation.Add,
                )
            }
            item {
                ParticipantChangedEntry(
                    timestamp = 0,
                    name = "John Doe",
                    roleType = ParticipantRoleType.Chatbot,
                    operation = ParticipantChangedOperation.Remove,
                )
            }
        }
    }
}

/**
 * Renders only the end-user Add case, as the single item in the list.
 */
@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
private fun ParticipantChangedEntrySinglePreview() {
    SMITheme {
        LazyColumn {
            item {
                ParticipantChangedEntry(
                    timestamp = 0,
                    name = "John Doe",
                    roleType = ParticipantRoleType.EndUser,
                    operation = ParticipantChangedOperation.Add,
                )
            }
        }
    }
}
