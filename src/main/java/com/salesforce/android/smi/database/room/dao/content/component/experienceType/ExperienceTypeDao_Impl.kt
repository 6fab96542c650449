/*
 * Persists DatabaseExperienceType records in the DatabaseExperienceType table, using parentEntryId
 * as the key for delete and update. The list of value maps is held as one text column. The three
 * adapters built in init share the database handle. Writes serialize values with
 * ExperienceTypeConverter.convertMapsToString, and the readers rebuild them with stringToMaps, so
 * both directions depend on those two formats matching. Writes suspend inside a write transaction,
 * while reads block on a read-only connection and close their statement in finally.
 */
package com.salesforce.android.smi.database.room.dao.content.component.experienceType

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.ExperienceTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceType
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS"])
public class ExperienceTypeDao_Impl(
  __db: RoomDatabase,
) : ExperienceTypeDao() {
  private val __db: RoomDatabase

  /**
   * With OR REPLACE, inserting a record that conflicts on a unique key such as an existing
   * parentEntryId replaces the stored message and values instead of failing.
   */
  private val __insertAdapterOfDatabaseExperienceType: EntityInsertAdapter<DatabaseExperienceType>

  /**
   * Deletes by parentEntryId alone; the entity's message and values play no part.
   */
  private val __deleteAdapterOfDatabaseExperienceType: EntityDeleteOrUpdateAdapter<DatabaseExperienceType>

  /**
   * parentEntryId fills both the SET and WHERE placeholders, so update never changes a record's
   * key.
   */
  private val __updateAdapterOfDatabaseExperienceType: EntityDeleteOrUpdateAdapter<DatabaseExperienceType>

  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseExperienceType = object :
        EntityInsertAdapter<DatabaseExperienceType>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `DatabaseExperienceType` (`parentEntryId`,`message`,`values`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseExperienceType) {
        statement.bindText(1, entity.parentEntryId)
        statement.bindText(2, entity.message)
        // values becomes one string before binding; the update adapter repeats this conversion, so
        // a new stored format must change both adapters and both readers.
        val _tmp: String = ExperienceTypeConverter.convertMapsToString(entity.values)
        statement.bindText(3, _tmp)
      }
    }
    this.__deleteAdapterOfDatabaseExperienceType = object :
        EntityDeleteOrUpdateAdapter<DatabaseExperienceType>() {
      protected override fun createQuery(): String = "DELETE FROM `DatabaseExperienceType` WHERE `parentEntryId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseExperienceType) {
        statement.bindText(1, entity.parentEntryId)
      }
    }
    this.__updateAdapterOfDatabaseExperienceType = object :
        EntityDeleteOrUpdateAdapter<DatabaseExperienceType>() {
      // OR ABORT: a constraint failure throws and undoes only this statement.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseExperienceType` SET `parentEntryId` = ?,`message` = ?,`values` = ? WHERE `parentEntryId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseExperienceType) {
        statement.bindText(1, entity.parentEntryId)
        statement.bindText(2, entity.message)
        val _tmp: String = ExperienceTypeConverter.convertMapsToString(entity.values)
        statement.bindText(3, _tmp)
        statement.bindText(4, entity.parentEntryId)
      }
    }
  }

  /**
   * Returns the rowid of the written row, run with read-only false and transaction true.
   */
  public override suspend fun insert(obj: DatabaseExperienceType): Long = performSuspending(__db, false, true) { _connection
    ->
    __insertAdapterOfDatabaseExperienceType.insertAndReturnId(_connection, obj)
  }

  public override suspend fun insert(obj: List<DatabaseExperienceType>): List<Long> = performSuspending(__db, false, true) { _connection
    ->
    __insertAdapterOfDatabaseExperienceType.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * Returns 1 if a record with that parentEntryId was removed, 0 otherwise.
   */
  public override suspend fun delete(obj: DatabaseExperienceType): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseExperienceType.handle(_connection, obj)
    _result
  }

  /**
   * Returns 0 when no stored record has the entity's parentEntryId; the update then inserts
   * nothing.
   */
  public override suspend fun update(obj: DatabaseExperienceType): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseExperienceType.handle(_connection, obj)
    _result
  }

  /**
   * Returns every record, or an empty list for an empty table; unlike the choices table, no column
   * is null-checked, since all three are read as non-null strings.
   */
  public override fun readAll(): List<DatabaseExperienceType> {
    val _sql: String = "SELECT * FROM DatabaseExperienceType"
    return performBlocking(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _columnIndexOfParentEntryId: Int =
              getColumnIndexOrThrow(_stmt, "parentEntryId")
          val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
          val _columnIndexOfValues: Int = getColumnIndexOrThrow(_stmt, "values")
          val _result: MutableList<DatabaseExperienceType> = mutableListOf()
          while (_stmt.step()) {
            val _item: DatabaseExperienceType
            val _tmpParentEntryId: String
            _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
            val _tmpMessage: String
            _tmpMessage = _stmt.getText(_columnIndexOfMessage)
            val _tmpValues: List<Map<String, Any>>
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfValues)
            // Decoding runs while the statement is still open, before finally closes it.
            _tmpValues = ExperienceTypeConverter.stringToMaps(_tmp)
            _item = DatabaseExperienceType(_tmpParentEntryId,_tmpMessage,_tmpValues)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
    }
  }

  /**
   * Returns the first row SQLite yields for the parent id, or null when none match; only one
   * step() is taken.
   */
  public override fun readByParentEntryId(parentEntryId: String): DatabaseExperienceType? {
    val _sql: String = "SELECT * FROM DatabaseExperienceType WHERE parentEntryId = ?"
    return performBlocking(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, parentEntryId)
          val _columnIndexOfParentEntryId: Int =
              getColumnIndexOrThrow(_stmt, "parentEntryId")
          val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
          val _columnIndexOfValues: Int = getColumnIndexOrThrow(_stmt, "values")
          val _result: DatabaseExperienceType?
          if (_stmt.step()) {
            val _tmpParentEntryId: String
            _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
            val _tmpMessage: String
            _tmpMessage = _stmt.getText(_columnIndexOfMessage)
            val _tmpValues: List<Map<String, Any>>
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfValues)
            _tmpValues = ExperienceTypeConverter.stringToMaps(_tmp)
            _result = DatabaseExperienceType(_tmpParentEntryId,_tmpMessage,_tmpValues)
          } else {
            _result = null
          }
          _result
        } finally {
          _stmt.close()
        }
    }
  }

  public companion object {
    /**
     * Lists no converter classes even though ExperienceTypeConverter is used, because the adapters
     * and readers call it directly by name.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
