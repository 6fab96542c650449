package com.salesforce.android.smi.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

/** One row of the chat feed: a stored conversation entry, or a row the feed adds itself. */
sealed class ChatFeedEntry {
    /** Stable key of the row in the feed. */
    abstract val key: String
    abstract val timestamp: Long

    /** What kind of row this is, for logging and for the feed's item types. */
    open val contentType: String get() = this::class.java.simpleName

    /** A conversation entry as stored. */
    open class ConversationEntryModel(val entry: ConversationEntry) : ChatFeedEntry(), ConversationEntry by entry {
        override val key: String get() = entry.entryId
        override val timestamp: Long get() = entry.timestamp
        override val contentType: String get() = "${entry.entryType.name}:${entry.payload::class.java.simpleName}"
    }

    /** The typing and progress row at the bottom of the feed: who is typing after [entry]. */
    data class ProgressIndicatorModel(
        val entry: ConversationEntry?,
        val typingIndicators: List<ConversationEntry>,
    ) : ChatFeedEntry() {
        override val key: String get() = PROGRESS_KEY
        override val timestamp: Long get() = entry?.timestamp ?: 0L
    }

    /** The date line above the first entry of a day. */
    data class DateBreakModel(val time: Long) : ChatFeedEntry() {
        override val key: String get() = "$DATE_BREAK_KEY$time"
        override val timestamp: Long get() = time
    }

    /** The receipt of the submitted pre-chat form. */
    data class PreChatReceiptModel(val time: Long) : ChatFeedEntry() {
        override val key: String get() = PRE_CHAT_RECEIPT_KEY
        override val timestamp: Long get() = time
    }

    private companion object {
        const val PROGRESS_KEY = "PROGRESS_INDICATOR"
        const val DATE_BREAK_KEY = "DATE_BREAK_"
        const val PRE_CHAT_RECEIPT_KEY = "PRE_CHAT_RECEIPT"
    }
}
