package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

/** The shape of a message's content. */
interface MessageFormat {
    val formatType: FormatType

    /** A named kind of format; each family of formats has its own enum of them. */
    interface FormatType {
        val name: String
    }
}
