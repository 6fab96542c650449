/*
 * File attachments as a sealed hierarchy: a generic asset, an image asset with carousel and
 * rich-link subclasses, and a PDF asset. Every asset exposes both fileMimeType and mimeType, and
 * each subclass makes one of them read the other, so both give the same value. withFile returns a
 * new asset of the same kind with the local file set. It uses copy for the data classes and the
 * constructors for the image classes.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResult
import java.io.File
import java.util.UUID

/** A file sent with or referred to by a message. */
sealed class FileAsset {
    abstract val id: String
    /**
     * Nullable here, while the stored DatabaseAttachment requires a parentEntryId.
     */
    abstract val parentEntryId: String?
    abstract val url: String?
    abstract val name: String
    abstract val fileMimeType: String
    abstract val attachmentUploadResult: AttachmentUploadResult?

    /** The file's copy on this device; null until it is there. */
    abstract val file: File?
    open val mimeType: String get() = fileMimeType

    data class GenericAsset(
        override val id: String,
        override val parentEntryId: String?,
        override val url: String?,
        override val name: String,
        override val file: File?,
        override val fileMimeType: String,
        override val attachmentUploadResult: AttachmentUploadResult? = null,
    ) : FileAsset()

    /**
     * An open class, not a data class, so it has no copy. withFile rebuilds it and tests the two
     * subclasses first, because the ImageAsset branch would match them too and lose their subtype.
     * When no id is given, a fresh random UUID string is used.
     */
    open class ImageAsset(
        override val id: String = UUID.randomUUID().toString(),
        override val parentEntryId: String? = null,
        override val url: String? = null,
        override val name: String,
        mimeType: String,
        override val attachmentUploadResult: AttachmentUploadResult? = null,
        override val file: File? = null,
    ) : FileAsset() {
        /**
         * Stored from the mimeType argument; the inherited mimeType getter returns it.
         */
        override val fileMimeType: String = mimeType

        class CarouselImage(
            id: String,
            parentEntryId: String?,
            url: String?,
            name: String,
            fileMimeType: String,
            file: File? = null,
        ) : ImageAsset(id, parentEntryId, url, name, fileMimeType, null, file)

        /**
         * Adds description and, like CarouselImage, passes a null upload result to ImageAsset.
         */
        class RichLinkImage(
            id: String,
            parentEntryId: String?,
            url: String?,
            name: String,
            fileMimeType: String,
            val description: String?,
            file: File? = null,
        ) : ImageAsset(id, parentEntryId, url, name, fileMimeType, null, file)
    }

    data class PdfAsset(
        override val id: String,
        override val parentEntryId: String?,
        override val url: String?,
        override val name: String,
        override val mimeType: String,
        override val attachmentUploadResult: AttachmentUploadResult? = null,
        override val file: File? = null,
    ) : FileAsset() {
        /**
         * Reverses the base arrangement: here mimeType is stored and fileMimeType reads it.
         */
        override val fileMimeType: String get() = mimeType
    }

    /** This asset with its copy on this device at [file]. */
    fun withFile(file: File): FileAsset = when (this) {
        is GenericAsset -> copy(file = file)
        is PdfAsset -> copy(file = file)
        is ImageAsset.CarouselImage -> ImageAsset.CarouselImage(id, parentEntryId, url, name, fileMimeType, file)
        is ImageAsset.RichLinkImage -> ImageAsset.RichLinkImage(id, parentEntryId, url, name, fileMimeType, description, file)
        is ImageAsset -> ImageAsset(id, parentEntryId, url, name, fileMimeType, attachmentUploadResult, file)
    }
}
