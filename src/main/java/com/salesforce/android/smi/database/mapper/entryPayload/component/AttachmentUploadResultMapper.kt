/*
 * Copies a stored attachment's upload result (result type, reference id, error message, error
 * type) into the domain type, and returns null when the attachment has no stored result.
 */
package com.salesforce.android.smi.database.mapper.entryPayload.component

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseAttachment
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResult

internal fun DatabaseAttachment.toDomainAttachmentUploadResult(): AttachmentUploadResult? =
    attachmentUploadResult?.let {
        AttachmentUploadResult(it.resultType, it.referenceId, it.errorMessage, it.errorType)
    }
