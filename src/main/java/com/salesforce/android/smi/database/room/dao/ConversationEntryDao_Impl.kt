/*
 * Implements ConversationEntryDao over Room's connection API. Three statement adapters write
 * DatabaseConversationEntry rows keyed by entryId, while read, observe and updateStatus run their
 * own SQL. bindEntry fixes placeholders 1 to 11 for both insert and update, and the update adds
 * entryId as the twelfth for its WHERE clause. Writes run in a write transaction through
 * performSuspending. read and observe run the same conversationId query, and the flow repeats it
 * whenever one of its four tables changes.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import java.util.UUID
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

public class ConversationEntryDao_Impl(
  __db: RoomDatabase,
) : ConversationEntryDao() {
  private val __db: RoomDatabase = __db

  /** An entry that comes again (e.g. from the server after it was sent) replaces the stored one. */
  private val __insertAdapterOfDatabaseConversationEntry: EntityInsertAdapter<DatabaseConversationEntry> =
      object : EntityInsertAdapter<DatabaseConversationEntry>() {
    // With OR REPLACE, SQLite deletes any stored row that conflicts on a unique or primary key and
    // then inserts the new one, so a repeated entry keeps none of the old row's values.
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: DatabaseConversationEntry) {
      bindEntry(statement, entity)
    }
  }

  /**
   * Only entryId is bound, so the delete matches by that key whatever the other fields hold. The
   * result counts the rows removed.
   */
  private val __deleteAdapterOfDatabaseConversationEntry: EntityDeleteOrUpdateAdapter<DatabaseConversationEntry> =
      object : EntityDeleteOrUpdateAdapter<DatabaseConversationEntry>() {
    override fun createQuery(): String = "DELETE FROM `DatabaseConversationEntry` WHERE `entryId` = ?"

    override fun bind(statement: SQLiteStatement, entity: DatabaseConversationEntry) {
      statement.bindText(1, entity.entryId)
    }
  }

  /**
   * Every column is rewritten from the entity, entryId included, for the row with the same
   * entryId. OR ABORT fails the statement on a constraint violation.
   */
  private val __updateAdapterOfDatabaseConversationEntry: EntityDeleteOrUpdateAdapter<DatabaseConversationEntry> =
      object : EntityDeleteOrUpdateAdapter<DatabaseConversationEntry>() {
    override fun createQuery(): String =
        "UPDATE OR ABORT `DatabaseConversationEntry` SET `senderDisplayName` = ?,`conversationId` = ?,`identifier` = ?,`entryType` = ?,`transcriptedTimestamp` = ?,`timestamp` = ?,`status` = ?,`entryId` = ?,`isDirty` = ?,`errorMessage` = ?,`errorCode` = ? WHERE `entryId` = ?"

    override fun bind(statement: SQLiteStatement, entity: DatabaseConversationEntry) {
      bindEntry(statement, entity)
      statement.bindText(12, entity.entryId)
    }
  }

  /**
   * Binds placeholders 1 to 11 in the column order of the insert and update queries, so a change
   * to either column list must be matched here. conversationId is bound as a UUID blob, the same
   * form ConversationDao_Impl uses for the conversation key.
   */
  private fun bindEntry(statement: SQLiteStatement, entity: DatabaseConversationEntry) {
    statement.bindText(1, entity.senderDisplayName)
    statement.bindBlob(2, convertUUIDToByte(entity.conversationId))
    statement.bindText(3, entity.identifier)
    statement.bindText(4, entity.entryType)
    entity.transcriptedTimestamp?.let { statement.bindLong(5, it) } ?: statement.bindNull(5)
    statement.bindLong(6, entity.timestamp)
    // status and errorCode are Ints widened to Long for SQLite, and isDirty is stored as 1 or 0.
    statement.bindLong(7, entity.status.toLong())
    statement.bindText(8, entity.entryId)
    statement.bindLong(9, if (entity.isDirty) 1L else 0L)
    entity.errorMessage?.let { statement.bindText(10, it) } ?: statement.bindNull(10)
    entity.errorCode?.let { statement.bindLong(11, it.toLong()) } ?: statement.bindNull(11)
  }

  public override suspend fun insert(obj: DatabaseConversationEntry): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseConversationEntry.insertAndReturnId(_connection, obj)
  }

  public override suspend fun insert(obj: List<DatabaseConversationEntry>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseConversationEntry.insertAndReturnIdsList(_connection, obj)
  }

  public override suspend fun delete(obj: DatabaseConversationEntry): Int = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfDatabaseConversationEntry.handle(_connection, obj)
  }

  public override suspend fun update(obj: DatabaseConversationEntry): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDatabaseConversationEntry.handle(_connection, obj)
  }

  /**
   * Reads on a read-only connection in a transaction, so all of one conversation's entries come
   * from one consistent state.
   */
  public override suspend fun read(conversationId: UUID): List<DatabaseConversationEntryWithRelated> =
      performSuspending(__db, true, true) { _connection ->
    _connection.readEntriesWithRelated("conversationId = ?") { it.bindBlob(1, convertUUIDToByte(conversationId)) }
  }

  /**
   * A change to any of these four tables makes the flow run the query again; changes to other
   * tables do not.
   */
  public override fun observe(conversationId: UUID): Flow<List<DatabaseConversationEntryWithRelated>> =
      createFlow(__db, true, arrayOf("DatabaseConversationEntry", "DatabaseConversationEntryParticipantCrossRef", "DatabaseParticipant", "DatabaseMessage")) { _connection ->
    _connection.readEntriesWithRelated("conversationId = ?") { it.bindBlob(1, convertUUIDToByte(conversationId)) }
  }

  /**
   * Runs on the transaction's connection, so the changes() count read afterwards reports only this
   * statement. For example, an unknown entryId changes no row and the method returns 0.
   */
  public override suspend fun updateStatus(entryId: String, status: Int): Int = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE DatabaseConversationEntry SET status = ? WHERE entryId = ?")
    try {
      _stmt.bindLong(1, status.toLong())
      _stmt.bindText(2, entryId)
      _stmt.step()
      getTotalChangedRows(_connection)
    } finally {
      // Closed in finally, so the prepared statement is released even when step throws.
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
