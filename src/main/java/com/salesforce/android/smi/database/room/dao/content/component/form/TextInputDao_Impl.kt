/*
 * Stores, removes and rewrites text-input form fields as rows of the DatabaseTextInput table. The
 * init block builds three statement adapters once, and each one pairs an SQL statement with a bind
 * routine that copies entity fields into numbered parameters. Each public suspend method hands its
 * adapter a connection from __db through performSuspending. That call is not read-only and runs
 * inside a transaction, so a write that throws is rolled back. Rows are keyed by the pair id and
 * parentSectionId. Enums are stored as text through the private converters, booleans as 0 or 1,
 * and absent optional fields as SQL NULL.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

import kotlin.reflect.KClass

/**
 * Wraps the given RoomDatabase and exposes the insert, delete and update operations that the
 * abstract TextInputDao declares.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class TextInputDao_Impl(
  __db: RoomDatabase,
) : TextInputDao() {
  /**
   * The database that every public method runs its statements against; it is assigned once in init
   * and never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Uses INSERT OR IGNORE, so a row that breaks a constraint is skipped and the row already stored
   * stays as it is; an ignored single insert reports -1 as its row id.
   */
  private val __insertAdapterOfDatabaseTextInput:
      EntityInsertAdapter<DatabaseInput.DatabaseTextInput>

  /**
   * Matches rows only on id and parentSectionId; the entity's other fields play no part in
   * choosing what is deleted.
   */
  private val __deleteAdapterOfDatabaseTextInput:
      EntityDeleteOrUpdateAdapter<DatabaseInput.DatabaseTextInput>

  /**
   * Uses UPDATE OR ABORT, so a constraint violation stops the statement and raises an error
   * instead of skipping the row.
   */
  private val __updateAdapterOfDatabaseTextInput:
      EntityDeleteOrUpdateAdapter<DatabaseInput.DatabaseTextInput>
  /**
   * The adapters are built once per DAO instance and reused on every call, so each call does not
   * need to build its SQL again.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseTextInput = object :
        EntityInsertAdapter<DatabaseInput.DatabaseTextInput>() {
      override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseTextInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // The parameter indexes 1 to 12 must follow the column order in createQuery. If the two are
      // reordered out of step, columns of the same type would silently receive each other's
      // values.
      override fun bind(statement: SQLiteStatement, entity: DatabaseInput.DatabaseTextInput) {
        // SQLite binds integers as 64-bit, so the Int key is widened; a parentSectionId of 7 binds
        // as 7L.
        statement.bindLong(1, entity.parentSectionId.toLong())
        statement.bindText(2, entity.id)
        statement.bindText(3, entity.label)
        // Nullable text fields take an explicit NULL when absent, so the column holds no value
        // rather than a text value.
        val _tmpHintText: String? = entity.hintText
        if (_tmpHintText == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpHintText)
        }
        // Folds the nullable Boolean into three states: true binds 1, false binds 0, and null
        // binds NULL, so "not set" stays distinct from false.
        val _tmpRequired: Int? = entity.required?.let { if (it) 1 else 0 }
        if (_tmpRequired == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpRequired.toLong())
        }
        // Enum values are stored as text through the private converters below, and a missing value
        // binds NULL.
        val _tmpTextInputType: Input.TextInput.TextInputType? = entity.textInputType
        if (_tmpTextInputType == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, __TextInputType_enumToString(_tmpTextInputType))
        }
        val _tmpPlaceholder: String? = entity.placeholder
        if (_tmpPlaceholder == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpPlaceholder)
        }
        val _tmpPrefixText: String? = entity.prefixText
        if (_tmpPrefixText == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpPrefixText)
        }
        // The character limit is widened to Long for binding; a limit of 255 is stored as 255.
        val _tmpMaximumCharacterCount: Int? = entity.maximumCharacterCount
        if (_tmpMaximumCharacterCount == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpMaximumCharacterCount.toLong())
        }
        val _tmpTextContentType: Input.TextInput.TextContentType? = entity.textContentType
        if (_tmpTextContentType == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, __TextContentType_enumToString(_tmpTextContentType))
        }
        val _tmpKeyboardType: Input.TextInput.TextKeyboardType? = entity.keyboardType
        if (_tmpKeyboardType == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, __TextKeyboardType_enumToString(_tmpKeyboardType))
        }
        // inputType is non-null, so it is always converted and bound as text with no NULL branch.
        statement.bindText(12, __InputType_enumToString(entity.inputType))
      }
    }
    this.__deleteAdapterOfDatabaseTextInput = object :
        EntityDeleteOrUpdateAdapter<DatabaseInput.DatabaseTextInput>() {
      protected override fun createQuery(): String = "DELETE FROM `DatabaseTextInput` WHERE `id` = ? AND `parentSectionId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseInput.DatabaseTextInput) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.parentSectionId.toLong())
      }
    }
    this.__updateAdapterOfDatabaseTextInput = object :
        EntityDeleteOrUpdateAdapter<DatabaseInput.DatabaseTextInput>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseTextInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`textInputType` = ?,`placeholder` = ?,`prefixText` = ?,`maximumCharacterCount` = ?,`textContentType` = ?,`keyboardType` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?"

      // Binds the same twelve SET values as the insert, then repeats id and parentSectionId for
      // the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: DatabaseInput.DatabaseTextInput) {
        statement.bindLong(1, entity.parentSectionId.toLong())
        statement.bindText(2, entity.id)
        statement.bindText(3, entity.label)
        val _tmpHintText: String? = entity.hintText
        if (_tmpHintText == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpHintText)
        }
        val _tmpRequired: Int? = entity.required?.let { if (it) 1 else 0 }
        if (_tmpRequired == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpRequired.toLong())
        }
        val _tmpTextInputType: Input.TextInput.TextInputType? = entity.textInputType
        if (_tmpTextInputType == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, __TextInputType_enumToString(_tmpTextInputType))
        }
        val _tmpPlaceholder: String? = entity.placeholder
        if (_tmpPlaceholder == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpPlaceholder)
        }
        val _tmpPrefixText: String? = entity.prefixText
        if (_tmpPrefixText == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpPrefixText)
        }
        val _tmpMaximumCharacterCount: Int? = entity.maximumCharacterCount
        if (_tmpMaximumCharacterCount == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpMaximumCharacterCount.toLong())
        }
        val _tmpTextContentType: Input.TextInput.TextContentType? = entity.textContentType
        if (_tmpTextContentType == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, __TextContentType_enumToString(_tmpTextContentType))
        }
        val _tmpKeyboardType: Input.TextInput.TextKeyboardType? = entity.keyboardType
        if (_tmpKeyboardType == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, __TextKeyboardType_enumToString(_tmpKeyboardType))
        }
        statement.bindText(12, __InputType_enumToString(entity.inputType))
        // Parameters 13 and 14 come from the same entity as parameters 2 and 1. The key columns
        // are therefore rewritten with their own values, and this update cannot move a row to a
        // new key.
        statement.bindText(13, entity.id)
        statement.bindLong(14, entity.parentSectionId.toLong())
      }
    }
  }

  /**
   * Returns the SQLite row id of the new row, or -1 when INSERT OR IGNORE skipped it because of a
   * conflict.
   */
  public override suspend fun insert(obj: DatabaseInput.DatabaseTextInput): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseTextInput.insertAndReturnId(_connection, obj)
  }

  /**
   * Inserts the whole list inside one transaction and returns one id per element, in the same
   * order as the input. An exception rolls back every row in the batch, and an empty list yields
   * an empty list.
   */
  public override suspend fun insert(obj: List<DatabaseInput.DatabaseTextInput>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseTextInput.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * Returns the number of rows removed, which is 0 when no row has this id and parentSectionId.
   */
  public override suspend fun delete(obj: DatabaseInput.DatabaseTextInput): Int = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfDatabaseTextInput.handle(_connection, obj)
  }

  /**
   * Returns the number of rows changed, which is 0 when no stored row matches the entity's key.
   */
  public override suspend fun update(obj: DatabaseInput.DatabaseTextInput): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDatabaseTextInput.handle(_connection, obj)
  }

  /**
   * Each when is exhaustive over its enum, so adding a constant fails to compile until it is
   * mapped here. Every string equals the constant's name, for example Multiline is stored as
   * "Multiline".
   */
  private fun __TextInputType_enumToString(_value: Input.TextInput.TextInputType): String = when (_value) {
    Input.TextInput.TextInputType.Singleline -> "Singleline"
    Input.TextInput.TextInputType.Multiline -> "Multiline"
  }

  /**
   * Maps each content-type constant to its own name. Changing a string here would make new rows
   * disagree with rows already stored under the old text.
   */
  private fun __TextContentType_enumToString(_value: Input.TextInput.TextContentType): String = when (_value) {
    Input.TextInput.TextContentType.Name -> "Name"
    Input.TextInput.TextContentType.NamePrefix -> "NamePrefix"
    Input.TextInput.TextContentType.GivenName -> "GivenName"
    Input.TextInput.TextContentType.MiddleName -> "MiddleName"
    Input.TextInput.TextContentType.FamilyName -> "FamilyName"
    Input.TextInput.TextContentType.NameSuffix -> "NameSuffix"
    Input.TextInput.TextContentType.Nickname -> "Nickname"
    Input.TextInput.TextContentType.JobTitle -> "JobTitle"
    Input.TextInput.TextContentType.OrganizationName -> "OrganizationName"
    Input.TextInput.TextContentType.Location -> "Location"
    Input.TextInput.TextContentType.FullStreetAddress -> "FullStreetAddress"
    Input.TextInput.TextContentType.StreetAddressLine1 -> "StreetAddressLine1"
    Input.TextInput.TextContentType.StreetAddressLine2 -> "StreetAddressLine2"
    Input.TextInput.TextContentType.AddressCity -> "AddressCity"
    Input.TextInput.TextContentType.AddressState -> "AddressState"
    Input.TextInput.TextContentType.AddressCityAndState -> "AddressCityAndState"
    Input.TextInput.TextContentType.Sublocality -> "Sublocality"
    Input.TextInput.TextContentType.CountryName -> "CountryName"
    Input.TextInput.TextContentType.PostalCode -> "PostalCode"
    Input.TextInput.TextContentType.TelephoneNumber -> "TelephoneNumber"
    Input.TextInput.TextContentType.EmailAddress -> "EmailAddress"
    Input.TextInput.TextContentType.URL -> "URL"
    Input.TextInput.TextContentType.CreditCardNumber -> "CreditCardNumber"
    Input.TextInput.TextContentType.Username -> "Username"
    Input.TextInput.TextContentType.Password -> "Password"
    Input.TextInput.TextContentType.NewPassword -> "NewPassword"
    Input.TextInput.TextContentType.OneTimeCode -> "OneTimeCode"
  }

  /**
   * Maps each keyboard-type constant to its name. URL and EmailAddress also appear among the
   * content types, but they are stored in separate columns, so the shared strings do not clash.
   */
  private fun __TextKeyboardType_enumToString(_value: Input.TextInput.TextKeyboardType): String = when (_value) {
    Input.TextInput.TextKeyboardType.Default -> "Default"
    Input.TextInput.TextKeyboardType.AsciiCapable -> "AsciiCapable"
    Input.TextInput.TextKeyboardType.NumbersAndPunctuation -> "NumbersAndPunctuation"
    Input.TextInput.TextKeyboardType.URL -> "URL"
    Input.TextInput.TextKeyboardType.NumberPad -> "NumberPad"
    Input.TextInput.TextKeyboardType.PhonePad -> "PhonePad"
    Input.TextInput.TextKeyboardType.NamePhonePad -> "NamePhonePad"
    Input.TextInput.TextKeyboardType.EmailAddress -> "EmailAddress"
    Input.TextInput.TextKeyboardType.DecimalPad -> "DecimalPad"
    Input.TextInput.TextKeyboardType.Twitter -> "Twitter"
    Input.TextInput.TextKeyboardType.WebSearch -> "WebSearch"
  }

  /**
   * Writes the value bound into the inputType column. The value comes straight from
   * entity.inputType, so no fixed value is forced for this table.
   */
  private fun __InputType_enumToString(_value: Input.InputType): String = when (_value) {
    Input.InputType.SelectInput -> "SelectInput"
    Input.InputType.OptionPickerInput -> "OptionPickerInput"
    Input.InputType.DatePickerInput -> "DatePickerInput"
    Input.InputType.TextInput -> "TextInput"
  }

  public companion object {
    /**
     * Returns an empty list because every non-primitive field is converted by the private
     * functions in this class rather than by a separate converter class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
