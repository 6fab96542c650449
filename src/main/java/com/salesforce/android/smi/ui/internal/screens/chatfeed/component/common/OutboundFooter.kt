/*
 * Turns a sent entry's status into one footer line. Sending shows a pending label, and Sent,
 * Delivered and Read each show their status with the time. An error shows text for the known
 * network error, or else depends on whether a failed attachment met disabled attachments. Error
 * text uses the theme's error colour; every other status uses the footer colour.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.DateUtils
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Under a sent bubble: how far the message got, with the time once it left; a failed one says why
 * where the error is known.
 */
@Composable
fun OutboundFooter(
    conversationEntryStatus: ConversationEntryStatus,
    time: Long,
    errorState: NetworkError?,
    attachmentConfiguration: AttachmentConfiguration,
    lastAttachmentTypeFailed: AttachmentType?,
) {
    // The time is formatted up front for every status, including Sending and Error, which do not
    // use it.
    val timeText = DateUtils.timestampToTimeFormat(time)
    // The when is used as an expression with no else branch. Every status must therefore be
    // covered, and a new status will need its own branch here.
    val text = when (conversationEntryStatus) {
        ConversationEntryStatus.Sending -> stringResource(R.string.smi_pending)
        ConversationEntryStatus.Sent -> stringResource(R.string.smi_status_sent, timeText)
        ConversationEntryStatus.Delivered -> stringResource(R.string.smi_status_delivered, timeText)
        ConversationEntryStatus.Read -> stringResource(R.string.smi_status_read, timeText)
        // File-size and file-type errors name the file, and the size error also gives the limit in
        // MB. A null error falls to the attachment check below.
        ConversationEntryStatus.Error -> when (errorState) {
            is NetworkError.FileSizeLimitError -> stringResource(R.string.smi_error_file_size, errorState.fileName, errorState.limitInMb)
            is NetworkError.UnsupportedFileTypeError -> stringResource(R.string.smi_error_file_type, errorState.fileName)
            // An attachment that failed while attachments are off cannot be sent again.
            null -> if (lastAttachmentTypeFailed != null && !attachmentConfiguration.enable) {
                // For example, if the last failure was an image and the configuration has enable
                // set to false, this text replaces the generic not-sent text.
                stringResource(R.string.smi_error_attachments_disabled)
            } else {
                // This text is used when no attachment failed, or when attachments are still
                // enabled.
                stringResource(R.string.smi_message_not_sent)
            }
        }
    }
    // The end padding keeps the status text off the bubble's trailing edge on the sender's side.
    Text(
        text = text,
        modifier = Modifier.padding(end = SMIDimens.Padding.dp12),
        style = MaterialTheme.typography.bodySmall,
        color = if (conversationEntryStatus == ConversationEntryStatus.Error) {
            // The error colour comes from the Material colour scheme, not from the chat branding.
            MaterialTheme.colorScheme.error
        } else {
            MaterialTheme.branding.chatFeed.footerText
        },
    )
}
