/*
 * Renders the pre-chat receipt and date-break entries of the chat feed inside one shared row
 * layout: full width, items centered with 8dp spacing, aligned to the bottom, with vertical
 * padding. SyntheticEntryContainer builds the row's modifier and passes the row to RenderEntryType
 * as a container lambda. RenderEntryType picks the content by entry type and places it in that
 * row. Only pre-chat receipts are clickable, and a click goes through entryClickAction to
 * navigateToPreChat. Any other entry type is logged and draws nothing.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.DateBreakEntry
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.navigation.PreChatMode
import java.util.logging.Level
import java.util.logging.Logger

private val logger = Logger.getLogger("SyntheticEntryContainer")

/**
 * Container for all synthetic entries we manually insert into the chat feed.
 */
@Composable
fun SyntheticEntryContainer(
    entry: ChatFeedEntry,
    navigateToPreChat: (PreChatMode) -> Unit
) {
    // The modifier is built inside a composable lambda so that remember can run there; it is only
    // invoked from inside Row, so only entries that reach the container call remember.
    val modifiers = @Composable {
        if (entry is ChatFeedEntry.PreChatReceiptModel) {
            Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { entryClickAction(entry, navigateToPreChat) }
                )
                .fillMaxWidth()
                .padding(
                    horizontal = 0.dp,
                    vertical = SMIDimens.Padding.dp8
                )
        } else {
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 0.dp,
                    vertical = SMIDimens.Padding.dp8
                )
        }
    }

    // The trailing lambda is the container: it receives the entry's content as it and places that
    // content inside the row.
    RenderEntryType(entry = entry) {
        Row(
            modifier = modifiers(),
            horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Bottom
        ) {
            it()
        }
    }
}

@Composable
private fun RenderEntryType(
    entry: ChatFeedEntry,
    container: @Composable (content: @Composable () -> Unit) -> Unit
) {
    when (entry) {
        is ChatFeedEntry.PreChatReceiptModel -> {
            container {
                PreChatReceiptEntry(isEnd = true)
            }
        }

        is ChatFeedEntry.DateBreakModel -> {
            container {
                DateBreakEntry(timestamp = entry.timestamp)
            }
        }

        else -> {
            logger.log(
                Level.INFO,
                "Can not render incompatible entry of type: ${entry.contentType}"
            )
        }
    }
}

private fun entryClickAction(
    entry: ChatFeedEntry,
    navigateToPreChat: (PreChatMode) -> Unit
) {
    // The entry type is checked again here; a click on any type other than a pre-chat receipt does
    // nothing.
    when (entry) {
        is ChatFeedEntry.PreChatReceiptModel -> {
            navigateToPreChat(PreChatMode.SubmissionReceipt)
        }

        else -> {
            // NOT APPLICABLE
        }
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun SyntheticDateBreakPreview() {
    SMITheme {
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun SyntheticPreChatPreview() {
    SMITheme {
    }
}
