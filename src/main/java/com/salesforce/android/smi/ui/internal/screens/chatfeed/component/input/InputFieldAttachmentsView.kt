/*
 * Draws the files picked for the next message as a horizontal strip of chips, plus the file icons
 * and labels that the chips and other views use. Each chip shows an icon and a label for its
 * attachment type, and a button that passes that exact attachment back to onDelete. The caller
 * owns the list and does the removing. Type labels come from one string mapping that is used both
 * for visible text and for icon descriptions.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.Attachment
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/** The files picked for the next message, each with its kind and a button that removes it. */
@Composable
fun InputFieldAttachments(attachments: List<Attachment>, onDelete: (Attachment) -> Unit) {
    LazyRow(
        modifier = Modifier.padding(SMIDimens.Padding.dp4),
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
    ) {
        // The key adds the index to the URI because LazyRow keys must be unique. The same file
        // picked twice gets distinct keys such as "u#0" and "u#1". Removing a chip shifts the keys
        // of every chip after it.
        itemsIndexed(attachments, key = { index, it -> "${it.uri}#$index" }) { _, attachment ->
            Surface(shape = RoundedCornerShape(SMIDimens.Radius.dp8), color = MaterialTheme.branding.common.iconBackground) {
                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(start = SMIDimens.Padding.dp8)) {
                    FileIcon(attachment.type)
                    Text(text = attachmentLabel(attachment.type), style = MaterialTheme.typography.labelSmall)
                    // The chip hands back the attachment object itself. The caller decides what to
                    // remove based on equality.
                    IconButton(onClick = { onDelete(attachment) }) {
                        Icon(painter = MaterialTheme.icons.error, contentDescription = stringResource(R.string.smi_action_delete))
                    }
                }
            }
        }
    }
}

/** The icon of a kind of file. */
@Composable
fun FileIcon(type: AttachmentType) {
    // Every type gets the same generic file icon. The type only changes the content description.
    Icon(
        painter = MaterialTheme.icons.file,
        contentDescription = attachmentLabel(type),
        tint = MaterialTheme.branding.common.iconForeground,
    )
}

/** The icon of a file by its MIME type, sized by [modifier]. */
@Composable
fun FileIcon(modifier: Modifier, mimeType: String, contentDescription: String?) {
    // An explicit description wins. Without one, the MIME type is used, and an empty MIME type
    // leaves the icon with no description.
    Icon(
        painter = MaterialTheme.icons.file,
        contentDescription = contentDescription ?: mimeType.ifEmpty { null },
        modifier = modifier,
        tint = MaterialTheme.branding.common.iconForeground,
    )
}

/**
 * This is a when expression with no else branch, so a new AttachmentType value will not compile
 * until it is mapped to a string here.
 */
@Composable
private fun attachmentLabel(type: AttachmentType): String = stringResource(
    when (type) {
        AttachmentType.Image -> R.string.smi_attachment_image
        AttachmentType.Pdf -> R.string.smi_attachment_pdf
        AttachmentType.Video -> R.string.smi_attachment_video
        AttachmentType.Audio -> R.string.smi_attachment_audio
        AttachmentType.Text -> R.string.smi_attachment_text
        AttachmentType.Other -> R.string.smi_attachment_file
    },
)
