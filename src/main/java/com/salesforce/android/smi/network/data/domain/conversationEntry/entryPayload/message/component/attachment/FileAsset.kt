package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResult

/** A file sent with or referred to by a message. */
sealed class FileAsset {
    abstract val id: String
    abstract val parentEntryId: String?
    abstract val url: String?
    abstract val name: String
    abstract val fileMimeType: String
    abstract val attachmentUploadResult: AttachmentUploadResult?
    open val mimeType: String get() = fileMimeType

    data class GenericAsset(
        override val id: String,
        override val parentEntryId: String?,
        override val url: String?,
        override val name: String,
        val file: java.io.File?,
        override val fileMimeType: String,
        override val attachmentUploadResult: AttachmentUploadResult? = null,
    ) : FileAsset()

    open class ImageAsset(
        override val id: String,
        override val parentEntryId: String?,
        override val url: String?,
        override val name: String,
        mimeType: String,
        override val attachmentUploadResult: AttachmentUploadResult? = null,
    ) : FileAsset() {
        override val fileMimeType: String = mimeType

        class CarouselImage(
            id: String,
            parentEntryId: String?,
            url: String?,
            name: String,
            fileMimeType: String,
        ) : ImageAsset(id, parentEntryId, url, name, fileMimeType)

        class RichLinkImage(
            id: String,
            parentEntryId: String?,
            url: String?,
            name: String,
            fileMimeType: String,
            val description: String?,
        ) : ImageAsset(id, parentEntryId, url, name, fileMimeType)
    }

    data class PdfAsset(
        override val id: String,
        override val parentEntryId: String?,
        override val url: String?,
        override val name: String,
        override val mimeType: String,
        override val attachmentUploadResult: AttachmentUploadResult? = null,
    ) : FileAsset() {
        override val fileMimeType: String get() = mimeType
    }
}
