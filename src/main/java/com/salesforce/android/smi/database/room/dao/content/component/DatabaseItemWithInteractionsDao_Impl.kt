/*
 * Stores and loads DatabaseItemWithInteractions rows in the DatabaseItemWithInteractions table
 * through a RoomDatabase. The init block builds three statement adapters (insert, delete and
 * update), each pairing one SQL string with a bind method whose parameter indexes must follow that
 * string's placeholder order. The write methods pass one entity, or a list, to an adapter inside
 * performSuspending with a writable transaction. The read methods prepare their own SELECT,
 * resolve column indexes by name, rebuild entities row by row, and close the statement in a
 * finally block. The only shared state is the database and the adapters, all assigned once in
 * init.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractions
import kotlin.reflect.KClass

@Suppress(names = ["IGNORED_PARAMETER", "LocalVariableName"])
public class DatabaseItemWithInteractionsDao_Impl(
  __db: RoomDatabase,
) : DatabaseItemWithInteractionsDao() {
  /**
   * Database every method runs against; performSuspending uses it to obtain the connection each
   * block receives.
   */
  private val __db: RoomDatabase
  
  private val __insertAdapterOfDatabaseItemWithInteractions: EntityInsertAdapter<DatabaseItemWithInteractions>
  
  private val __deleteAdapterOfDatabaseItemWithInteractions: EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractions>
  
  private val __updateAdapterOfDatabaseItemWithInteractions: EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractions>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseItemWithInteractions = object : EntityInsertAdapter<DatabaseItemWithInteractions>() {
      // INSERT OR REPLACE deletes and replaces a row that conflicts on a unique or primary key,
      // instead of failing. nullif(?, 0) returns NULL when the bound value equals 0, so an itemId
      // of 0 is written as NULL, while an itemId of 7 is stored as 7.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `DatabaseItemWithInteractions` (`parentEntryId`,`title`,`subTitle`,`imageId`,`itemId`) VALUES (?,?,?,?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseItemWithInteractions) {
        statement.bindText(1, entity.parentEntryId)
        statement.bindText(2, entity.title)
        // subTitle is the only nullable field, so only it goes through bindNull when absent; the
        // other four values are bound directly.
        val _tmpSubTitle: String? = entity.subTitle
        if (_tmpSubTitle == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpSubTitle)
        }
        statement.bindText(4, entity.imageId)
        // Placeholder 5 is the nullif argument, so bindLong(5, 0) ends up as NULL in the table.
        statement.bindLong(5, entity.itemId)
      }
    }
    this.__deleteAdapterOfDatabaseItemWithInteractions = object : EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractions>() {
      // Rows are matched by itemId alone; the other fields of the entity passed in play no part.
      // If no row has that id, nothing is removed.
      protected override fun createQuery(): String = "DELETE FROM `DatabaseItemWithInteractions` WHERE `itemId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseItemWithInteractions) {
        statement.bindLong(1, entity.itemId)
      }
    }
    this.__updateAdapterOfDatabaseItemWithInteractions = object : EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractions>() {
      // OR ABORT makes a constraint violation stop this statement, undo its change and raise an
      // error, rather than replacing rows.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseItemWithInteractions` SET `parentEntryId` = ?,`title` = ?,`subTitle` = ?,`imageId` = ?,`itemId` = ? WHERE `itemId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseItemWithInteractions) {
        statement.bindText(1, entity.parentEntryId)
        statement.bindText(2, entity.title)
        val _tmpSubTitle: String? = entity.subTitle
        if (_tmpSubTitle == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpSubTitle)
        }
        statement.bindText(4, entity.imageId)
        statement.bindLong(5, entity.itemId)
        // Placeholder 6 is the WHERE key. Because itemId is bound both here and at 5, an update
        // never moves a row to a new itemId; it only rewrites the other four columns of the row it
        // finds.
        statement.bindLong(6, entity.itemId)
      }
    }
  }

  /**
   * performSuspending(db, false, true) means not read-only and run in a transaction. The result is
   * the id that insertAndReturnId reports for the written row.
   */
  public override suspend fun insert(obj: DatabaseItemWithInteractions): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseItemWithInteractions.insertAndReturnId(_connection, obj)
  }

  /**
   * The whole list is inserted in one transaction, so if any element's insert throws, none of them
   * are kept. Ids are returned in the same order as obj.
   */
  public override suspend fun insert(obj: List<DatabaseItemWithInteractions>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseItemWithInteractions.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * The count starts at 0 and adds the adapter's affected-row count, so the result is 0 when no
   * row had obj.itemId and 1 when one did.
   */
  public override suspend fun delete(obj: DatabaseItemWithInteractions): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseItemWithInteractions.handle(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseItemWithInteractions): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    // handle returns how many rows the UPDATE changed. It returns 0 when no row has this itemId,
    // and no row is created in that case.
    _result += __updateAdapterOfDatabaseItemWithInteractions.handle(_connection, obj)
    _result
  }

  /**
   * Runs read-only and outside a transaction. It binds itemId and reads the first row only. When
   * there is no row, error() throws IllegalStateException, so callers must pass an id that exists.
   */
  public override suspend fun read(itemId: Long): DatabaseItemWithInteractions = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseItemWithInteractions WHERE itemId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, itemId)
      // Indexes are looked up by name rather than assumed from SELECT *. getColumnIndexOrThrow
      // throws if the table lacks a column.
      val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfSubTitle: Int = getColumnIndexOrThrow(_stmt, "subTitle")
      val _columnIndexOfImageId: Int = getColumnIndexOrThrow(_stmt, "imageId")
      val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
      val _result: DatabaseItemWithInteractions
      if (_stmt.step()) {
        val _tmpParentEntryId: String
        _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        // Only subTitle is tested with isNull, so a NULL there becomes a Kotlin null; the other
        // columns are read straight with getText.
        val _tmpSubTitle: String?
        if (_stmt.isNull(_columnIndexOfSubTitle)) {
          _tmpSubTitle = null
        } else {
          _tmpSubTitle = _stmt.getText(_columnIndexOfSubTitle)
        }
        val _tmpImageId: String
        _tmpImageId = _stmt.getText(_columnIndexOfImageId)
        val _tmpItemId: Long
        _tmpItemId = _stmt.getLong(_columnIndexOfItemId)
        _result = DatabaseItemWithInteractions(_tmpParentEntryId,_tmpTitle,_tmpSubTitle,_tmpImageId,_tmpItemId)
      } else {
        error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractions'.")
      }
      _result
    } finally {
      // Runs both on success and when error() throws, so the prepared statement is released in
      // every case.
      _stmt.close()
    }
  }

  /**
   * Returns every row whose parentEntryId equals the argument, in the order SQLite yields them. No
   * match gives an empty list, not an error.
   */
  public override suspend fun read(parentEntryId: String): List<DatabaseItemWithInteractions> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseItemWithInteractions WHERE parentEntryId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, parentEntryId)
      val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfSubTitle: Int = getColumnIndexOrThrow(_stmt, "subTitle")
      val _columnIndexOfImageId: Int = getColumnIndexOrThrow(_stmt, "imageId")
      val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
      val _result: MutableList<DatabaseItemWithInteractions> = mutableListOf()
      // step() returns false once the rows run out, which ends the loop; each pass adds one entity
      // built from the current row.
      while (_stmt.step()) {
        val _item: DatabaseItemWithInteractions
        val _tmpParentEntryId: String
        _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        val _tmpSubTitle: String?
        if (_stmt.isNull(_columnIndexOfSubTitle)) {
          _tmpSubTitle = null
        } else {
          _tmpSubTitle = _stmt.getText(_columnIndexOfSubTitle)
        }
        val _tmpImageId: String
        _tmpImageId = _stmt.getText(_columnIndexOfImageId)
        val _tmpItemId: Long
        _tmpItemId = _stmt.getLong(_columnIndexOfItemId)
        _item = DatabaseItemWithInteractions(_tmpParentEntryId,_tmpTitle,_tmpSubTitle,_tmpImageId,_tmpItemId)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Uses the same row mapping as read(parentEntryId), but with no WHERE clause, so the whole table
   * is loaded into one list.
   */
  public override suspend fun readAll(): List<DatabaseItemWithInteractions> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseItemWithInteractions"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfSubTitle: Int = getColumnIndexOrThrow(_stmt, "subTitle")
      val _columnIndexOfImageId: Int = getColumnIndexOrThrow(_stmt, "imageId")
      val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
      val _result: MutableList<DatabaseItemWithInteractions> = mutableListOf()
      while (_stmt.step()) {
        val _item: DatabaseItemWithInteractions
        val _tmpParentEntryId: String
        _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        val _tmpSubTitle: String?
        if (_stmt.isNull(_columnIndexOfSubTitle)) {
          _tmpSubTitle = null
        } else {
          _tmpSubTitle = _stmt.getText(_columnIndexOfSubTitle)
        }
        val _tmpImageId: String
        _tmpImageId = _stmt.getText(_columnIndexOfImageId)
        val _tmpItemId: Long
        _tmpItemId = _stmt.getLong(_columnIndexOfItemId)
        _item = DatabaseItemWithInteractions(_tmpParentEntryId,_tmpTitle,_tmpSubTitle,_tmpImageId,_tmpItemId)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * The list is empty because each column of this table is bound and read as text or a long,
     * with no converter class involved.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
