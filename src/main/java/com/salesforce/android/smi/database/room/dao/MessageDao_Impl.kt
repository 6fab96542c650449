/*
 * Writes DatabaseMessage rows through a RoomDatabase. Each public suspend method hands its entity
 * to one of three SQL adapters inside performSuspending, called with isReadOnly false and
 * inTransaction true, so every write runs on a writable connection within a transaction. The
 * insert and update adapters share bindMessage, so the eight columns bind in one positional order.
 * The update binds the key once more for its WHERE clause, and delete binds the key alone.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.DatabaseMessage
import kotlin.reflect.KClass

public class MessageDao_Impl(
  __db: RoomDatabase,
) : MessageDao() {
  private val __db: RoomDatabase = __db

  /**
   * OR REPLACE means an insert that clashes with an existing row on a unique or primary key
   * constraint replaces that row instead of failing.
   */
  private val __insertAdapterOfDatabaseMessage: EntityInsertAdapter<DatabaseMessage> =
      object : EntityInsertAdapter<DatabaseMessage>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `DatabaseMessage` (`entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason`,`identifier`,`wasRevised`) VALUES (?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: DatabaseMessage) {
      bindMessage(statement, entity)
    }
  }

  /**
   * Matches on entryId alone, so the other fields of the passed entity play no part; handle
   * returns the number of rows removed, 0 when none matched.
   */
  private val __deleteAdapterOfDatabaseMessage: EntityDeleteOrUpdateAdapter<DatabaseMessage> =
      object : EntityDeleteOrUpdateAdapter<DatabaseMessage>() {
    override fun createQuery(): String = "DELETE FROM `DatabaseMessage` WHERE `entryId` = ?"

    override fun bind(statement: SQLiteStatement, entity: DatabaseMessage) {
      statement.bindText(1, entity.entryId)
    }
  }

  private val __updateAdapterOfDatabaseMessage: EntityDeleteOrUpdateAdapter<DatabaseMessage> =
      object : EntityDeleteOrUpdateAdapter<DatabaseMessage>() {
    override fun createQuery(): String =
        "UPDATE OR ABORT `DatabaseMessage` SET `entryId` = ?,`messageType` = ?,`formatType` = ?,`text` = ?,`inReplyToMessageId` = ?,`messageReason` = ?,`identifier` = ?,`wasRevised` = ? WHERE `entryId` = ?"

    override fun bind(statement: SQLiteStatement, entity: DatabaseMessage) {
      bindMessage(statement, entity)
      // Position 9 is the WHERE key and takes the same entryId as position 1, so the key itself
      // cannot change, and an entity whose entryId is not stored updates nothing and returns 0.
      statement.bindText(9, entity.entryId)
    }
  }

  /**
   * Positions 1 to 8 follow the column lists of both the INSERT and the UPDATE SET clause, so a
   * column change must edit both strings and this order together. Nullable values bind as SQL
   * NULL, and wasRevised becomes 1, 0 or NULL; for example, true gives 1.
   */
  private fun bindMessage(statement: SQLiteStatement, entity: DatabaseMessage) {
    statement.bindText(1, entity.entryId)
    statement.bindText(2, entity.messageType)
    statement.bindText(3, entity.formatType)
    entity.text?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
    entity.inReplyToMessageId?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
    entity.messageReason?.let { statement.bindText(6, it) } ?: statement.bindNull(6)
    statement.bindText(7, entity.identifier)
    entity.wasRevised?.let { statement.bindLong(8, if (it) 1L else 0L) } ?: statement.bindNull(8)
  }

  /**
   * Returns the rowid SQLite assigns to the inserted row; the list overload below returns one id
   * per element, in list order.
   */
  public override suspend fun insert(obj: DatabaseMessage): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseMessage.insertAndReturnId(_connection, obj)
  }

  public override suspend fun insert(obj: List<DatabaseMessage>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseMessage.insertAndReturnIdsList(_connection, obj)
  }

  public override suspend fun delete(obj: DatabaseMessage): Int = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfDatabaseMessage.handle(_connection, obj)
  }

  public override suspend fun update(obj: DatabaseMessage): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDatabaseMessage.handle(_connection, obj)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
