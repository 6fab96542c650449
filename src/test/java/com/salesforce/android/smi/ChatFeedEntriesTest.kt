/*
 * Checks the feed-building step of the chat view model with no Android runtime. Entries given out
 * of order come back as rows sorted newest first, with a date row after each day's entries. A
 * session-status entry becomes an automated row, and message rows are flagged for their place in a
 * run of messages from the same sender.
 */
package com.salesforce.android.smi

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.SessionStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedViewModel
import java.util.Calendar
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ChatFeedEntriesTest {
    private val user = CoreParticipant("user", isLocal = true, roleType = ParticipantRoleType.EndUser, displayName = "You")
    private val agent = CoreParticipant("agent", isLocal = false, roleType = ParticipantRoleType.Agent, displayName = "Agent")
    private val system = CoreParticipant("system", isLocal = false, roleType = ParticipantRoleType.System, displayName = "")

    /**
     * Returns a local-time instant at 10:minute on the given day of one fixed month. Seconds are
     * zeroed but milliseconds keep the clock's current value; entries differ by whole minutes, so
     * the order is not affected.
     */
    private fun at(day: Int, minute: Int) = Calendar.getInstance().apply {
        set(2026, Calendar.MARCH, day, 10, minute, 0)
    }.timeInMillis

    /**
     * The id serves as entry id, client id and message text, so rows can be read back by id. Every
     * entry has status Sent and a random UUID in the third slot.
     */
    private fun entry(id: String, sender: CoreParticipant, time: Long, payload: EntryPayload = EntryPayload.MessagePayload(id, StaticContentFormat.TextFormat(id))) =
        CoreConversationEntry(id, id, UUID.randomUUID(), sender, sender.displayName, ConversationEntryType.Message, payload, time, ConversationEntryStatus.Sent)

    @Test
    fun `feed rows are newest first with a date break per day and messages grouped by sender`() {
        val rows = ChatFeedViewModel.feedEntries(
            listOf(
                entry("next day", agent, at(2, 0)),
                entry("a1", agent, at(1, 0)),
                entry("ended", system, at(1, 3), EntryPayload.SessionStatusChangedPayload("ended", SessionStatus.Ended)),
                entry("u1", user, at(1, 2)),
                entry("a2", agent, at(1, 1)),
            ),
            preChatTimestamp = null,
        )

        // Worked trace: day 2 sorts first and is followed by its own date row. Day 1, by minute
        // descending, gives ended (3), u1 (2), a2 (1), a1 (0), then that day's date row.
        assertEquals(
            listOf("next day", "date", "ended", "u1", "a2", "a1", "date"),
            rows.map { (it as? ChatFeedEntry.ConversationEntryModel)?.entryId ?: "date" },
        )
        assertTrue(rows[2] is InternalChatFeedEntry.AutomatedEntryModel)
        // a2 and a1 form one agent run. In the newest-first list, a2 is last of its group but not
        // first, and a1 is not last. u1 stands alone between the system row and the agent run, so
        // it is both first and last.
        val (u1, a2, a1) = rows.subList(3, 6).map { it as InternalChatFeedEntry.ComposedEntryModel }
        assertFalse(a1.lastInGroup)
        assertTrue(a2.lastInGroup)
        assertFalse(a2.firstInGroup)
        assertTrue(u1.firstInGroup && u1.lastInGroup)
    }
}
