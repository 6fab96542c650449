/*
 * Converts between the domain attachment and rich-link models and their Room rows, in both
 * directions. Writes take the owning entry id from the caller and stamp it on every row as
 * parentEntryId. Reads rebuild a FileAsset whose subtype comes from the stored MIME type: PDFs
 * become PdfAsset, image types become ImageAsset, and anything else stays a GenericAsset. Rich
 * links are split into a DatabaseRichLink row, but their text is not part of that row, so the
 * caller must pass it back when reading.
 */
package com.salesforce.android.smi.database.mapper.entryPayload.component

import com.salesforce.android.smi.common.internal.util.FileUtil
import com.salesforce.android.smi.database.mapper.mapList
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseAttachment
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.messageUpdated.DatabaseAttachmentUploadResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

/**
 * Each FileAsset goes through mapToDatabaseAttachment with the same entryId, so every row in the
 * result points at one entry.
 */
internal fun mapToDatabaseAttachmentList(
    entryId: String,
    input: List<FileAsset>,
): List<DatabaseAttachment> = input.mapList {
    mapToDatabaseAttachment(entryId, it)
}

/**
 * parentEntryId comes from the entryId argument, not from the asset itself. A null upload result
 * stays null rather than becoming an empty DatabaseAttachmentUploadResult.
 */
internal fun mapToDatabaseAttachment(entryId: String, input: FileAsset) = DatabaseAttachment(
    id = input.id,
    name = input.name,
    mimeType = input.fileMimeType,
    url = input.url,
    attachmentUploadResult = input.attachmentUploadResult?.let { DatabaseAttachmentUploadResult(it) },
    parentEntryId = entryId,
)

/**
 * Builds a GenericAsset from the row first. The Image and Pdf branches copy its fields into the
 * more specific type, so the field mapping lives in one place.
 */
internal fun mapToAttachment(input: DatabaseAttachment): FileAsset {
    val genericAsset = FileAsset.GenericAsset(
        input.id,
        input.parentEntryId,
        input.url,
        input.name,
        null,
        input.mimeType,
        input.toDomainAttachmentUploadResult(),
    )

    // PDFs are recognised by their full MIME type, everything else by the parent MIME type.
    val attachmentType = when {
        FileUtil.isPdf(input.mimeType) -> AttachmentType.Pdf
        else -> AttachmentType.enumValueOfOrDefault(
            FileUtil.getParentMimeType(input.mimeType),
        )
    }
    // Video, Audio, Text, Other and any type not listed all return the plain GenericAsset.
    return when (attachmentType) {
        AttachmentType.Image -> genericAsset.let {
            FileAsset.ImageAsset(
                id = it.id,
                parentEntryId = it.parentEntryId,
                url = it.url,
                name = it.name,
                mimeType = it.mimeType,
                attachmentUploadResult = it.attachmentUploadResult,
            )
        }
        AttachmentType.Pdf -> genericAsset.let {
            FileAsset.PdfAsset(
                id = it.id,
                parentEntryId = it.parentEntryId,
                url = it.url,
                name = it.name,
                mimeType = it.mimeType,
                attachmentUploadResult = it.attachmentUploadResult,
            )
        }
        AttachmentType.Video,
        AttachmentType.Audio,
        AttachmentType.Text,
        AttachmentType.Other,
        -> genericAsset
        else -> genericAsset
    }
}

/**
 * Unlike the general attachment write path, this read passes no upload result. A carousel image
 * read back carries only id, entry, url, name and MIME type.
 */
internal fun mapToCarouselImage(input: DatabaseAttachment): FileAsset.ImageAsset.CarouselImage =
    FileAsset.ImageAsset.CarouselImage(
        id = input.id,
        parentEntryId = input.parentEntryId,
        url = input.url,
        name = input.name,
        fileMimeType = input.mimeType,
    )

/**
 * The row holds only the image and link parts. The message text is not stored in DatabaseRichLink
 * and must be supplied by the caller. The stored title is wrapped back into a TitleLinkItem.
 */
internal fun mapToRichLink(input: DatabaseRichLink, text: String): StaticContentFormat.RichLinkFormat {
    val richLinkItem = StaticContentFormat.RichLinkFormat(
        image = FileAsset.ImageAsset.RichLinkImage(
            id = input.imageId,
            parentEntryId = input.parentEntryId,
            url = input.assetUrl,
            name = input.name,
            fileMimeType = input.mimeType,
            description = input.description,
        ),
        link = LinkItem(
            url = input.url,
            titleItem = TitleItem.TitleLinkItem(
                title = input.title,
            ),
        ),
        text = text,
    )
    return richLinkItem
}

/**
 * A null image url is stored as an empty string. Reading the row back through mapToRichLink
 * therefore yields "" rather than null. The rich link's text is not written here.
 */
internal fun mapToDatabaseRichLink(
    entryId: String,
    image: FileAsset.ImageAsset.RichLinkImage,
    linkItem: LinkItem,
): DatabaseRichLink = DatabaseRichLink(
    imageId = image.id,
    title = linkItem.titleItem.title,
    url = linkItem.url,
    assetUrl = image.url ?: "",
    mimeType = image.fileMimeType,
    description = image.description,
    name = image.name,
    parentEntryId = entryId,
)

/**
 * This overload takes the list first and the entryId second, the reverse of the FileAsset version
 * above. Each carousel image keeps its upload result, wrapped in DatabaseAttachmentUploadResult
 * when present.
 */
internal fun mapToDatabaseAttachmentList(
    content: List<FileAsset.ImageAsset.CarouselImage>,
    entryId: String,
): List<DatabaseAttachment> = content.map {
    DatabaseAttachment(
        id = it.id,
        name = it.name,
        mimeType = it.fileMimeType,
        url = it.url,
        attachmentUploadResult = it.attachmentUploadResult?.let { result -> DatabaseAttachmentUploadResult(result) },
        parentEntryId = entryId,
    )
}
