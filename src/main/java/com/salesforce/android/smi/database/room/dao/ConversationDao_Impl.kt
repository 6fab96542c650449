/*
 * Implements ConversationDao over Room's connection API. Three statement adapters write
 * DatabaseConversation rows, and the reads assemble a DatabaseConversationWithRelated from several
 * queries. Insert and update share bindConversation, which fixes the order of the first thirteen
 * placeholders; the update adds the identifier as a fourteenth for its WHERE clause. Every write
 * runs through performSuspending in a write transaction. read and observe both go through
 * readWithRelated, so the one-shot read and the flow build the same object, and the flow rebuilds
 * it whenever a listed table or view changes.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.DatabaseConversation
import com.salesforce.android.smi.database.room.model.DatabaseConversationWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseParticipantWithRelated
import com.salesforce.android.smi.database.room.model.prechat.DatabaseTermsAndConditions
import com.salesforce.android.smi.database.room.model.views.DatabaseActiveParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import java.util.UUID
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

public class ConversationDao_Impl(
  __db: RoomDatabase,
) : ConversationDao() {
  private val __db: RoomDatabase = __db

  /**
   * OR IGNORE, not OR REPLACE: replacing the row would delete it first, and with it every entry
   * that cascades from it.
   */
  private val __insertAdapterOfDatabaseConversation: EntityInsertAdapter<DatabaseConversation> =
      object : EntityInsertAdapter<DatabaseConversation>() {
    override fun createQuery(): String =
        "INSERT OR IGNORE INTO `DatabaseConversation` (`identifier`,`developerName`,`createdAt`,`endedAt`,`inboundHighWatermarkEntryId`,`outboundHighWatermarkEntryId`,`lastActivityTimestamp`,`preChatSubmissionTimestamp`,`isTermsAndConditionsEnabled`,`isTermsAndConditionsRequired`,`label`,`isChecked`,`errorType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: DatabaseConversation) {
      bindConversation(statement, entity)
    }
  }

  /**
   * Deletes by identifier alone, so the other fields of the passed object play no part. handle
   * returns the number of rows removed, which is 0 when no row has that identifier.
   */
  private val __deleteAdapterOfDatabaseConversation: EntityDeleteOrUpdateAdapter<DatabaseConversation> =
      object : EntityDeleteOrUpdateAdapter<DatabaseConversation>() {
    override fun createQuery(): String = "DELETE FROM `DatabaseConversation` WHERE `identifier` = ?"

    override fun bind(statement: SQLiteStatement, entity: DatabaseConversation) {
      statement.bindBlob(1, convertUUIDToByte(entity.identifier))
    }
  }

  /**
   * Rewrites every column of the row whose identifier matches. The identifier is also set from the
   * same value, so the key cannot change through this path. OR ABORT makes a constraint violation
   * fail the statement, undo its change and throw to the caller.
   */
  private val __updateAdapterOfDatabaseConversation: EntityDeleteOrUpdateAdapter<DatabaseConversation> =
      object : EntityDeleteOrUpdateAdapter<DatabaseConversation>() {
    override fun createQuery(): String =
        "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`developerName` = ?,`createdAt` = ?,`endedAt` = ?,`inboundHighWatermarkEntryId` = ?,`outboundHighWatermarkEntryId` = ?,`lastActivityTimestamp` = ?,`preChatSubmissionTimestamp` = ?,`isTermsAndConditionsEnabled` = ?,`isTermsAndConditionsRequired` = ?,`label` = ?,`isChecked` = ?,`errorType` = ? WHERE `identifier` = ?"

    override fun bind(statement: SQLiteStatement, entity: DatabaseConversation) {
      bindConversation(statement, entity)
      statement.bindBlob(14, convertUUIDToByte(entity.identifier))
    }
  }

  /**
   * Binds placeholders 1 to 13 in the column order of both the insert and the update query, so a
   * change to either column list must be mirrored here. Each nullable field binds SQL NULL in
   * place of a value.
   */
  private fun bindConversation(statement: SQLiteStatement, entity: DatabaseConversation) {
    statement.bindBlob(1, convertUUIDToByte(entity.identifier))
    statement.bindText(2, entity.developerName)
    entity.createdAt?.let { statement.bindLong(3, it) } ?: statement.bindNull(3)
    entity.endedAt?.let { statement.bindLong(4, it) } ?: statement.bindNull(4)
    entity.highWatermarkInboundEntryId?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
    entity.highWatermarkOutboundEntryId?.let { statement.bindText(6, it) } ?: statement.bindNull(6)
    statement.bindLong(7, entity.lastActivityTimestamp)
    entity.preChatSubmissionTimestamp?.let { statement.bindLong(8, it) } ?: statement.bindNull(8)
    // The terms-and-conditions fields are stored flat in columns 9 to 13. They are all null when
    // there are no terms and all set otherwise, and readWithRelated relies on this when it checks
    // only isChecked. The errorType enum is stored by its name and read back with valueOf.
    val _tmpTerms: DatabaseTermsAndConditions? = entity.termsAndConditions
    if (_tmpTerms == null) {
      for (index in 9..13) statement.bindNull(index)
    } else {
      statement.bindLong(9, if (_tmpTerms.isTermsAndConditionsEnabled) 1L else 0L)
      statement.bindLong(10, if (_tmpTerms.isTermsAndConditionsRequired) 1L else 0L)
      statement.bindText(11, _tmpTerms.label)
      statement.bindLong(12, if (_tmpTerms.isChecked) 1L else 0L)
      statement.bindText(13, _tmpTerms.errorType.name)
    }
  }

  public override suspend fun insert(obj: DatabaseConversation): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseConversation.insertAndReturnId(_connection, obj)
  }

  /**
   * The whole list goes in one transaction. OR IGNORE skips each conversation that is already
   * stored, so that case does not fail the batch.
   */
  public override suspend fun insert(obj: List<DatabaseConversation>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseConversation.insertAndReturnIdsList(_connection, obj)
  }

  public override suspend fun delete(obj: DatabaseConversation): Int = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfDatabaseConversation.handle(_connection, obj)
  }

  public override suspend fun update(obj: DatabaseConversation): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDatabaseConversation.handle(_connection, obj)
  }

  /**
   * Runs on a read-only connection inside a transaction, so the separate queries of
   * readWithRelated all see one consistent state.
   */
  public override suspend fun read(identifier: UUID): DatabaseConversationWithRelated? =
      performSuspending(__db, true, true) { _connection -> readWithRelated(_connection, identifier) }

  /**
   * The array names the tables and views whose changes make the flow query again; a change to any
   * other table causes no new emission. Each emission is a fresh readWithRelated result, and it is
   * null while the conversation row does not exist.
   */
  public override fun observe(identifier: UUID): Flow<DatabaseConversationWithRelated?> =
      createFlow(__db, true, arrayOf("DatabaseConversation", "DatabaseConversationParticipantCrossRef", "DatabaseParticipant",
          "DatabaseConversationEntry", "DatabaseConversationEntryParticipantCrossRef", "DatabaseMessage", "DatabasePreChatField",
          "DatabaseChoiceListValue", "databaseactiveparticipant", "databaseunreadmessageconversationentries")) { _connection ->
    readWithRelated(_connection, identifier)
  }

  /**
   * Returns null as soon as no conversation row matches, before any related query runs. Otherwise
   * it runs separate queries for entries, participants, pre-chat fields, active participants and
   * unread messages, each keyed by the conversation UUID.
   */
  private fun readWithRelated(_connection: SQLiteConnection, identifier: UUID): DatabaseConversationWithRelated? {
    // One binder serves every query keyed by the conversation, so each query binds the UUID as the
    // same 16-byte blob that bindConversation stores.
    val byIdentifier: (SQLiteStatement) -> Unit = { it.bindBlob(1, convertUUIDToByte(identifier)) }
    val _conversation: DatabaseConversation = _connection.query("SELECT * FROM DatabaseConversation WHERE identifier = ?", byIdentifier) { _stmt ->
      val _isChecked: Int = getColumnIndexOrThrow(_stmt, "isChecked")
      // termsAndConditions is rebuilt only when isChecked is not null. For example, a row written
      // with null terms has nulls in columns 9 to 13, so it reads back with termsAndConditions =
      // null.
      DatabaseConversation(
        identifier = convertByteToUUID(_stmt.getBlob(getColumnIndexOrThrow(_stmt, "identifier"))),
        developerName = _stmt.getText(getColumnIndexOrThrow(_stmt, "developerName")),
        createdAt = getColumnIndexOrThrow(_stmt, "createdAt").let { if (_stmt.isNull(it)) null else _stmt.getLong(it) },
        endedAt = getColumnIndexOrThrow(_stmt, "endedAt").let { if (_stmt.isNull(it)) null else _stmt.getLong(it) },
        highWatermarkInboundEntryId = getColumnIndexOrThrow(_stmt, "inboundHighWatermarkEntryId").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
        highWatermarkOutboundEntryId = getColumnIndexOrThrow(_stmt, "outboundHighWatermarkEntryId").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
        lastActivityTimestamp = _stmt.getLong(getColumnIndexOrThrow(_stmt, "lastActivityTimestamp")),
        preChatSubmissionTimestamp = getColumnIndexOrThrow(_stmt, "preChatSubmissionTimestamp").let { if (_stmt.isNull(it)) null else _stmt.getLong(it) },
        termsAndConditions = if (_stmt.isNull(_isChecked)) null else DatabaseTermsAndConditions(
          isTermsAndConditionsEnabled = _stmt.getLong(getColumnIndexOrThrow(_stmt, "isTermsAndConditionsEnabled")) != 0L,
          isTermsAndConditionsRequired = _stmt.getLong(getColumnIndexOrThrow(_stmt, "isTermsAndConditionsRequired")) != 0L,
          label = _stmt.getText(getColumnIndexOrThrow(_stmt, "label")),
          isChecked = _stmt.getLong(_isChecked) != 0L,
          errorType = PreChatErrorType.valueOf(_stmt.getText(getColumnIndexOrThrow(_stmt, "errorType"))),
        ),
      )
    }.firstOrNull() ?: return null
    // Looks up a watermark entry by the entries' identifier column. A null id skips the query and
    // gives an empty list, so firstOrNull turns the matching property into null.
    val byEntryIdentifier: (String?) -> List<com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated> = { entryIdentifier ->
      if (entryIdentifier == null) emptyList()
      else _connection.readEntriesWithRelated("identifier = ?") { it.bindText(1, entryIdentifier) }
    }
    // The entries are read once and reused. clientMenuEntries keeps only those whose entryType is
    // ParticipantChanged, and lastActivity is the last element in the order that
    // readEntriesWithRelated returns.
    val _entries = _connection.readEntriesWithRelated("conversationId = ?", byIdentifier)
    // Participants are joined through the cross-reference table on subject and filtered by the
    // conversation identifier. The active-participant query reads its columns by position, so its
    // SELECT list must keep the order conversationId, subject, entryId.
    return DatabaseConversationWithRelated(
      conversation = _conversation,
      participants = _connection.query(
        "SELECT p.* FROM DatabaseParticipant AS p INNER JOIN DatabaseConversationParticipantCrossRef AS c ON c.subject = p.subject WHERE c.identifier = ?",
        byIdentifier, ::readParticipant,
      ).map { DatabaseParticipantWithRelated(it) },
      clientMenuEntries = _entries.filter { it.conversationEntry.entryType == "ParticipantChanged" },
      inboundHighWatermarkEntry = byEntryIdentifier(_conversation.highWatermarkInboundEntryId).firstOrNull(),
      outboundHighWatermarkEntry = byEntryIdentifier(_conversation.highWatermarkOutboundEntryId).firstOrNull(),
      preChatFields = _connection.readPreChatFields(identifier),
      activeParticipants = _connection.query("SELECT conversationId, subject, entryId FROM DatabaseActiveParticipant WHERE conversationId = ?", byIdentifier) { _stmt ->
        DatabaseActiveParticipant(convertByteToUUID(_stmt.getBlob(0)), _stmt.getText(1), _stmt.getText(2))
      },
      lastActivity = _entries.lastOrNull(),
      unreadMessages = _connection.query("SELECT entryId FROM DatabaseUnreadMessageConversationEntries WHERE conversationId = ?", byIdentifier) { it.getText(0) },
    )
  }

  /**
   * Lists no converters for Room to supply, because every column here is bound and read with plain
   * statement calls.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
