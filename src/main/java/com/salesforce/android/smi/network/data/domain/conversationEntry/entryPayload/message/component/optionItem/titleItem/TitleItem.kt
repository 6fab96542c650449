/*
 * Every title variant exposes a display title. TitleItemWithInteractions wraps another TitleItem,
 * takes its title from it, and adds the option items offered with it. The wrapped item may itself
 * be a wrapper, so title resolves through each layer in turn.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

sealed class TitleItem {
    abstract val title: String

    data class DefaultTitleItem(override val title: String) : TitleItem()

    data class TitleLinkItem(override val title: String) : TitleItem()

    data class TitleImageItem(
        val imageId: String,
        override val title: String,
        val descriptionText: String?,
    ) : TitleItem()

    data class TitleItemWithInteractions(
        val titleItem: TitleItem,
        val value: List<OptionItem>,
    ) : TitleItem() {
        override val title: String get() = titleItem.title
    }
}
