/*
 * Stores choice, client-menu, selection and carousel option items as DatabaseOptionItem rows and
 * rebuilds them. On write, each item's position in its list becomes sortId. Every read path sorts
 * by sortId before mapping, so the original order comes back however the rows were loaded. The
 * format type saved on each row decides, on read, whether an item becomes an
 * ExperienceTypeOptionItem or a TitleOptionItem.
 */
package com.salesforce.android.smi.database.mapper.entryPayload.component

import com.salesforce.android.smi.database.mapper.mapList
import com.salesforce.android.smi.database.mapper.mapListIndexed
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseCarouselWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractionsWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

/**
 * The list index becomes sortId. For example, the third option is stored with sortId 2.
 */
internal fun mapChoicesToDatabaseOptionItemsList(
    parentEntryId: String,
    input: List<OptionItem>,
    formatType: MessageFormat.FormatType,
): List<DatabaseOptionItem> = input.mapListIndexed { optionItem, index ->
    optionItem.mapToDatabaseOptionItem(parentEntryId, index, formatType)
}

private fun OptionItem.mapToDatabaseOptionItem(
    parentEntryId: String,
    index: Int,
    formatType: MessageFormat.FormatType,
): DatabaseOptionItem {
    // This is the display title. A TitleOptionItem uses its titleItem, a client-menu item uses its
    // own title, and any other kind gets null.
    val optionValue = when (this) {
        is OptionItem.TypedOptionItem.TitleOptionItem -> titleItem.title
        is OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem -> title
        else -> null
    }
    // For a TitleOptionItem, optionValue holds its optionValue title and falls back to the display
    // title. An experience-type value is wrapped in a one-element list.
    return DatabaseOptionItem(
        optionId = optionId,
        parentId = parentEntryId,
        sortId = index,
        type = formatType,
        optionValue = (this as? OptionItem.TypedOptionItem.TitleOptionItem)?.optionValue?.title ?: optionValue,
        title = optionValue,
        experienceTypeValue = (this as? OptionItem.TypedOptionItem.ExperienceTypeOptionItem)?.value?.let { listOf(it) },
    )
}
/**
 * Sorting by sortId first restores the order recorded by mapChoicesToDatabaseOptionItemsList.
 */
internal inline fun <reified T : OptionItem> mapDatabaseToOptionItemsList(
    parentEntryId: String,
    input: List<DatabaseOptionItem>,
): List<T> = input.sortedBy { it.sortId }.mapList { it.mapToOptionItem<T>(parentEntryId) }

/**
 * ExperienceType rows take the first stored map, or an empty one. All other rows become
 * TitleOptionItem. For example, title "Yes" with a null optionValue gives a titleItem of "Yes" and
 * an optionValue of "Yes". The result is cast to T.
 */
private inline fun <reified T : OptionItem> DatabaseOptionItem.mapToOptionItem(
    parentEntryId: String,
): T = when (type) {
    ChoicesFormat.ChoicesFormatType.ExperienceType -> OptionItem.TypedOptionItem.ExperienceTypeOptionItem(
        id = optionId,
        parentEntryId = parentEntryId,
        value = experienceTypeValue?.firstOrNull() ?: emptyMap(),
    )
    else -> OptionItem.TypedOptionItem.TitleOptionItem(
        id = optionId,
        parentEntryId = parentEntryId,
        titleItem = TitleItem.DefaultTitleItem(title ?: ""),
        optionValue = TitleItem.DefaultTitleItem(optionValue ?: title ?: "" ),
    )
} as T

/**
 * Rows are sorted by sortId. A null title becomes an empty string.
 */
internal fun mapDatabaseToClientMenuOptionItemsList(
    parentEntryId: String,
    input: List<DatabaseOptionItem>,
): List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem> = input
    .sortedBy { it.sortId }
    .mapList { it.mapToClientMenuOptionItem(parentEntryId) }

private fun DatabaseOptionItem.mapToClientMenuOptionItem(
    parentEntryId: String,
): OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem = OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem(
    id = optionId,
    parentEntryId = parentEntryId,
    title = title ?: "",
)

internal fun mapDatabaseToSelectionsOptionItemsList(
    parentEntryId: String,
    input: List<DatabaseOptionItem>,
): List<OptionItem.SelectionsOptionItem> = input
    .sortedBy { it.sortId }
    .mapList { it.mapToSelectionsOptionItem(parentEntryId) }

/**
 * The stored optionValue wins over the title. If both are null, the title is null.
 */
private fun DatabaseOptionItem.mapToSelectionsOptionItem(
    parentEntryId: String,
): OptionItem.SelectionsOptionItem = OptionItem.SelectionsOptionItem(
    id = optionId,
    parentEntryId = parentEntryId,
    title = optionValue ?: title,
)

/**
 * A null carousel, or one without items or attachments, gives a CarouselFormat with empty lists
 * rather than failing.
 */
internal fun mapToCarouselFormat(parentEntryId: String, input: DatabaseCarouselWithRelated?): ChoicesFormat.CarouselFormat {
    val options = input?.carouselItems ?: emptyList()
    val carouselOptionItemsList = options.mapToCarouselOptionItemsList(parentEntryId)
    val carouselImageList = input?.attachments?.map { mapToCarouselImage(it) } ?: emptyList()
    return ChoicesFormat.CarouselFormat(carouselOptionItemsList, carouselImageList)
}

/**
 * Each item's interactions go through mapDatabaseToOptionItemsList, so they are sorted by sortId
 * and typed by their stored format type.
 */
private fun List<DatabaseItemWithInteractionsWithRelated>.mapToCarouselOptionItemsList(
    parentEntryId: String,
): List<TitleItem.TitleItemWithInteractions> = this.mapList {
    TitleItem.TitleItemWithInteractions(
        titleItem = TitleItem.TitleImageItem(
            imageId = it.itemWithInteractions.imageId,
            title = it.itemWithInteractions.title,
            descriptionText = it.itemWithInteractions.subTitle,
        ),
        value = mapDatabaseToOptionItemsList<OptionItem>(parentEntryId, it.interactionItems),
    )
}
