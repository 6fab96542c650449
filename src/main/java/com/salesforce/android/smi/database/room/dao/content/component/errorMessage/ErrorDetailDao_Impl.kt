/*
 * Implements ErrorDetailDao on a RoomDatabase. Three adapter objects hold the insert, delete and
 * update SQL for DatabaseErrorDetail rows, and each suspend write method hands an entity to one of
 * them inside a write transaction. The reads run as blocking read-only queries: each prepares a
 * SELECT, maps every row by column name into a DatabaseErrorDetail, and closes the statement in a
 * finally block. Delete and update match rows by the id column alone.
 */
package com.salesforce.android.smi.database.room.dao.content.component.errorMessage

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorDetail

import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
public class ErrorDetailDao_Impl(
  private val __db: RoomDatabase,
) : ErrorDetailDao() {
  /**
   * Insert adapter. Through nullif, an entity whose id is 0 stores NULL in id instead of 0.
   * insertAndReturnId then reports the rowid SQLite assigned to the new row.
   */
  private val __insertAdapterOfDatabaseErrorDetail: EntityInsertAdapter<DatabaseErrorDetail> =
      object : EntityInsertAdapter<DatabaseErrorDetail>() {
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `DatabaseErrorDetail` (`parentErrorMessageId`,`errorMessage`,`id`) VALUES (?,?,nullif(?, 0))"

    // Bind positions follow the column order in createQuery. Because of OR ABORT, a constraint
    // clash fails the statement and throws instead of replacing a row.
    protected override fun bind(statement: SQLiteStatement, entity: DatabaseErrorDetail) {
      statement.bindText(1, entity.parentErrorMessageId)
      statement.bindText(2, entity.errorMessage)
      statement.bindLong(3, entity.id)
    }
  }

  /**
   * Delete adapter keyed only on id. handle returns the number of rows removed, which is 0 when no
   * row has that id.
   */
  private val __deleteAdapterOfDatabaseErrorDetail: EntityDeleteOrUpdateAdapter<DatabaseErrorDetail> =
      object : EntityDeleteOrUpdateAdapter<DatabaseErrorDetail>() {
    protected override fun createQuery(): String = "DELETE FROM `DatabaseErrorDetail` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseErrorDetail) {
      statement.bindLong(1, entity.id)
    }
  }

  /**
   * Update adapter. The id is bound both as the new value and as the WHERE key, so an update
   * rewrites parentErrorMessageId and errorMessage but can never move a row to another id.
   */
  private val __updateAdapterOfDatabaseErrorDetail: EntityDeleteOrUpdateAdapter<DatabaseErrorDetail> =
      object : EntityDeleteOrUpdateAdapter<DatabaseErrorDetail>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `DatabaseErrorDetail` SET `parentErrorMessageId` = ?,`errorMessage` = ?,`id` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseErrorDetail) {
      statement.bindText(1, entity.parentErrorMessageId)
      statement.bindText(2, entity.errorMessage)
      statement.bindLong(3, entity.id)
      statement.bindLong(4, entity.id)
    }
  }

  /**
   * Runs in a write transaction (read-only false, transaction true) and returns the new row's id.
   */
  override suspend fun insert(obj: DatabaseErrorDetail): Long = performSuspending(__db, false, true) {
      _connection ->
    __insertAdapterOfDatabaseErrorDetail.insertAndReturnId(_connection, obj)
  }

  /**
   * All inserts share one transaction, so an abort on any element rolls back the earlier ones too.
   * The ids come back in the order of the input list.
   */
  override suspend fun insert(obj: List<DatabaseErrorDetail>): List<Long> = performSuspending(__db, false, true) {
      _connection ->
    __insertAdapterOfDatabaseErrorDetail.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * Returns the count of deleted rows.
   */
  override suspend fun delete(obj: DatabaseErrorDetail): Int = performSuspending(__db, false, true) {
      _connection ->
    __deleteAdapterOfDatabaseErrorDetail.handle(_connection, obj)
  }

  /**
   * Returns the count of updated rows; 0 means no row had the entity's id.
   */
  override suspend fun update(obj: DatabaseErrorDetail): Int = performSuspending(__db, false, true) {
      _connection ->
    __updateAdapterOfDatabaseErrorDetail.handle(_connection, obj)
  }

  /**
   * Blocking and read-only, with no transaction and no ORDER BY, so rows come back in whatever
   * order SQLite yields. An empty table gives an empty list.
   */
  override fun readAll(): List<DatabaseErrorDetail> {
    val _sql: String = "SELECT * FROM DatabaseErrorDetail"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are looked up by name because SELECT * leaves column order to the table
        // definition. A column missing from the result makes the lookup throw.
        val _columnIndexOfParentErrorMessageId: Int = getColumnIndexOrThrow(_stmt, "parentErrorMessageId")
        val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: MutableList<DatabaseErrorDetail> = mutableListOf()
        while (_stmt.step()) {
          val _item: DatabaseErrorDetail
          val _tmpParentErrorMessageId: String
          _tmpParentErrorMessageId = _stmt.getText(_columnIndexOfParentErrorMessageId)
          val _tmpErrorMessage: String
          _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _item = DatabaseErrorDetail(_tmpParentErrorMessageId,_tmpErrorMessage,_tmpId)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when mapping a row throws.
        _stmt.close()
      }
    }
  }

  /**
   * Same mapping as readAll, but only rows whose parentErrorMessageId equals the argument are
   * returned. An unknown value yields an empty list.
   */
  override fun readByParentErrorMessageId(parentErrorMessageId: String): List<DatabaseErrorDetail> {
    val _sql: String = "SELECT * FROM DatabaseErrorDetail WHERE parentErrorMessageId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, parentErrorMessageId)
        val _columnIndexOfParentErrorMessageId: Int = getColumnIndexOrThrow(_stmt, "parentErrorMessageId")
        val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: MutableList<DatabaseErrorDetail> = mutableListOf()
        while (_stmt.step()) {
          val _item: DatabaseErrorDetail
          val _tmpParentErrorMessageId: String
          _tmpParentErrorMessageId = _stmt.getText(_columnIndexOfParentErrorMessageId)
          val _tmpErrorMessage: String
          _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _item = DatabaseErrorDetail(_tmpParentErrorMessageId,_tmpErrorMessage,_tmpId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column maps directly to String or Long, so no type
     * converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
