/*
 * Stored message components: attachments, carousels of items with their interaction options,
 * option items, rich links and web views. Most rows point at their entry through parentEntryId.
 * The WithRelated classes bundle a parent row with its child rows.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component

import android.net.Uri
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.messageUpdated.DatabaseAttachmentUploadResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

data class DatabaseAttachment(
    val id: String,
    val name: String,
    val mimeType: String,
    val url: String?,
    val attachmentUploadResult: DatabaseAttachmentUploadResult?,
    val parentEntryId: String,
)

data class DatabaseCarousel(val parentEntryId: String)

data class DatabaseCarouselWithRelated(
    val carousel: DatabaseCarousel,
    val carouselItems: List<DatabaseItemWithInteractionsWithRelated>,
    val attachments: List<DatabaseAttachment>,
)

/**
 * itemId defaults to 0 and is a Long, the type that the interaction link row and its DAO use.
 */
data class DatabaseItemWithInteractions(
    val parentEntryId: String,
    val title: String,
    val subTitle: String?,
    val imageId: String,
    val itemId: Long = 0,
)

data class DatabaseItemWithInteractionsWithRelated(
    val itemWithInteractions: DatabaseItemWithInteractions,
    val interactionItems: List<DatabaseOptionItem>,
)

/**
 * experienceTypeValue allows null map values, unlike DatabaseExperienceType.values.
 */
data class DatabaseOptionItem(
    val optionId: String,
    val title: String?,
    val type: MessageFormat.FormatType,
    val sortId: Int,
    val optionValue: String?,
    val experienceTypeValue: List<Map<String, Any?>>?,
    val parentId: String,
)

data class DatabaseRichLink(
    val imageId: String,
    val title: String,
    val url: String,
    val assetUrl: String,
    val mimeType: String,
    val description: String?,
    val name: String,
    val parentEntryId: String,
)

/**
 * url and formattedUrl are nullable android.net.Uri values, kept apart from the query and path
 * parameter maps.
 */
data class DatabaseWebView(
    val id: String,
    val title: String,
    val url: Uri?,
    val queryParams: Map<String, String>,
    val pathParams: Map<String, String>,
    val parentEntryId: String,
    val formattedUrl: Uri?,
)
