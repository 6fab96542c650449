/*
 * Stores DatabaseSelectInput entities in the `DatabaseSelectInput` table through suspend insert,
 * delete and update calls, finding a row by its `id` and `parentSectionId` together. It follows
 * the same pattern as the date picker DAO: init wires an insert, a delete and an update adapter,
 * each with its SQL and a bind method, and every public method runs its adapter through
 * performSuspending on the shared database as a transactional write. The differences are in the
 * columns: a non-null `multipleSelection` flag and a nullable `selectedOptionIndex` replace the
 * date fields, and `parentSectionId` is converted with toLong before binding.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseSelectInput
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.InputType

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class SelectInputDao_Impl(
  __db: RoomDatabase,
) : SelectInputDao() {
  /**
   * The one database handle that every write method passes to performSuspending.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseSelectInput: EntityInsertAdapter<DatabaseSelectInput>

  private val __deleteAdapterOfDatabaseSelectInput: EntityDeleteOrUpdateAdapter<DatabaseSelectInput>

  private val __updateAdapterOfDatabaseSelectInput: EntityDeleteOrUpdateAdapter<DatabaseSelectInput>
  init {
    this.__db = __db
    // A clashing row is skipped silently under OR IGNORE, and the existing data is kept.
    this.__insertAdapterOfDatabaseSelectInput = object : EntityInsertAdapter<DatabaseSelectInput>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseSelectInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType`) VALUES (?,?,?,?,?,?,?,?)"

      // There are eight slots in INSERT column order; `parentSectionId` is converted with toLong
      // because only long binding is used for integers.
      protected override fun bind(statement: SQLiteStatement, entity: DatabaseSelectInput) {
        statement.bindLong(1, entity.parentSectionId.toLong())
        statement.bindText(2, entity.id)
        statement.bindText(3, entity.label)
        val _tmpHintText: String? = entity.hintText
        if (_tmpHintText == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpHintText)
        }
        // Null stays NULL, while true and false become 1 and 0.
        val _tmpRequired: Boolean? = entity.required
        val _tmp: Int?
        if (_tmpRequired == null) {
          _tmp = null
        } else {
          _tmp = if (_tmpRequired) 1 else 0
        }
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp.toLong())
        }
        // Unlike `required`, this flag cannot be null, so it is always stored as 1 or 0.
        val _tmp_1: Int = if (entity.multipleSelection) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        // The index is stored as an integer, e.g. 2 stays 2, and null becomes NULL.
        val _tmpSelectedOptionIndex: Int? = entity.selectedOptionIndex
        if (_tmpSelectedOptionIndex == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpSelectedOptionIndex.toLong())
        }
        statement.bindText(8, inputTypeToString(entity.inputType))
      }
    }
    // Matches on both key columns, so both must equal the stored row for anything to be removed.
    this.__deleteAdapterOfDatabaseSelectInput = object : EntityDeleteOrUpdateAdapter<DatabaseSelectInput>() {
      protected override fun createQuery(): String =
          "DELETE FROM `DatabaseSelectInput` WHERE `id` = ? AND `parentSectionId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseSelectInput) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.parentSectionId.toLong())
      }
    }
    // The SET list has eight slots, then two WHERE slots; with OR ABORT, a constraint violation
    // ends the statement with an error.
    this.__updateAdapterOfDatabaseSelectInput = object : EntityDeleteOrUpdateAdapter<DatabaseSelectInput>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseSelectInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`multipleSelection` = ?,`selectedOptionIndex` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseSelectInput) {
        statement.bindLong(1, entity.parentSectionId.toLong())
        statement.bindText(2, entity.id)
        statement.bindText(3, entity.label)
        val _tmpHintText: String? = entity.hintText
        if (_tmpHintText == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpHintText)
        }
        val _tmpRequired: Boolean? = entity.required
        val _tmp: Int?
        if (_tmpRequired == null) {
          _tmp = null
        } else {
          _tmp = if (_tmpRequired) 1 else 0
        }
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp.toLong())
        }
        val _tmp_1: Int = if (entity.multipleSelection) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        val _tmpSelectedOptionIndex: Int? = entity.selectedOptionIndex
        if (_tmpSelectedOptionIndex == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpSelectedOptionIndex.toLong())
        }
        statement.bindText(8, inputTypeToString(entity.inputType))
        // Because the key is read from the same entity as the new values, this update can change
        // only the non-key columns of an existing row.
        statement.bindText(9, entity.id)
        statement.bindLong(10, entity.parentSectionId.toLong())
      }
    }
  }

  public override suspend fun insert(obj: DatabaseSelectInput): Long = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
      __insertAdapterOfDatabaseSelectInput.insertAndReturnId(_connection, obj)
  }

  /**
   * All elements are inserted in one transaction, and one id comes back for each element, in
   * order.
   */
  public override suspend fun insert(obj: List<DatabaseSelectInput>): List<Long> = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
      __insertAdapterOfDatabaseSelectInput.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * The count is 0 when no row has this key.
   */
  public override suspend fun delete(obj: DatabaseSelectInput): Int = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
      __deleteAdapterOfDatabaseSelectInput.handle(_connection, obj)
  }

  /**
   * The count is 0 when no row has this entity's `id` and `parentSectionId`.
   */
  public override suspend fun update(obj: DatabaseSelectInput): Int = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
      __updateAdapterOfDatabaseSelectInput.handle(_connection, obj)
  }

  /**
   * Every InputType constant maps to its name as a literal, so the stored text stays the same if a
   * constant is renamed.
   */
  private fun inputTypeToString(_value: InputType): String = when (_value) {
      InputType.SelectInput -> "SelectInput"
      InputType.OptionPickerInput -> "OptionPickerInput"
      InputType.DatePickerInput -> "DatePickerInput"
      InputType.TextInput -> "TextInput"
  }

  public companion object {
    /**
     * Returns an empty list because the bind methods above convert every column directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
