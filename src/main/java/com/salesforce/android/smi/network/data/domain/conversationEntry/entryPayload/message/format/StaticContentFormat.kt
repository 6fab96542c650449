package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import android.net.Uri
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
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

    /** Files sent as a message of their own. */
    data class AttachmentsFormat(val attachments: List<FileAsset>) : StaticContentFormat() {
        override val formatType: MessageFormat.FormatType get() = StaticContentFormatType.Attachments
    }

    /** A page to open in a web view, shown as a link with its title. */
    data class WebViewFormat(val title: TitleItem, val formattedUri: Uri?) : StaticContentFormat() {
        override val formatType: MessageFormat.FormatType get() = StaticContentFormatType.WebView
    }
}
