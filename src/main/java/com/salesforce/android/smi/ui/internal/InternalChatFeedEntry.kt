package com.salesforce.android.smi.ui.internal

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.ui.ChatFeedEntry

/** The feed's own kinds of conversation rows. */
internal sealed interface InternalChatFeedEntry {
    /** An entry from the system (session status, routing, participants joining), drawn across the feed. */
    class AutomatedEntryModel(entry: ConversationEntry) : ChatFeedEntry.ConversationEntryModel(entry), InternalChatFeedEntry

    /** A message from a participant, drawn as a bubble on the sender's side. */
    class ComposedEntryModel(entry: ConversationEntry) : ChatFeedEntry.ConversationEntryModel(entry), InternalChatFeedEntry {
        /** Whether the next row is from someone else (or no message), so this bubble shows its footer. */
        var lastInGroup: Boolean = true

        /** Whether the row before is from someone else, so this bubble starts a group. */
        var firstInGroup: Boolean = true
    }
}
