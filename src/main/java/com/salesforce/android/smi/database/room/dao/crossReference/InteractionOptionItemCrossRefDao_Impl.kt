/*
 * Stores and queries links between an itemId and a parentId in the
 * DatabaseItemWithInteractionsCrossRef table. Writes go through three adapters built once in the
 * constructor and run in a writable transaction. Reads prepare SQL on a read-only connection with
 * no transaction and map the itemId and parentId columns into entities. They close the statement
 * in a finally block. The single-row read throws when no row matches, while the list read returns
 * an empty list for an empty table.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseItemWithInteractionsCrossRef
import kotlin.reflect.KClass

public class InteractionOptionItemCrossRefDao_Impl(
  __db: RoomDatabase,
) : InteractionOptionItemCrossRefDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseItemWithInteractionsCrossRef:
      EntityInsertAdapter<DatabaseItemWithInteractionsCrossRef>

  private val __deleteAdapterOfDatabaseItemWithInteractionsCrossRef:
      EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractionsCrossRef>

  private val __updateAdapterOfDatabaseItemWithInteractionsCrossRef:
      EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractionsCrossRef>

  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseItemWithInteractionsCrossRef =
        InteractionOptionItemCrossRefInsertAdapter()
    this.__deleteAdapterOfDatabaseItemWithInteractionsCrossRef =
        InteractionOptionItemCrossRefDeleteAdapter()
    this.__updateAdapterOfDatabaseItemWithInteractionsCrossRef =
        InteractionOptionItemCrossRefUpdateAdapter()
  }

  public override suspend fun insert(obj: DatabaseItemWithInteractionsCrossRef): Long {
    // Writes run with read-only false and in-transaction true, so a failing insert is rolled back;
    // the returned Long is the SQLite row id of the new row.
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfDatabaseItemWithInteractionsCrossRef.insertAndReturnId(_connection,
          obj)
    }
  }

  public override suspend fun insert(obj: List<DatabaseItemWithInteractionsCrossRef>): List<Long> {
    // All entities are inserted in one transaction, and the row ids come back in the same order as
    // the input list.
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfDatabaseItemWithInteractionsCrossRef.insertAndReturnIdsList(_connection,
          obj)
    }
  }

  public override suspend fun delete(obj: DatabaseItemWithInteractionsCrossRef): Int {
    return performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfDatabaseItemWithInteractionsCrossRef.handle(_connection, obj)
    }
  }

  public override suspend fun update(obj: DatabaseItemWithInteractionsCrossRef): Int {
    // Returns how many rows the update changed; 0 tells the caller that no stored row matched the
    // entity.
    return performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfDatabaseItemWithInteractionsCrossRef.handle(_connection, obj)
    }
  }

  /**
   * Only the first matching row is mapped, and any later rows with the same itemId are never
   * stepped. When nothing matches, error throws IllegalStateException instead of returning null,
   * so a caller that allows a missing link must catch it.
   */
  public override suspend fun read(itemId: Long): DatabaseItemWithInteractionsCrossRef =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseItemWithInteractionsCrossRef WHERE itemId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // SQLite parameters are numbered from 1, so the single placeholder is index 1.
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, itemId)
      // Column positions are looked up by name before stepping, so a table without itemId or
      // parentId fails here and never reads a wrong column.
      val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
      val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
      val _result: DatabaseItemWithInteractionsCrossRef
      if (_stmt.step()) {
        val _tmpItemId: Long
        _tmpItemId = _stmt.getLong(_columnIndexOfItemId)
        val _tmpParentId: String
        _tmpParentId = _stmt.getText(_columnIndexOfParentId)
        _result = DatabaseItemWithInteractionsCrossRef(_tmpItemId,_tmpParentId)
      } else {
        error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.salesforce.android.smi.database.room.model.crossReference.DatabaseItemWithInteractionsCrossRef'.")
      }
      _result
    } finally {
      // This runs on success and on the empty-result error alike, so the prepared statement is
      // released on both paths.
      _stmt.close()
    }
  }

  /**
   * Each successful step adds one entity, so a table with 2 rows yields a 2-element list in the
   * order SQLite returns them.
   */
  public override suspend fun read(): List<DatabaseItemWithInteractionsCrossRef> =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseItemWithInteractionsCrossRef"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
      val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
      val _result: MutableList<DatabaseItemWithInteractionsCrossRef> = mutableListOf()
      while (_stmt.step()) {
        val _item: DatabaseItemWithInteractionsCrossRef
        val _tmpItemId: Long
        _tmpItemId = _stmt.getLong(_columnIndexOfItemId)
        val _tmpParentId: String
        _tmpParentId = _stmt.getText(_columnIndexOfParentId)
        _item = DatabaseItemWithInteractionsCrossRef(_tmpItemId,_tmpParentId)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
