/*
 * Stores and loads option items in the DatabaseOptionItem table through Room, keyed by optionId.
 * Insert, delete and update adapters are built once in init. Each suspend write runs its adapter
 * on a connection from the shared RoomDatabase inside a write transaction. The two read methods
 * run read-only queries and rebuild items column by column. The format type and the list of
 * experience-type maps go through FormatTypeConverter and ExperienceTypeConverter in both
 * directions, so those converters must read back what they write.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.converters.ExperienceTypeConverter
import com.salesforce.android.smi.database.room.converters.FormatTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:property-naming")
public class OptionItemDao_Impl(
  __db: RoomDatabase,
) : OptionItemDao() {
  /**
   * Database that every call takes a connection from; nothing is held between calls.
   */
  private val __db: RoomDatabase

  /**
   * With OR IGNORE, the insert skips a row whose optionId or another unique value already exists,
   * and the stored item stays unchanged.
   */
  private val __insertAdapterOfDatabaseOptionItem: EntityInsertAdapter<DatabaseOptionItem>

  /**
   * Matches rows by optionId alone; the entity's other fields play no part.
   */
  private val __deleteAdapterOfDatabaseOptionItem: EntityDeleteOrUpdateAdapter<DatabaseOptionItem>

  /**
   * Overwrites all seven columns of the row whose optionId equals the entity's.
   */
  private val __updateAdapterOfDatabaseOptionItem: EntityDeleteOrUpdateAdapter<DatabaseOptionItem>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseOptionItem = object : EntityInsertAdapter<DatabaseOptionItem>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseOptionItem` (`optionId`,`title`,`type`,`sortId`,`optionValue`,`experienceTypeValue`,`parentId`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseOptionItem) {
        statement.bindText(1, entity.optionId)
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTitle)
        }
        // type is always bound as text; its form is whatever FormatTypeConverter produces, and
        // stringToType on read must accept that form back.
        val _tmp: String = FormatTypeConverter.typeToString(entity.type)
        statement.bindText(3, _tmp)
        statement.bindLong(4, entity.sortId.toLong())
        val _tmpOptionValue: String? = entity.optionValue
        if (_tmpOptionValue == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpOptionValue)
        }
        // The list of maps is serialized into one text column; a null from the converter is stored
        // as SQL NULL.
        val _tmp_1: String? = ExperienceTypeConverter.mapsToString(entity.experienceTypeValue)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_1)
        }
        // parentId is always bound as text and never as NULL.
        statement.bindText(7, entity.parentId)
      }
    }
    this.__deleteAdapterOfDatabaseOptionItem = object : EntityDeleteOrUpdateAdapter<DatabaseOptionItem>() {
      protected override fun createQuery(): String = "DELETE FROM `DatabaseOptionItem` WHERE `optionId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseOptionItem) {
        statement.bindText(1, entity.optionId)
      }
    }
    this.__updateAdapterOfDatabaseOptionItem = object : EntityDeleteOrUpdateAdapter<DatabaseOptionItem>() {
      // optionId in both SET and WHERE comes from the same entity, so the key is rewritten with
      // its own value and an update can never re-key a row; OR ABORT turns a constraint violation
      // into an exception.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseOptionItem` SET `optionId` = ?,`title` = ?,`type` = ?,`sortId` = ?,`optionValue` = ?,`experienceTypeValue` = ?,`parentId` = ? WHERE `optionId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseOptionItem) {
        statement.bindText(1, entity.optionId)
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTitle)
        }
        val _tmp: String = FormatTypeConverter.typeToString(entity.type)
        statement.bindText(3, _tmp)
        statement.bindLong(4, entity.sortId.toLong())
        val _tmpOptionValue: String? = entity.optionValue
        if (_tmpOptionValue == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpOptionValue)
        }
        val _tmp_1: String? = ExperienceTypeConverter.mapsToString(entity.experienceTypeValue)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_1)
        }
        statement.bindText(7, entity.parentId)
        // The eighth placeholder is the WHERE key and follows the seven SET values.
        statement.bindText(8, entity.optionId)
      }
    }
  }

  /**
   * Returns the new rowid, or -1 when the insert was ignored because of a conflict.
   */
  public override suspend fun insert(obj: DatabaseOptionItem): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseOptionItem.insertAndReturnId(_connection, obj)
  }

  /**
   * All items are inserted in one transaction; ids follow input order, with -1 for each ignored
   * item.
   */
  public override suspend fun insert(obj: List<DatabaseOptionItem>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseOptionItem.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * Returns 1 when a row with that optionId was removed, 0 otherwise.
   */
  public override suspend fun delete(obj: DatabaseOptionItem): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseOptionItem.handle(_connection, obj)
    _result
  }

  /**
   * Returns 1 when a row was updated, 0 when no row has the entity's optionId.
   */
  public override suspend fun update(obj: DatabaseOptionItem): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseOptionItem.handle(_connection, obj)
    _result
  }

  /**
   * Suspending read-only lookup of one option. It throws IllegalStateException when no row
   * matches, so a caller must already know the id exists or must handle the exception.
   */
  public override suspend fun read(optionId: String): DatabaseOptionItem {
    val _sql: String = "SELECT * FROM DatabaseOptionItem WHERE optionId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, optionId)
        val _columnIndexOfOptionId: Int = getColumnIndexOrThrow(_stmt, "optionId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSortId: Int = getColumnIndexOrThrow(_stmt, "sortId")
        val _columnIndexOfOptionValue: Int = getColumnIndexOrThrow(_stmt, "optionValue")
        val _columnIndexOfExperienceTypeValue: Int = getColumnIndexOrThrow(_stmt, "experienceTypeValue")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _result: DatabaseOptionItem
        // Only the first row is read and any further rows are ignored; an empty result goes to the
        // error branch.
        if (_stmt.step()) {
          val _tmpOptionId: String
          _tmpOptionId = _stmt.getText(_columnIndexOfOptionId)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpType: MessageFormat.FormatType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          // The stored text goes back through the same converter that produced it on write.
          _tmpType = FormatTypeConverter.stringToType(_tmp)
          val _tmpSortId: Int
          _tmpSortId = _stmt.getLong(_columnIndexOfSortId).toInt()
          val _tmpOptionValue: String?
          if (_stmt.isNull(_columnIndexOfOptionValue)) {
            _tmpOptionValue = null
          } else {
            _tmpOptionValue = _stmt.getText(_columnIndexOfOptionValue)
          }
          val _tmpExperienceTypeValue: String?
          if (_stmt.isNull(_columnIndexOfExperienceTypeValue)) {
            _tmpExperienceTypeValue = null
          } else {
            _tmpExperienceTypeValue = _stmt.getText(_columnIndexOfExperienceTypeValue)
          }
          // The converter is called even when the column is NULL, so the converter decides what a
          // missing value becomes.
          val _tmp_1: List<Map<String, Any?>>? = ExperienceTypeConverter.stringToMaps(_tmpExperienceTypeValue)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          _result = DatabaseOptionItem(_tmpOptionId, _tmpTitle, _tmpType, _tmpSortId, _tmpOptionValue, _tmp_1, _tmpParentId)
        } else {
          // error throws IllegalStateException, and the finally block still closes the statement.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every stored option for all parents, in unspecified order because there is no ORDER
   * BY; an empty table gives an empty list.
   */
  public override suspend fun readAll(): List<DatabaseOptionItem> {
    val _sql: String = "SELECT * FROM DatabaseOptionItem"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfOptionId: Int = getColumnIndexOrThrow(_stmt, "optionId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSortId: Int = getColumnIndexOrThrow(_stmt, "sortId")
        val _columnIndexOfOptionValue: Int = getColumnIndexOrThrow(_stmt, "optionValue")
        val _columnIndexOfExperienceTypeValue: Int = getColumnIndexOrThrow(_stmt, "experienceTypeValue")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _result: MutableList<DatabaseOptionItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: DatabaseOptionItem
          val _tmpOptionId: String
          _tmpOptionId = _stmt.getText(_columnIndexOfOptionId)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpType: MessageFormat.FormatType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          _tmpType = FormatTypeConverter.stringToType(_tmp)
          val _tmpSortId: Int
          // sortId comes back as a 64-bit integer and is narrowed to Int, mirroring the widening
          // done on write.
          _tmpSortId = _stmt.getLong(_columnIndexOfSortId).toInt()
          val _tmpOptionValue: String?
          if (_stmt.isNull(_columnIndexOfOptionValue)) {
            _tmpOptionValue = null
          } else {
            _tmpOptionValue = _stmt.getText(_columnIndexOfOptionValue)
          }
          val _tmpExperienceTypeValue: String?
          if (_stmt.isNull(_columnIndexOfExperienceTypeValue)) {
            _tmpExperienceTypeValue = null
          } else {
            _tmpExperienceTypeValue = _stmt.getText(_columnIndexOfExperienceTypeValue)
          }
          val _tmp_1: List<Map<String, Any?>>? = ExperienceTypeConverter.stringToMaps(_tmpExperienceTypeValue)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          _item = DatabaseOptionItem(_tmpOptionId, _tmpTitle, _tmpType, _tmpSortId, _tmpOptionValue, _tmp_1, _tmpParentId)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is released even if a converter throws while rows are being read.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Lists no extra converter classes; FormatTypeConverter and ExperienceTypeConverter are called
     * directly by name.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
