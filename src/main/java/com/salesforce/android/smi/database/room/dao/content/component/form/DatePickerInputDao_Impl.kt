/*
 * Maps DatabaseDatePickerInput rows to and from the `DatabaseDatePickerInput` table for suspend
 * insert, delete and update calls, with the pair `id` plus `parentSectionId` picking out one row.
 * The init block builds three statement adapters, and each one pairs a SQL string with a bind
 * method that fills its `?` slots from an entity. Each public method hands its adapter and the
 * shared database to performSuspending, which runs the statement on a connection as a write in a
 * transaction. Nullable text and the nullable `required` flag become SQL NULL, and the InputType
 * enum is stored as fixed text by inputTypeToString.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseDatePickerInput
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.InputType

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class DatePickerInputDao_Impl(
  __db: RoomDatabase,
) : DatePickerInputDao() {
  /**
   * Shared by all four write methods, which pass it to performSuspending to get a connection.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseDatePickerInput: EntityInsertAdapter<DatabaseDatePickerInput>

  private val __deleteAdapterOfDatabaseDatePickerInput: EntityDeleteOrUpdateAdapter<DatabaseDatePickerInput>

  private val __updateAdapterOfDatabaseDatePickerInput: EntityDeleteOrUpdateAdapter<DatabaseDatePickerInput>
  init {
    this.__db = __db
    // On a conflict, INSERT OR IGNORE skips the new row and leaves the stored one as it was rather
    // than failing or replacing it.
    this.__insertAdapterOfDatabaseDatePickerInput =
        object : EntityInsertAdapter<DatabaseDatePickerInput>() {
          protected override fun createQuery(): String =
              "INSERT OR IGNORE INTO `DatabaseDatePickerInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType`) VALUES (?,?,?,?,?,?,?,?,?,?)"

          // Slot numbers follow the column order in the INSERT string, so adding or moving a
          // column means changing both together.
          protected override fun bind(statement: SQLiteStatement, entity: DatabaseDatePickerInput) {
            statement.bindLong(1, entity.parentSectionId)
            statement.bindText(2, entity.id)
            statement.bindText(3, entity.label)
            val _tmpHintText: String? = entity.hintText
            if (_tmpHintText == null) {
              statement.bindNull(4)
            } else {
              statement.bindText(4, _tmpHintText)
            }
            // `required` is three-valued: true binds 1, false binds 0, and null binds SQL NULL
            // rather than defaulting to 0.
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
            val _tmpDateFormat: String? = entity.dateFormat
            if (_tmpDateFormat == null) {
              statement.bindNull(6)
            } else {
              statement.bindText(6, _tmpDateFormat)
            }
            val _tmpStartDate: String? = entity.startDate
            if (_tmpStartDate == null) {
              statement.bindNull(7)
            } else {
              statement.bindText(7, _tmpStartDate)
            }
            val _tmpMinimumDate: String? = entity.minimumDate
            if (_tmpMinimumDate == null) {
              statement.bindNull(8)
            } else {
              statement.bindText(8, _tmpMinimumDate)
            }
            val _tmpMaximumDate: String? = entity.maximumDate
            if (_tmpMaximumDate == null) {
              statement.bindNull(9)
            } else {
              statement.bindText(9, _tmpMaximumDate)
            }
            // The enum is turned into its constant's name, e.g. InputType.DatePickerInput becomes
            // "DatePickerInput".
            statement.bindText(10, inputTypeToString(entity.inputType))
          }
        }
    // Deletes by the same two columns that identify a row, so an `id` alone matches nothing under
    // a different `parentSectionId`.
    this.__deleteAdapterOfDatabaseDatePickerInput =
        object : EntityDeleteOrUpdateAdapter<DatabaseDatePickerInput>() {
          protected override fun createQuery(): String =
              "DELETE FROM `DatabaseDatePickerInput` WHERE `id` = ? AND `parentSectionId` = ?"

          protected override fun bind(statement: SQLiteStatement, entity: DatabaseDatePickerInput) {
            statement.bindText(1, entity.id)
            statement.bindLong(2, entity.parentSectionId)
          }
        }
    // On a constraint violation, UPDATE OR ABORT stops the statement with an error instead of
    // skipping or replacing rows.
    this.__updateAdapterOfDatabaseDatePickerInput =
        object : EntityDeleteOrUpdateAdapter<DatabaseDatePickerInput>() {
          protected override fun createQuery(): String =
              "UPDATE OR ABORT `DatabaseDatePickerInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`dateFormat` = ?,`startDate` = ?,`minimumDate` = ?,`maximumDate` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?"

          // Slots 1 to 10 fill the SET list in the same way as the insert bind; slots 11 and 12
          // fill the WHERE key.
          protected override fun bind(statement: SQLiteStatement, entity: DatabaseDatePickerInput) {
            statement.bindLong(1, entity.parentSectionId)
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
            val _tmpDateFormat: String? = entity.dateFormat
            if (_tmpDateFormat == null) {
              statement.bindNull(6)
            } else {
              statement.bindText(6, _tmpDateFormat)
            }
            val _tmpStartDate: String? = entity.startDate
            if (_tmpStartDate == null) {
              statement.bindNull(7)
            } else {
              statement.bindText(7, _tmpStartDate)
            }
            val _tmpMinimumDate: String? = entity.minimumDate
            if (_tmpMinimumDate == null) {
              statement.bindNull(8)
            } else {
              statement.bindText(8, _tmpMinimumDate)
            }
            val _tmpMaximumDate: String? = entity.maximumDate
            if (_tmpMaximumDate == null) {
              statement.bindNull(9)
            } else {
              statement.bindText(9, _tmpMaximumDate)
            }
            statement.bindText(10, inputTypeToString(entity.inputType))
            // The WHERE key comes from the same entity as the SET values, so the key columns are
            // only written back to their own values; a row cannot be moved to a new key this way.
            statement.bindText(11, entity.id)
            statement.bindLong(12, entity.parentSectionId)
          }
        }
  }

  /**
   * Runs the insert in a write transaction and returns the row id that insertAndReturnId reports.
   */
  public override suspend fun insert(obj: DatabaseDatePickerInput): Long = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
      __insertAdapterOfDatabaseDatePickerInput.insertAndReturnId(_connection, obj)
  }

  /**
   * Inserts the whole list inside one transaction, giving back one id per element in list order.
   */
  public override suspend fun insert(obj: List<DatabaseDatePickerInput>): List<Long> = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
      __insertAdapterOfDatabaseDatePickerInput.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * Returns how many rows the delete removed, which is 0 when no row has this `id` and
   * `parentSectionId`.
   */
  public override suspend fun delete(obj: DatabaseDatePickerInput): Int = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
      __deleteAdapterOfDatabaseDatePickerInput.handle(_connection, obj)
  }

  /**
   * Returns how many rows changed, which is 0 when no row matches the entity's key.
   */
  public override suspend fun update(obj: DatabaseDatePickerInput): Int = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
      __updateAdapterOfDatabaseDatePickerInput.handle(_connection, obj)
  }

  /**
   * The `when` covers every InputType constant, so adding a constant will not compile until it
   * gets a branch here; the text is hard-coded, so renaming a constant leaves the stored value
   * unchanged.
   */
  private fun inputTypeToString(_value: InputType): String = when (_value) {
      InputType.SelectInput -> "SelectInput"
      InputType.OptionPickerInput -> "OptionPickerInput"
      InputType.DatePickerInput -> "DatePickerInput"
      InputType.TextInput -> "TextInput"
  }

  public companion object {
    /**
     * Empty because every column is bound by this class itself, so no separate type converter is
     * needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
