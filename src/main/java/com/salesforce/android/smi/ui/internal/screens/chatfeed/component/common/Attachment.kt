package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import android.net.Uri
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType

/** A file picked to send with a message. */
data class Attachment(val uri: Uri, val mimeType: String) {
    /** The kind of file, from the MIME type's parent type or its PDF subtype. */
    val type: AttachmentType
        get() = when {
            mimeType == "application/pdf" -> AttachmentType.Pdf
            else -> AttachmentType.enumValueOfOrDefault(mimeType.substringBefore('/'))
        }
}
