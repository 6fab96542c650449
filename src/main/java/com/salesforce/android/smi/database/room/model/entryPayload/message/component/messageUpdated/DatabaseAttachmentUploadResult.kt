/*
 * Stored attachment upload result, which can be built from the domain AttachmentUploadResult.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.messageUpdated

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResultType

data class DatabaseAttachmentUploadResult(
    val resultType: AttachmentUploadResultType,
    val referenceId: String?,
    val errorMessage: String?,
    val errorType: String?,
) {
    /**
     * Copies the result field by field. The arguments are positional and the last three are all
     * String?, so swapping them would still compile.
     */
    constructor(result: AttachmentUploadResult) :
        this(result.resultType, result.referenceId, result.errorMessage, result.errorType)
}
