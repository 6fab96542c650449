/*
 * Writes DatabasePreChatField rows, keyed by name together with conversationId, and reads a
 * conversation's fields with their choice lists. Writes run through the adapters inside
 * performSuspending on a writable connection in a transaction, while read runs readPreChatFields
 * on a read-only connection without one. conversationId is always turned into bytes with
 * convertUUIDToByte, both where it is stored and where it is matched, so the blob comparison in
 * the WHERE clauses meets the stored value.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.convertUUIDToByte
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatField
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabasePreChatFieldWithChoiceList
import java.util.UUID
import kotlin.reflect.KClass

public class PreChatFieldDao_Impl(
  __db: RoomDatabase,
) : PreChatFieldDao() {
  private val __db: RoomDatabase = __db

  /**
   * Eleven columns bound by bindField; OR REPLACE lets a clashing row be replaced instead of
   * failing the insert.
   */
  private val __insertAdapterOfDatabasePreChatField: EntityInsertAdapter<DatabasePreChatField> =
      object : EntityInsertAdapter<DatabasePreChatField>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `DatabasePreChatField` (`name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`choiceListId`,`display`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: DatabasePreChatField) {
      bindField(statement, entity)
    }
  }

  /**
   * Needs both key columns to match, so a field of the same name under another conversation is
   * left alone.
   */
  private val __deleteAdapterOfDatabasePreChatField: EntityDeleteOrUpdateAdapter<DatabasePreChatField> =
      object : EntityDeleteOrUpdateAdapter<DatabasePreChatField>() {
    override fun createQuery(): String = "DELETE FROM `DatabasePreChatField` WHERE `name` = ? AND `conversationId` = ?"

    override fun bind(statement: SQLiteStatement, entity: DatabasePreChatField) {
      statement.bindText(1, entity.name)
      statement.bindBlob(2, convertUUIDToByte(entity.conversationId))
    }
  }

  private val __updateAdapterOfDatabasePreChatField: EntityDeleteOrUpdateAdapter<DatabasePreChatField> =
      object : EntityDeleteOrUpdateAdapter<DatabasePreChatField>() {
    override fun createQuery(): String =
        "UPDATE OR ABORT `DatabasePreChatField` SET `name` = ?,`order` = ?,`type` = ?,`required` = ?,`maxLength` = ?,`userInput` = ?,`errorType` = ?,`isHidden` = ?,`conversationId` = ?,`choiceListId` = ?,`display` = ? WHERE `name` = ? AND `conversationId` = ?"

    override fun bind(statement: SQLiteStatement, entity: DatabasePreChatField) {
      bindField(statement, entity)
      // Positions 12 and 13 repeat the key from the entity itself for the WHERE clause, so update
      // cannot move a row to a new name or conversation; it only rewrites the other columns.
      statement.bindText(12, entity.name)
      statement.bindBlob(13, convertUUIDToByte(entity.conversationId))
    }
  }

  /**
   * Enums are stored by their name and read back with valueOf in readPreChatFields, so renaming a
   * constant makes rows saved under the old name throw on read. Booleans become 1 or 0, and order
   * and maxLength widen from Int to Long.
   */
  private fun bindField(statement: SQLiteStatement, entity: DatabasePreChatField) {
    statement.bindText(1, entity.name)
    statement.bindLong(2, entity.order.toLong())
    statement.bindText(3, entity.type.name)
    statement.bindLong(4, if (entity.required) 1L else 0L)
    statement.bindLong(5, entity.maxLength.toLong())
    statement.bindText(6, entity.userInput)
    statement.bindText(7, entity.errorType.name)
    statement.bindLong(8, if (entity.isHidden) 1L else 0L)
    statement.bindBlob(9, convertUUIDToByte(entity.conversationId))
    entity.choiceListId?.let { statement.bindText(10, it) } ?: statement.bindNull(10)
    // Only the display text of labels is stored; readPreChatFields rebuilds PreChatLabels from
    // this single value.
    statement.bindText(11, entity.labels.display)
  }

  /**
   * Returns the new rowid; the list overload returns one id per element in list order.
   */
  public override suspend fun insert(obj: DatabasePreChatField): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabasePreChatField.insertAndReturnId(_connection, obj)
  }

  public override suspend fun insert(obj: List<DatabasePreChatField>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabasePreChatField.insertAndReturnIdsList(_connection, obj)
  }

  public override suspend fun delete(obj: DatabasePreChatField): Int = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfDatabasePreChatField.handle(_connection, obj)
  }

  public override suspend fun update(obj: DatabasePreChatField): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDatabasePreChatField.handle(_connection, obj)
  }

  /**
   * Two SELECTs run on one read-only connection: the choice list values first, then the fields.
   */
  public override suspend fun read(conversationId: UUID): List<DatabasePreChatFieldWithChoiceList> =
      performSuspending(__db, true, false) { _connection -> _connection.readPreChatFields(conversationId) }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
