/*
 * Renders a sent form response in the chat feed as an outgoing message bubble with a status icon
 * beside it. The entry-based overload takes the primary text from a ConversationEntry and passes
 * ResultIcon as the icon slot. The text-based overload lays out the bubble and centers whatever
 * icon lambda it receives. ResultIcon chooses between error, success and loading visuals from the
 * entry's message content and status. The error and success icons share FormResponseIcon for their
 * size and tint.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.ui.internal.common.domain.extensions.messageContent
import com.salesforce.android.smi.ui.internal.common.domain.extensions.text
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * Displays a sent form response together with an icon for its result.
 */
@Composable
internal fun FormResponseEntry(
    entryId: String,
    entry: ConversationEntry,
) {
    // If the entry has no text or no primary text, nothing is emitted, so neither the bubble nor
    // the icon appears.
    entry.text?.primaryText?.also { text ->
        FormResponseEntry(entryId, text) {
            ResultIcon(entry)
        }
    }
}

@Composable
internal fun FormResponseEntry(
    entryId: String,
    text: String,
    icon: @Composable () -> Unit,
) {
    MessageBubble(
        content = {
            Text(
                text = text,
                color = MaterialTheme.branding.chatFeed.sentBubbleText,
                style = MaterialTheme.typography.bodyMedium
            )
        },
        isSender = true,
        entryId = entryId,
        icon = {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = SMIDimens.Padding.dp12),
                contentAlignment = Alignment.Center
            ) {
                // The caller's icon sits in a box that fills the available height and centers its
                // content, so it stays vertically centered beside the bubble however tall the text
                // makes it, with 12dp of start padding.
                icon()
            }
        }
    )
}

@Composable
private fun FormError() {
    FormResponseIcon(
        icon = MaterialTheme.icons.error,
        tint = MaterialTheme.branding.common.iconError
    )
}

@Composable
private fun FormSuccess() {
    FormResponseIcon(icon = MaterialTheme.icons.form)
}

/**
 * Sized to 24dp like FormResponseIcon, so the icon slot keeps the same footprint whichever state
 * is shown. The spinner uses the sent bubble text color over the form progress bar track color.
 */
@Composable
internal fun FormLoading() {
    CircularProgressIndicator(
        modifier = Modifier
            .size(SMIDimens.Icon.dp24),
        color = MaterialTheme.branding.chatFeed.sentBubbleText,
        trackColor = MaterialTheme.branding.form.formProgressBarForeground
    )
}

@Composable
private fun ResultIcon(entry: ConversationEntry) {
    // Content that matches neither form response format falls through to the error icon.
    when (val content = entry.messageContent) {
        is FormResponseFormat.InputsFormResponseFormat -> {
            // For an inputs response, only an Error status shows the error icon, and any other
            // status shows the spinner.
            when (entry.status) {
                ConversationEntryStatus.Error -> FormError()
                else -> FormLoading()
            }
        }
        is FormResponseFormat.ResultFormResponseFormat -> {
            // A result response maps an error result to the error icon and a records result to the
            // form icon.
            when (content.result) {
                is FormResult.FormErrorResult -> FormError()
                is FormResult.FormRecordsResult -> FormSuccess()
            }
        }
        else -> FormError() // Default to error
    }
}

@Composable
private fun FormResponseIcon(icon: Painter, tint: Color = MaterialTheme.branding.common.iconForeground) {
    // A null content description marks the icon as decorative, so accessibility services do not
    // announce it.
    Icon(
        painter = icon,
        contentDescription = null,
        modifier = Modifier.size(SMIDimens.Icon.dp24),
        tint = tint.tintable(icon),
    )
}

/**
 * The preview shows the text-based overload with the error icon, using fixed text and a fixed id.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun FormResponseEntryErrorPreview() {
    SMITheme {
        Surface(
            modifier = Modifier
                .padding(SMIDimens.Message.dp8)
        ) {
            Row(
                modifier = Modifier.padding(SMIDimens.Message.dp16)
            ) {
                FormResponseEntry(
                    entryId = "abc".replace(" ", ""),
                    text = "Some text in the entry"
                ) {
                    FormError()
                }
            }
        }
    }
}

/**
 * The preview renders the same bubble with the loading spinner in the icon slot.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun FormResponseEntryLoadingPreview() {
    SMITheme {
        Surface(
            modifier = Modifier
                .padding(SMIDimens.Message.dp8)
        ) {
            Row(
                modifier = Modifier.padding(SMIDimens.Message.dp16)
            ) {
                FormResponseEntry(
                    entryId = "abc".replace(" ", ""),
                    text = "Some text in the entry"
                ) {
                    FormLoading()
                }
            }
        }
    }
}
