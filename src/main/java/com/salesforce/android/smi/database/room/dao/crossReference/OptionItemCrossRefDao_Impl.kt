/*
 * Stores and queries links between an entryId and an optionId, both text, in the
 * DatabaseOptionItemCrossRef table. Insert, delete and update hand the entity to adapters built
 * once in the constructor, and each runs in a writable transaction. The two reads prepare SQL on a
 * read-only connection and resolve columns by name. They build entities row by row and close the
 * statement in a finally block. The lookup by entryId throws when no row matches, and the full
 * read returns every row.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseOptionItemCrossRef
import kotlin.reflect.KClass

public class OptionItemCrossRefDao_Impl(
  __db: RoomDatabase,
) : OptionItemCrossRefDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseOptionItemCrossRef:
      EntityInsertAdapter<DatabaseOptionItemCrossRef>

  private val __deleteAdapterOfDatabaseOptionItemCrossRef:
      EntityDeleteOrUpdateAdapter<DatabaseOptionItemCrossRef>

  private val __updateAdapterOfDatabaseOptionItemCrossRef:
      EntityDeleteOrUpdateAdapter<DatabaseOptionItemCrossRef>

  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseOptionItemCrossRef =
        OptionItemCrossRefInsertAdapter()
    this.__deleteAdapterOfDatabaseOptionItemCrossRef =
        OptionItemCrossRefDeleteAdapter()
    this.__updateAdapterOfDatabaseOptionItemCrossRef =
        OptionItemCrossRefUpdateAdapter()
  }

  public override suspend fun insert(obj: DatabaseOptionItemCrossRef): Long {
    // The flags mean not read-only and in a transaction, so a failed insert leaves no partial row;
    // the result is the new SQLite row id.
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfDatabaseOptionItemCrossRef.insertAndReturnId(_connection, obj)
    }
  }

  public override suspend fun insert(obj: List<DatabaseOptionItemCrossRef>): List<Long> {
    // One transaction covers the whole list, so either all entities are written or none, with ids
    // returned in input order.
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfDatabaseOptionItemCrossRef.insertAndReturnIdsList(_connection, obj)
    }
  }

  public override suspend fun delete(obj: DatabaseOptionItemCrossRef): Int {
    // The returned count is the number of deleted rows, so 0 means the entity was not stored.
    return performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfDatabaseOptionItemCrossRef.handle(_connection, obj)
    }
  }

  public override suspend fun update(obj: DatabaseOptionItemCrossRef): Int {
    return performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfDatabaseOptionItemCrossRef.handle(_connection, obj)
    }
  }

  /**
   * Only the first row matching entryId is turned into an entity, and extra matches are ignored.
   * If nothing matches, error throws IllegalStateException rather than returning null.
   */
  public override suspend fun read(entryId: String): DatabaseOptionItemCrossRef =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseOptionItemCrossRef WHERE entryId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The entryId is bound as text at index 1, the first and only placeholder.
      _stmt.bindText(_argIndex, entryId)
      val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
      val _columnIndexOfOptionId: Int = getColumnIndexOrThrow(_stmt, "optionId")
      val _result: DatabaseOptionItemCrossRef
      if (_stmt.step()) {
        val _tmpEntryId: String
        _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
        val _tmpOptionId: String
        _tmpOptionId = _stmt.getText(_columnIndexOfOptionId)
        _result = DatabaseOptionItemCrossRef(_tmpEntryId,_tmpOptionId)
      } else {
        error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.salesforce.android.smi.database.room.model.crossReference.DatabaseOptionItemCrossRef'.")
      }
      _result
    } finally {
      // Closing in finally releases the statement even when the empty-result error is thrown.
      _stmt.close()
    }
  }

  /**
   * An empty table gives an empty list; otherwise each row becomes one entity, in the order SQLite
   * steps through them.
   */
  public override suspend fun read(): List<DatabaseOptionItemCrossRef> =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseOptionItemCrossRef"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
      val _columnIndexOfOptionId: Int = getColumnIndexOrThrow(_stmt, "optionId")
      val _result: MutableList<DatabaseOptionItemCrossRef> = mutableListOf()
      while (_stmt.step()) {
        val _item: DatabaseOptionItemCrossRef
        val _tmpEntryId: String
        _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
        val _tmpOptionId: String
        _tmpOptionId = _stmt.getText(_columnIndexOfOptionId)
        _item = DatabaseOptionItemCrossRef(_tmpEntryId,_tmpOptionId)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * An empty list means this DAO asks the database for no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
