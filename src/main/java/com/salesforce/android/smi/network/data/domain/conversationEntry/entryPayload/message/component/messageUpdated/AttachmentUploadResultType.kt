/*
 * Describes how a file upload went: the result type says whether it completed, is pending or
 * failed, and the reference id and error details are optional.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated

enum class AttachmentUploadResultType {
    CompletedAttachmentUploadResult,
    PendingAttachmentUploadResult,
    ErrorAttachmentUploadResult,
}

/** How the upload of a file went. */
data class AttachmentUploadResult(
    val resultType: AttachmentUploadResultType,
    val referenceId: String? = null,
    val errorMessage: String? = null,
    val errorType: String? = null,
)
