/*
 * Gives each choices variant a fixed ChoicesFormatType through formatType, so code that branches
 * on MessageFormat.formatType can tell the variants apart.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/** Content that offers choices to pick from. */
sealed class ChoicesFormat : MessageFormat {
    /**
     * Enum constants already have name, which satisfies MessageFormat.FormatType.
     */
    enum class ChoicesFormatType : MessageFormat.FormatType { Buttons, QuickReplies, Carousel, Selections, ExperienceType }

    /**
     * Cards and images arrive as two separate lists, and nothing in this class ties their lengths
     * or order together.
     */
    data class CarouselFormat(
        val items: List<TitleItem.TitleItemWithInteractions>,
        val images: List<FileAsset.ImageAsset.CarouselImage>,
    ) : ChoicesFormat() {
        override val formatType: MessageFormat.FormatType get() = ChoicesFormatType.Carousel
    }

    /** Replies offered as buttons under the message; they go away once one is sent. */
    data class QuickRepliesFormat(val optionItems: List<OptionItem.TypedOptionItem>) : ChoicesFormat() {
        override val formatType: MessageFormat.FormatType get() = ChoicesFormatType.QuickReplies
    }
}
