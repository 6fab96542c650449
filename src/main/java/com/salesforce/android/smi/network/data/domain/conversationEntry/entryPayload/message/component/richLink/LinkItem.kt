package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink

import android.net.Uri
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

data class LinkItem(val url: String, val titleItem: TitleItem) {
    /** The link as a Uri; null when it is blank. */
    val uri: Uri? get() = url.takeIf { it.isNotBlank() }?.let(Uri::parse)
}
