/*
 * Persists DatabaseCancelAction rows keyed by messageId through a RoomDatabase. Three statement
 * adapters supply the insert, delete and update SQL and bind entity fields by position. The
 * suspending write methods run those adapters through performSuspending, which opens a write
 * transaction and hands over a connection. The blocking read prepares its own SELECT, binds the id
 * and maps at most one row back into an entity.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseCancelAction

import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "ConvertSecondaryConstructorToPrimary")
internal class CancelActionDao_Impl(
  private val __db: RoomDatabase,
) : CancelActionDao() {
  /**
   * OR IGNORE makes inserting an entity whose key already exists skip that row instead of raising
   * an error.
   */
  private val __insertAdapterOfDatabaseCancelAction: EntityInsertAdapter<DatabaseCancelAction> =
      object : EntityInsertAdapter<DatabaseCancelAction>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `DatabaseCancelAction` (`messageId`,`inReplyToMessageId`,`sequenceId`,`timestamp`) VALUES (?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseCancelAction) {
      statement.bindText(1, entity.messageId)
      statement.bindText(2, entity.inReplyToMessageId)
      // SQLite integers are 64-bit, so the Int sequenceId is widened here, for example 7 becomes
      // 7L; read narrows it back with toInt.
      statement.bindLong(3, entity.sequenceId.toLong())
      statement.bindLong(4, entity.timestamp)
    }
  }

  /**
   * Only messageId is bound, so the other fields of the passed entity have no effect on which row
   * is deleted.
   */
  private val __deleteAdapterOfDatabaseCancelAction: EntityDeleteOrUpdateAdapter<DatabaseCancelAction>
      = object : EntityDeleteOrUpdateAdapter<DatabaseCancelAction>() {
    protected override fun createQuery(): String =
        "DELETE FROM `DatabaseCancelAction` WHERE `messageId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseCancelAction) {
      statement.bindText(1, entity.messageId)
    }
  }

  /**
   * The fifth placeholder binds messageId again as the WHERE key, so the row is found by its
   * current id and every column is overwritten; OR ABORT fails the statement with an error on a
   * constraint conflict.
   */
  private val __updateAdapterOfDatabaseCancelAction: EntityDeleteOrUpdateAdapter<DatabaseCancelAction>
      = object : EntityDeleteOrUpdateAdapter<DatabaseCancelAction>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `DatabaseCancelAction` SET `messageId` = ?,`inReplyToMessageId` = ?,`sequenceId` = ?,`timestamp` = ? WHERE `messageId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseCancelAction) {
      statement.bindText(1, entity.messageId)
      statement.bindText(2, entity.inReplyToMessageId)
      statement.bindLong(3, entity.sequenceId.toLong())
      statement.bindLong(4, entity.timestamp)
      statement.bindText(5, entity.messageId)
    }
  }

  public override suspend fun insert(obj: DatabaseCancelAction): Long = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfDatabaseCancelAction.insertAndReturnId(_connection, obj)
  }

  /**
   * All elements are inserted on one connection inside one transaction, and the ids come back in
   * the list's order.
   */
  public override suspend fun insert(obj: List<DatabaseCancelAction>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseCancelAction.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * handle returns the changed-row count, so the result is 0 when no row has that messageId.
   */
  public override suspend fun delete(obj: DatabaseCancelAction): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result = 0
    _result += __deleteAdapterOfDatabaseCancelAction.handle(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseCancelAction): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result = 0
    _result += __updateAdapterOfDatabaseCancelAction.handle(_connection, obj)
    _result
  }

  /**
   * The flags request a read-only connection with no transaction, and because this is not a
   * suspend function it blocks the calling thread.
   */
  public override fun read(messageId: String): DatabaseCancelAction? = performBlocking(__db, true,
      false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseCancelAction WHERE messageId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, messageId)
      // The columns come from SELECT *, so each index is looked up by name, and a missing column
      // throws.
      val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "messageId")
      val _columnIndexOfInReplyToMessageId: Int = getColumnIndexOrThrow(_stmt, "inReplyToMessageId")
      val _columnIndexOfSequenceId: Int = getColumnIndexOrThrow(_stmt, "sequenceId")
      val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
      val _result: DatabaseCancelAction?
      if (_stmt.step()) {
        val _tmpMessageId: String
        _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
        val _tmpInReplyToMessageId: String
        _tmpInReplyToMessageId = _stmt.getText(_columnIndexOfInReplyToMessageId)
        val _tmpSequenceId: Int
        _tmpSequenceId = _stmt.getLong(_columnIndexOfSequenceId).toInt()
        val _tmpTimestamp: Long
        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
        _result = DatabaseCancelAction(
          messageId = _tmpMessageId,
          inReplyToMessageId = _tmpInReplyToMessageId,
          sequenceId = _tmpSequenceId,
          timestamp = _tmpTimestamp,
        )
      } else {
        _result = null
      }
      _result
    } finally {
      // The statement is closed in finally, so it is released even when binding or mapping throws.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * All columns are text or integers, so no type converter classes are listed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
