package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem

/** The sources a message cites, in the order they are numbered. */
data class CitationContent(val citations: List<Citation>)

data class Citation(val citedReference: CitedReference)

sealed class CitedReference {
    /** A cited web page, with the label to show for it (or none). */
    data class LinkCitedReference(val link: LinkItem, val label: String?) : CitedReference()
}
