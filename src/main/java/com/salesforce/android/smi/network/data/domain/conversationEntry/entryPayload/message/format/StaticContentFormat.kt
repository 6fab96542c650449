package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem

/** Content that is shown as it is: text, a link preview, ... */
sealed class StaticContentFormat : MessageFormat {
    enum class StaticContentFormatType : MessageFormat.FormatType { Text, RichLink, Attachments, WebView }

    data class TextFormat(val text: String) : StaticContentFormat() {
        override val formatType: MessageFormat.FormatType get() = StaticContentFormatType.Text
    }

    data class RichLinkFormat(
        val image: FileAsset.ImageAsset.RichLinkImage,
        val link: LinkItem,
        val text: String,
    ) : StaticContentFormat() {
        override val formatType: MessageFormat.FormatType get() = StaticContentFormatType.RichLink
    }
}
