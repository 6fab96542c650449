/*
 * Declares the abstract DAO contracts for the database's entities. Most extend BaseDao for their
 * entity, so they inherit insert, delete and update and add only their own reads and narrow
 * updates. ActiveParticipantDao, RoutingResultDao, RoutingWorkResultDao and EntriesDao extend
 * nothing. The suspend members must be called from a coroutine, while the plain read functions
 * return their result directly and so block the calling thread.
 */
package com.salesforce.android.smi.database.room.dao

import com.salesforce.android.smi.database.room.model.DatabaseAuthorizationToken
import com.salesforce.android.smi.database.room.model.DatabaseConversation
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseConversationWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseDeployment
import com.salesforce.android.smi.database.room.model.DatabaseMessage
import com.salesforce.android.smi.database.room.model.DatabaseNotificationToken
import com.salesforce.android.smi.database.room.model.DatabaseParticipant
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenu
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenuWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseSessionStatusChanged
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseUnknownEntry
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseCancelAction
import com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.DatabaseStreamingToken
import com.salesforce.android.smi.database.room.model.partialEntities.AuthorizationLastEventIdUpdate
import com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatField
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabaseChoiceListValue
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabasePreChatFieldWithChoiceList
import com.salesforce.android.smi.database.room.model.views.DatabaseActiveParticipant
import com.salesforce.android.smi.network.data.model.DeviceRegistrationStatus
import java.util.UUID
import kotlinx.coroutines.flow.Flow

abstract class AuthorizationTokenDao : BaseDao<DatabaseAuthorizationToken>() {
    abstract suspend fun updateLastEventId(update: AuthorizationLastEventIdUpdate): Int

    abstract suspend fun read(isAuthenticated: Boolean): DatabaseAuthorizationToken?

    abstract suspend fun deleteUserVerificationToken()
}

abstract class NotificationTokenDao : BaseDao<DatabaseNotificationToken>() {
    abstract suspend fun read(): DatabaseNotificationToken?

    abstract suspend fun delete(): Int

    abstract suspend fun updateStatus(status: DeviceRegistrationStatus): Int

    abstract suspend fun updateCapabilityVersion(capabilitiesVersion: String): Int
}

abstract class ParticipantDao : BaseDao<DatabaseParticipant>() {
    abstract suspend fun read(subject: String): DatabaseParticipant?
}

abstract class ClientMenuDao : BaseDao<DatabaseParticipantMenu>() {
    abstract suspend fun save(obj: DatabaseParticipantMenu): Long

    abstract suspend fun save(obj: List<DatabaseParticipantMenu>): List<Long>

    /**
     * This read does not suspend, so it blocks the calling thread. Its nullable result allows for
     * an entry that has no menu.
     */
    abstract fun read(entryId: String): DatabaseParticipantMenuWithRelated?
}

abstract class ChoiceListValueDao : BaseDao<DatabaseChoiceListValue>() {
    /**
     * The return type is non-null, unlike the single-row reads of the other DAOs, so this read
     * cannot report a missing value as null.
     */
    abstract suspend fun read(choiceListId: String, choiceListValueId: String): DatabaseChoiceListValue

    abstract suspend fun read(choiceListId: String): List<DatabaseChoiceListValue>

    /**
     * Deletes by the pair of ids rather than by an object, so callers need no loaded row.
     */
    abstract suspend fun delete(choiceListId: String, choiceListValueId: String): Int
}

/**
 * Has no BaseDao writes and only reads. ConversationDao_Impl reads the same
 * DatabaseActiveParticipant source, filtered by conversation.
 */
abstract class ActiveParticipantDao {
    abstract fun read(): List<DatabaseActiveParticipant>
}

abstract class CancelActionDao : BaseDao<DatabaseCancelAction>() {
    abstract fun read(messageId: String): DatabaseCancelAction?
}

abstract class SessionStatusChangedDao : BaseDao<DatabaseSessionStatusChanged>() {
    abstract fun read(id: String): DatabaseSessionStatusChanged?
}

abstract class StreamingTokenDao : BaseDao<DatabaseStreamingToken>() {
    abstract fun read(identifier: String): List<DatabaseStreamingToken>
}

/**
 * Adds nothing to BaseDao, so unknown entries are only inserted, deleted and updated as whole
 * rows.
 */
abstract class UnknownEntryDao : BaseDao<DatabaseUnknownEntry>()

/** Routing results of entries; nothing reads or writes them yet. */
abstract class RoutingResultDao

/**
 * Declares no members and extends nothing, so it offers neither reads nor writes.
 */
abstract class RoutingWorkResultDao

abstract class DeploymentDao : BaseDao<DatabaseDeployment>()

/**
 * read and observe return the same assembled shape. ConversationDao_Impl builds both through one
 * private query path, and observe emits null while the conversation is absent.
 */
abstract class ConversationDao : BaseDao<DatabaseConversation>() {
    abstract suspend fun read(identifier: UUID): DatabaseConversationWithRelated?

    abstract fun observe(identifier: UUID): Flow<DatabaseConversationWithRelated?>
}

abstract class ConversationEntryDao : BaseDao<DatabaseConversationEntry>() {
    abstract suspend fun read(conversationId: UUID): List<DatabaseConversationEntryWithRelated>

    abstract fun observe(conversationId: UUID): Flow<List<DatabaseConversationEntryWithRelated>>

    /**
     * Changes only the status column of the entry with this entryId. It returns the number of rows
     * changed, which is 0 when no entry matched.
     */
    abstract suspend fun updateStatus(entryId: String, status: Int): Int
}

abstract class MessageDao : BaseDao<DatabaseMessage>()

/** Participant-changed entries; nothing reads or writes them yet. */
abstract class EntriesDao

/**
 * Returns a conversation's pre-chat fields, each with its choice list.
 */
abstract class PreChatFieldDao : BaseDao<DatabasePreChatField>() {
    abstract suspend fun read(conversationId: UUID): List<DatabasePreChatFieldWithChoiceList>
}
