/*
 * Builds fixed sample participants, messages, form fields and feed rows for the chat UI's
 * previews. Every sample entry is made by conversationEntry, which derives the ids and the entry
 * type from the payload and sender and marks the entry sent; the public helpers only choose a
 * sender and a payload. Senders are looked up in participants by role or by isLocal, so each role
 * they ask for must be in that list. Properties with getters build a new object on each read.
 */
package com.salesforce.android.smi.ui.internal.common.preview

import com.salesforce.android.smi.network.data.domain.prechat.InternalPreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import androidx.paging.PagingData
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.Citation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReference
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedViewModel
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** Sample conversation data for the previews of the chat UI. */
object PreviewTestData {
    /**
     * A fixed id keeps every sample entry in one conversation, and the same across preview runs.
     */
    private val conversationId: UUID = UUID.fromString("00000000-0000-0000-0000-000000000001")

    /**
     * Long enough to wrap over several lines of a bubble; it is also the third row of
     * entriesPagingDataFlow.
     */
    val longText = "This is a long message that wraps over several lines of the bubble, so the preview shows " +
        "how the text, its padding and anything under it are laid out when a message runs long."

    /**
     * Holds a bare link and a bold mark, so one preview shows both the link and the bold styling
     * of parseInlineMarkdown.
     */
    val autolinkText = "Find the details at https://www.example.com/help and write back with **any** questions."

    /**
     * One participant per role; the first { } lookups below throw NoSuchElementException for a
     * role missing here. The system participant has an empty display name.
     */
    val participants: List<CoreParticipant> = listOf(
        CoreParticipant(subject = "end-user", isLocal = true, roleType = ParticipantRoleType.EndUser, displayName = "You"),
        CoreParticipant(subject = "agent", isLocal = false, roleType = ParticipantRoleType.Agent, displayName = "Agent Smith"),
        CoreParticipant(subject = "bot", isLocal = false, roleType = ParticipantRoleType.Chatbot, displayName = "Bot"),
        CoreParticipant(subject = "system", isLocal = false, roleType = ParticipantRoleType.System, displayName = ""),
    )

    /**
     * Two link citations, one with a text after its link item and one with null in that place, so
     * both cases render.
     */
    val citationContent = CitationContent(
        listOf(
            Citation(CitedReference.LinkCitedReference(LinkItem("https://www.example.com/a", TitleItem.DefaultTitleItem("A")), "Help article")),
            Citation(CitedReference.LinkCitedReference(LinkItem("https://www.example.com/b", TitleItem.DefaultTitleItem("B")), null)),
        ),
    )

    /** A required text field of a pre-chat form. */
    val preChatField: PreChatField
        get() = InternalPreChatField(name = "FirstName", labels = PreChatLabels("First name"), required = true)

    /** The terms a user accepts before a conversation. */
    val termsAndConditionsField: TermsAndConditions
        get() = TermsAndConditions(isTermsAndConditionsEnabled = true, isTermsAndConditionsRequired = true, label = "Terms")

    /** A required text field of a form message. */
    val input: Input.TextInput
        get() = Input.TextInput(
            id = "email",
            label = TitleItem.DefaultTitleItem("Email"),
            required = true,
            maximumCharacterCount = 50,
            keyboardType = Input.TextInput.TextKeyboardType.EmailAddress,
        )

    /** A received text message. */
    val entry: ConversationEntry get() = entry("Hello, how can I help?", 1L)

    /** A text message from the agent with [text] at [timestamp]. */
    fun entry(text: String, timestamp: Long): ConversationEntry =
        textEntry(participants.first { it.roleType == ParticipantRoleType.Agent }, text, timestamp)

    /** A text message, sent from this device when [isLocal]. */
    fun messageEntry(isLocal: Boolean): ConversationEntry =
        textEntry(participants.first { it.isLocal == isLocal }, if (isLocal) "Hi there" else "Hello", 2L)

    /** An entry with [payload], from the system when [isSystemEntry], else from the agent. */
    fun payloadEntry(isSystemEntry: Boolean, payload: EntryPayload): ConversationEntry {
        // Takes the first participant of the chosen role, which with the list above is the one
        // with subject "system" or "agent".
        val sender = participants.first { it.roleType == if (isSystemEntry) ParticipantRoleType.System else ParticipantRoleType.Agent }
        // Every payload entry gets timestamp 3, so two of them from the same sender with equal
        // payload ids share an entryId.
        return conversationEntry(sender, payload, 3L)
    }

    /** The participant typing, as the progress row carries it. */
    fun typingEntry(participant: CoreParticipant): ConversationEntry =
        conversationEntry(participant, EntryPayload.UnknownEntryPayload("typing-${participant.subject}"), 4L)

    /**
     * A RoutingError result, which getText shows with the smi_routing_error string.
     */
    val routingResultEntry: ConversationEntry
        get() = payloadEntry(true, EntryPayload.RoutingResultPayload("routing", RoutingFailureType.RoutingError))

    /**
     * A result with failure type None, which getText shows with the smi_routing_transfer_requested
     * string.
     */
    val routingResultTransferEntry: ConversationEntry
        get() = payloadEntry(true, EntryPayload.RoutingResultPayload("transfer", RoutingFailureType.None))

    /** The feed's rows for a short conversation. */
    val entriesPagingDataFlow: Flow<PagingData<ChatFeedEntry>>
        get() = flowOf(
            PagingData.from(
                ChatFeedViewModel.feedEntries(
                    listOf(entry("Hello, how can I help?", 1L), messageEntry(isLocal = true), entry(longText, 5L)),
                    null,
                ),
            ),
        )

    /**
     * The payload is built with "message-" plus the timestamp, so entry("Hi", 1L) passes
     * "message-1" to it; two text entries with equal timestamps get the same text there.
     */
    private fun textEntry(sender: CoreParticipant, text: String, timestamp: Long): ConversationEntry =
        conversationEntry(sender, EntryPayload.MessagePayload("message-$timestamp", StaticContentFormat.TextFormat(text)), timestamp)

    /**
     * The entryId joins payload id, sender subject and timestamp; the entry type follows the
     * payload's class, the display name is copied from the sender, and the status is always Sent.
     */
    private fun conversationEntry(sender: CoreParticipant, payload: EntryPayload, timestamp: Long) = CoreConversationEntry(
        entryId = "${payload.id}-${sender.subject}-$timestamp",
        identifier = payload.id,
        conversationId = conversationId,
        sender = sender,
        senderDisplayName = sender.displayName,
        entryType = when (payload) {
            is EntryPayload.MessagePayload -> ConversationEntryType.Message
            is EntryPayload.ParticipantChangedPayload -> ConversationEntryType.ParticipantChanged
            is EntryPayload.RoutingResultPayload -> ConversationEntryType.RoutingResult
            is EntryPayload.SessionStatusChangedPayload -> ConversationEntryType.SessionStatusChanged
            is EntryPayload.UnknownEntryPayload -> ConversationEntryType.Unknown
        },
        payload = payload,
        timestamp = timestamp,
        status = ConversationEntryStatus.Sent,
    )
}
