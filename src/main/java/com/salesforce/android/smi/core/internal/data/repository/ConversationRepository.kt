/*
 * Reads and observes stored conversations by id, mapping the Room rows into domain Conversations,
 * and writes a new conversation with everything it needs. Visible and hidden pre-chat fields are
 * joined into one list by getCombinedPreChatFields, and that list is then passed to
 * ConversationStore.save. save writes in dependency order: the deployment, then the conversation,
 * participants and their cross references, the field rows and each choice list's values. It
 * finishes by reading the conversation back through read, so the returned value is what the
 * database now holds rather than what was passed in.
 */
package com.salesforce.android.smi.core.internal.data.repository

import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.database.mapper.mapToConversation
import com.salesforce.android.smi.database.mapper.mapToDatabaseChoiceListValueList
import com.salesforce.android.smi.database.mapper.mapToDatabaseParticipantList
import com.salesforce.android.smi.database.mapper.mapToDatabasePreChatFieldList
import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.database.room.model.DatabaseConversation
import com.salesforce.android.smi.database.room.model.DatabaseDeployment
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationParticipantCrossRef
import com.salesforce.android.smi.database.room.model.prechat.DatabaseTermsAndConditions
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Conversations of the configured deployment as this device stores them. */
internal class ConversationRepository(
    private val database: CoreDatabase,
    private val configuration: Configuration,
) {
    /**
     * Created with the repository and kept for its lifetime, so every save goes through the same
     * database and configuration.
     */
    val conversationStore = ConversationStore()

    /**
     * Visible fields come first, then hidden ones, and duplicates are kept: 2 visible and 1 hidden
     * give 3 fields in that order.
     */
    fun getCombinedPreChatFields(remoteConfiguration: RemoteConfiguration): List<PreChatField> =
        remoteConfiguration.preChatFields + remoteConfiguration.hiddenPreChatFields

    /**
     * The same concatenation for callers that hold the two lists without a RemoteConfiguration.
     */
    fun getCombinedPreChatFields(preChatFields: List<PreChatField>, hiddenPreChatFields: List<PreChatField>): List<PreChatField> =
        preChatFields + hiddenPreChatFields

    /**
     * Null when the DAO finds no row for the id; otherwise the row is mapped to a Conversation.
     */
    suspend fun read(conversationId: UUID): Conversation? =
        database.conversationDao().read(conversationId)?.mapToConversation()

    /**
     * Emits null while the conversation is not stored, and a fresh mapping each time the DAO flow
     * emits.
     */
    fun observe(conversationId: UUID): Flow<Conversation?> =
        database.conversationDao().observe(conversationId).map { it?.mapToConversation() }

    /**
     * Declared inner so it can reach the outer database, configuration and read without taking
     * them as parameters.
     */
    inner class ConversationStore {
        /** Stores the conversation (once), its participants and its pre-chat fields, and returns it as stored. */
        suspend fun save(
            conversationId: UUID,
            participants: List<CoreParticipant>,
            combinedPreChatFields: List<PreChatField>,
            termsAndConditions: TermsAndConditions?,
        ): Conversation {
            // The deployment row is written before the conversation row, which refers to the same
            // developerName.
            database.deploymentDao().insert(DatabaseDeployment(configuration.developerName, configuration.organizationId))
            // A new conversation starts with no end time, no watermarks, no pre-chat submission
            // and lastActivityTimestamp 0. createdAt is this device's clock at save time.
            database.conversationDao().insert(
                DatabaseConversation(
                    identifier = conversationId,
                    developerName = configuration.developerName,
                    createdAt = System.currentTimeMillis(),
                    endedAt = null,
                    highWatermarkInboundEntryId = null,
                    highWatermarkOutboundEntryId = null,
                    lastActivityTimestamp = 0L,
                    preChatSubmissionTimestamp = null,
                    termsAndConditions = termsAndConditions?.let { DatabaseTermsAndConditions(it) },
                ),
            )
            // Participant rows go in before the cross references that link them to the
            // conversation by subject.
            database.participantDao().insert(participants.mapToDatabaseParticipantList())
            database.conversationParticipantCrossRefDao().insert(
                participants.map { DatabaseConversationParticipantCrossRef(conversationId, it.subject) },
            )
            // Every field, visible or hidden, is stored under this conversation id.
            database.preChatFieldDao().insert(combinedPreChatFields.mapToDatabasePreChatFieldList(conversationId))
            // Only choice-list fields carry values to store; each list's values are keyed by its
            // choiceListId and the conversation id, and other field types add nothing here.
            combinedPreChatFields.filterIsInstance<ChoiceListField>().forEach { field ->
                database.choiceListDao().insert(
                    field.choiceList.values.mapToDatabaseChoiceListValueList(field.choiceListId, conversationId),
                )
            }
            // If the read-back finds nothing, checkNotNull throws IllegalStateException with this
            // message instead of returning null.
            return checkNotNull(read(conversationId)) { "Conversation $conversationId was not stored" }
        }
    }
}
