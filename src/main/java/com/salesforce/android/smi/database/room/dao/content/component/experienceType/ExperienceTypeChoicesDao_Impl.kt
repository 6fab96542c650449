/*
 * Stores and reads experience-type choice rows in the DatabaseExperienceTypeChoices table. Each
 * row holds an id, a parent entry id, a target type, an option type and three optional text
 * fields. The constructor builds three reusable statement adapters over the shared database:
 * insert-or-replace, delete by id and update by id. The suspending write methods run those
 * adapters inside a write transaction. The two readers run synchronously on a read-only
 * connection, map every column by name and close their prepared statement in a finally block.
 */
package com.salesforce.android.smi.database.room.dao.content.component.experienceType

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceTypeChoices
import kotlin.reflect.KClass

/**
 * Every member works through the one database handle passed in, and the adapters are built once in
 * init and reused on every call.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS"])
public class ExperienceTypeChoicesDao_Impl(
  __db: RoomDatabase,
) : ExperienceTypeChoicesDao() {
  /**
   * Connection source for all methods: writes go through performSuspending and reads through
   * performBlocking.
   */
  private val __db: RoomDatabase

  /**
   * Binds all seven columns in declaration order; with OR REPLACE, a row that conflicts on a
   * unique key such as the same id is removed and the new row is written in its place, so
   * re-inserting a choice overwrites it instead of failing.
   */
  private val __insertAdapterOfDatabaseExperienceTypeChoices:
      EntityInsertAdapter<DatabaseExperienceTypeChoices>

  /**
   * Matches rows by id only; the other fields of the passed entity play no part.
   */
  private val __deleteAdapterOfDatabaseExperienceTypeChoices:
      EntityDeleteOrUpdateAdapter<DatabaseExperienceTypeChoices>

  /**
   * Rewrites every column of the row whose id equals the entity's id; since id fills both the SET
   * and WHERE placeholders, an update can never move a row to another id.
   */
  private val __updateAdapterOfDatabaseExperienceTypeChoices:
      EntityDeleteOrUpdateAdapter<DatabaseExperienceTypeChoices>

  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseExperienceTypeChoices =
        object : EntityInsertAdapter<DatabaseExperienceTypeChoices>() {
          protected override fun createQuery(): String =
              "INSERT OR REPLACE INTO `DatabaseExperienceTypeChoices` (`id`,`parentEntryId`,`message`,`targetType`,`targetProperty`,`sourceType`,`optionType`) VALUES (?,?,?,?,?,?,?)"

          // Placeholders follow the query's column list: 1 id, 2 parentEntryId, 3 message, 4
          // targetType, 5 targetProperty, 6 sourceType, 7 optionType; reordering one side without
          // the other puts values in the wrong columns.
          protected override fun bind(statement: SQLiteStatement, entity: DatabaseExperienceTypeChoices) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.parentEntryId)
            val _tmpMessage: String? = entity.message
            // message, targetProperty and sourceType are nullable, so a null is bound as SQL NULL
            // rather than passed to bindText.
            if (_tmpMessage == null) {
              statement.bindNull(3)
            } else {
              statement.bindText(3, _tmpMessage)
            }
            statement.bindText(4, entity.targetType)
            val _tmpTargetProperty: String? = entity.targetProperty
            if (_tmpTargetProperty == null) {
              statement.bindNull(5)
            } else {
              statement.bindText(5, _tmpTargetProperty)
            }
            val _tmpSourceType: String? = entity.sourceType
            if (_tmpSourceType == null) {
              statement.bindNull(6)
            } else {
              statement.bindText(6, _tmpSourceType)
            }
            statement.bindText(7, entity.optionType)
          }
        }
    this.__deleteAdapterOfDatabaseExperienceTypeChoices =
        object : EntityDeleteOrUpdateAdapter<DatabaseExperienceTypeChoices>() {
          protected override fun createQuery(): String =
              "DELETE FROM `DatabaseExperienceTypeChoices` WHERE `id` = ?"

          protected override fun bind(statement: SQLiteStatement, entity: DatabaseExperienceTypeChoices) {
            statement.bindText(1, entity.id)
          }
        }
    this.__updateAdapterOfDatabaseExperienceTypeChoices =
        object : EntityDeleteOrUpdateAdapter<DatabaseExperienceTypeChoices>() {
          // OR ABORT makes a constraint violation throw and undo only this statement's changes,
          // instead of replacing or skipping the row.
          protected override fun createQuery(): String =
              "UPDATE OR ABORT `DatabaseExperienceTypeChoices` SET `id` = ?,`parentEntryId` = ?,`message` = ?,`targetType` = ?,`targetProperty` = ?,`sourceType` = ?,`optionType` = ? WHERE `id` = ?"

          protected override fun bind(statement: SQLiteStatement, entity: DatabaseExperienceTypeChoices) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.parentEntryId)
            val _tmpMessage: String? = entity.message
            if (_tmpMessage == null) {
              statement.bindNull(3)
            } else {
              statement.bindText(3, _tmpMessage)
            }
            statement.bindText(4, entity.targetType)
            val _tmpTargetProperty: String? = entity.targetProperty
            if (_tmpTargetProperty == null) {
              statement.bindNull(5)
            } else {
              statement.bindText(5, _tmpTargetProperty)
            }
            val _tmpSourceType: String? = entity.sourceType
            if (_tmpSourceType == null) {
              statement.bindNull(6)
            } else {
              statement.bindText(6, _tmpSourceType)
            }
            statement.bindText(7, entity.optionType)
            // Placeholder 8 is the WHERE key, taken from the same entity id as placeholder 1.
            statement.bindText(8, entity.id)
          }
        }
  }

  /**
   * Returns the SQLite rowid of the written row; runs with read-only false and transaction true,
   * suspending rather than blocking the caller.
   */
  public override suspend fun insert(obj: DatabaseExperienceTypeChoices): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseExperienceTypeChoices.insertAndReturnId(_connection, obj)
  }

  /**
   * Applies the same replace rule to each element within one transaction and returns the rowids in
   * list order.
   */
  public override suspend fun insert(obj: List<DatabaseExperienceTypeChoices>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseExperienceTypeChoices.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * Returns the count of removed rows: 1 when a row with the entity's id existed, 0 when none did.
   */
  public override suspend fun delete(obj: DatabaseExperienceTypeChoices): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseExperienceTypeChoices.handle(_connection, obj)
    _result
  }

  /**
   * Returns the count of changed rows, so 0 means no row had the entity's id and nothing was
   * written.
   */
  public override suspend fun update(obj: DatabaseExperienceTypeChoices): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseExperienceTypeChoices.handle(_connection, obj)
    _result
  }

  /**
   * Blocks the calling thread and returns every row, or an empty list for an empty table; the
   * query has no ORDER BY, so row order is whatever SQLite yields.
   */
  public override fun readAll(): List<DatabaseExperienceTypeChoices> {
    val _sql: String = "SELECT * FROM DatabaseExperienceTypeChoices"
    return performBlocking(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // Columns are resolved by name once before the loop, so SELECT * column order does not
          // matter; a missing column throws here.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfParentEntryId: Int =
              getColumnIndexOrThrow(_stmt, "parentEntryId")
          val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
          val _columnIndexOfTargetType: Int =
              getColumnIndexOrThrow(_stmt, "targetType")
          val _columnIndexOfTargetProperty: Int =
              getColumnIndexOrThrow(_stmt, "targetProperty")
          val _columnIndexOfSourceType: Int =
              getColumnIndexOrThrow(_stmt, "sourceType")
          val _columnIndexOfOptionType: Int =
              getColumnIndexOrThrow(_stmt, "optionType")
          val _result: MutableList<DatabaseExperienceTypeChoices> = mutableListOf()
          while (_stmt.step()) {
            val _item: DatabaseExperienceTypeChoices
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpParentEntryId: String
            _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
            val _tmpMessage: String?
            if (_stmt.isNull(_columnIndexOfMessage)) {
              _tmpMessage = null
            } else {
              _tmpMessage = _stmt.getText(_columnIndexOfMessage)
            }
            val _tmpTargetType: String
            _tmpTargetType = _stmt.getText(_columnIndexOfTargetType)
            val _tmpTargetProperty: String?
            if (_stmt.isNull(_columnIndexOfTargetProperty)) {
              _tmpTargetProperty = null
            } else {
              _tmpTargetProperty = _stmt.getText(_columnIndexOfTargetProperty)
            }
            val _tmpSourceType: String?
            if (_stmt.isNull(_columnIndexOfSourceType)) {
              _tmpSourceType = null
            } else {
              _tmpSourceType = _stmt.getText(_columnIndexOfSourceType)
            }
            val _tmpOptionType: String
            _tmpOptionType = _stmt.getText(_columnIndexOfOptionType)
            // All seven arguments are strings, so a swapped position would still compile and
            // silently mix fields; keep the entity's parameter order.
            _item = DatabaseExperienceTypeChoices(_tmpId,_tmpParentEntryId,_tmpMessage,_tmpTargetType,_tmpTargetProperty,_tmpSourceType,_tmpOptionType)
            _result.add(_item)
          }
          _result
        } finally {
          // Closing in finally releases the statement even when a lookup or read throws.
          _stmt.close()
        }
    }
  }

  /**
   * Returns the first row SQLite yields for the parent id, or null when none match; parentEntryId
   * is not the key used by delete and update here, so several rows may share it and the query does
   * not fix which one comes back.
   */
  public override fun readByParentEntryId(parentEntryId: String): DatabaseExperienceTypeChoices? {
    val _sql: String = "SELECT * FROM DatabaseExperienceTypeChoices WHERE parentEntryId = ?"
    return performBlocking(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, parentEntryId)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfParentEntryId: Int =
              getColumnIndexOrThrow(_stmt, "parentEntryId")
          val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
          val _columnIndexOfTargetType: Int =
              getColumnIndexOrThrow(_stmt, "targetType")
          val _columnIndexOfTargetProperty: Int =
              getColumnIndexOrThrow(_stmt, "targetProperty")
          val _columnIndexOfSourceType: Int =
              getColumnIndexOrThrow(_stmt, "sourceType")
          val _columnIndexOfOptionType: Int =
              getColumnIndexOrThrow(_stmt, "optionType")
          val _result: DatabaseExperienceTypeChoices?
          if (_stmt.step()) {
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpParentEntryId: String
            _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
            val _tmpMessage: String?
            if (_stmt.isNull(_columnIndexOfMessage)) {
              _tmpMessage = null
            } else {
              _tmpMessage = _stmt.getText(_columnIndexOfMessage)
            }
            val _tmpTargetType: String
            _tmpTargetType = _stmt.getText(_columnIndexOfTargetType)
            val _tmpTargetProperty: String?
            if (_stmt.isNull(_columnIndexOfTargetProperty)) {
              _tmpTargetProperty = null
            } else {
              _tmpTargetProperty = _stmt.getText(_columnIndexOfTargetProperty)
            }
            val _tmpSourceType: String?
            if (_stmt.isNull(_columnIndexOfSourceType)) {
              _tmpSourceType = null
            } else {
              _tmpSourceType = _stmt.getText(_columnIndexOfSourceType)
            }
            val _tmpOptionType: String
            _tmpOptionType = _stmt.getText(_columnIndexOfOptionType)
            _result = DatabaseExperienceTypeChoices(_tmpId,_tmpParentEntryId,_tmpMessage,_tmpTargetType,_tmpTargetProperty,_tmpSourceType,_tmpOptionType)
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
     * Lists no converter classes; every column here is plain text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
