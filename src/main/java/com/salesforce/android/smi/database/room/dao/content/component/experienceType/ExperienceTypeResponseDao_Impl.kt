/*
 * Stores and loads experience-type response rows in the DatabaseExperienceTypeResponse table
 * through a Room database. Three statement adapters are built in the init block. Each binds an
 * entity's fields in a fixed column order, turning the response type enum into its constant name
 * and the selected-value maps into one string through ExperienceTypeConverter. The two read
 * queries reverse both conversions. Writes are suspending calls that run inside a write
 * transaction, while reads block the calling thread on a read-only connection. Delete and update
 * find a row by id, and lookup is by parent entry id.
 */
package com.salesforce.android.smi.database.room.dao.content.component.experienceType

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.converters.ExperienceTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceTypeResponse
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.experienceType.ExperienceTypeChoicesResponse

import kotlin.reflect.KClass

@Suppress(
    "ktlint:standard:max-line-length",
    "ktlint:standard:use-expression-body",
)
/**
 * The database is held for the object's whole lifetime, and every method gets its connection from
 * it instead of keeping one open.
 */
public class ExperienceTypeResponseDao_Impl(
    private val __db: RoomDatabase,
) : ExperienceTypeResponseDao() {
    /**
     * Built once in init and shared by both insert overloads.
     */
    private val __insertAdapterOfDatabaseExperienceTypeResponse:
        EntityInsertAdapter<DatabaseExperienceTypeResponse>

    /**
     * Deletes match on id only, so the other fields of the passed entity do not affect which row
     * is removed.
     */
    private val __deleteAdapterOfDatabaseExperienceTypeResponse:
        EntityDeleteOrUpdateAdapter<DatabaseExperienceTypeResponse>

    /**
     * Binds five arguments: the four new column values, then the id again for the WHERE clause.
     */
    private val __updateAdapterOfDatabaseExperienceTypeResponse:
        EntityDeleteOrUpdateAdapter<DatabaseExperienceTypeResponse>

    init {
        this.__insertAdapterOfDatabaseExperienceTypeResponse =
            object : EntityInsertAdapter<DatabaseExperienceTypeResponse>() {
                // OR IGNORE means a row whose key already exists is left untouched and no error is
                // raised, so inserting the same id twice keeps the first stored values.
                protected override fun createQuery(): String =
                    "INSERT OR IGNORE INTO `DatabaseExperienceTypeResponse` (`id`,`parentEntryId`,`responseType`,`selectedValues`) VALUES (?,?,?,?)"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: DatabaseExperienceTypeResponse,
                ) {
                    statement.bindText(1, entity.id)
                    statement.bindText(2, entity.parentEntryId)
                    // The enum is stored by constant name, and reading works only if stringToEnum
                    // accepts exactly the same text.
                    val _tmp: String = __ExperienceTypeResponseType_enumToString(entity.responseType)
                    statement.bindText(3, _tmp)
                    // The whole list of maps goes into one text column, and both read methods
                    // rebuild it with stringToMaps.
                    statement.bindText(4, ExperienceTypeConverter.mapsToString(entity.selectedValues))
                }
            }
        this.__deleteAdapterOfDatabaseExperienceTypeResponse =
            object : EntityDeleteOrUpdateAdapter<DatabaseExperienceTypeResponse>() {
                protected override fun createQuery(): String =
                    "DELETE FROM `DatabaseExperienceTypeResponse` WHERE `id` = ?"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: DatabaseExperienceTypeResponse,
                ) {
                    statement.bindText(1, entity.id)
                }
            }
        this.__updateAdapterOfDatabaseExperienceTypeResponse =
            object : EntityDeleteOrUpdateAdapter<DatabaseExperienceTypeResponse>() {
                // OR ABORT makes a constraint violation throw and undo this statement, instead of
                // replacing or skipping rows.
                protected override fun createQuery(): String =
                    "UPDATE OR ABORT `DatabaseExperienceTypeResponse` SET `id` = ?,`parentEntryId` = ?,`responseType` = ?,`selectedValues` = ? WHERE `id` = ?"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: DatabaseExperienceTypeResponse,
                ) {
                    statement.bindText(1, entity.id)
                    statement.bindText(2, entity.parentEntryId)
                    val _tmp: String = __ExperienceTypeResponseType_enumToString(entity.responseType)
                    statement.bindText(3, _tmp)
                    statement.bindText(4, ExperienceTypeConverter.mapsToString(entity.selectedValues))
                    // Argument 5 repeats the id from argument 1, so the row is found by its
                    // current id and the id itself never changes. If no row has that id, nothing
                    // is updated.
                    statement.bindText(5, entity.id)
                }
            }
    }

    /**
     * The flags ask for a writable connection inside a transaction. The result is the new row id,
     * and when OR IGNORE skips a duplicate the adapter reports -1 because no row changed.
     */
    public override suspend fun insert(obj: DatabaseExperienceTypeResponse): Long = performSuspending(
        __db,
        false,
        true,
    ) { _connection: SQLiteConnection ->
        val _result: Long = __insertAdapterOfDatabaseExperienceTypeResponse.insertAndReturnId(
            _connection,
            obj
        )
        _result
    }

    /**
     * All rows are inserted in one transaction, and the returned list holds one id per input in
     * input order.
     */
    public override suspend fun insert(obj: List<DatabaseExperienceTypeResponse>):
        List<Long> = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
            val _result: List<Long> =
                __insertAdapterOfDatabaseExperienceTypeResponse.insertAndReturnIdsList(
                    _connection,
                    obj
                )
            _result
        }

    /**
     * Returns the number of rows removed: 1 when a row with this id exists, 0 otherwise.
     */
    public override suspend fun delete(obj: DatabaseExperienceTypeResponse): Int = performSuspending(
        __db,
        false,
        true,
    ) { _connection: SQLiteConnection ->
        var _total: Int =
            __deleteAdapterOfDatabaseExperienceTypeResponse.handle(_connection, obj)
        _total
    }

    /**
     * Runs in a write transaction like insert, so an abort from the OR ABORT clause rolls back and
     * reaches the caller as an exception.
     */
    public override suspend fun update(obj: DatabaseExperienceTypeResponse): Int = performSuspending(
        __db,
        false,
        true,
    ) { _connection: SQLiteConnection ->
        var _total: Int =
            __updateAdapterOfDatabaseExperienceTypeResponse.handle(_connection, obj)
        _total
    }

    /**
     * Not suspending: performBlocking uses a read-only connection with no transaction and blocks
     * the calling thread until every row is read.
     */
    public override fun readAll(): List<DatabaseExperienceTypeResponse> {
        val _sql: String = "SELECT * FROM DatabaseExperienceTypeResponse"
        return performBlocking(__db, true, false) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Column positions are looked up by name once, before the loop. A missing column
                // throws here instead of reading the wrong field.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
                val _columnIndexOfResponseType: Int = getColumnIndexOrThrow(_stmt, "responseType")
                val _columnIndexOfSelectedValues: Int = getColumnIndexOrThrow(_stmt, "selectedValues")
                val _result: MutableList<DatabaseExperienceTypeResponse> = mutableListOf()
                // Each step moves to the next row. An empty table ends the loop at once and yields
                // an empty list.
                while (_stmt.step()) {
                    val _item: DatabaseExperienceTypeResponse
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
                    val _tmpResponseType: ExperienceTypeChoicesResponse.ExperienceTypeResponseType
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfResponseType)
                    // Throws IllegalArgumentException for any stored text other than the known
                    // constant name, which ends the whole read.
                    _tmpResponseType =
                        __ExperienceTypeResponseType_stringToEnum(_tmp)
                    val _tmpSelectedValues: List<Map<String, Any>>
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(_columnIndexOfSelectedValues)
                    _tmpSelectedValues = ExperienceTypeConverter.stringToMaps(_tmp_1)
                    _item = DatabaseExperienceTypeResponse(_tmpId,_tmpParentEntryId,_tmpResponseType,_tmpSelectedValues)
                    _result.add(_item)
                }
                _result
            } finally {
                // Closed in finally so the statement is released even when a conversion throws.
                _stmt.close()
            }
        }
    }

    /**
     * Only the first row the query returns is used. Further rows with the same parent id are
     * ignored, and null is returned when none match.
     */
    public override fun readByParentEntryId(parentEntryId: String): DatabaseExperienceTypeResponse?
        {
        val _sql: String =
            "SELECT * FROM DatabaseExperienceTypeResponse WHERE parentEntryId = ?"
        return performBlocking(__db, true, false) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Binds to the single ? placeholder, and placeholder indexes start at 1.
                _stmt.bindText(_argIndex, parentEntryId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
                val _columnIndexOfResponseType: Int = getColumnIndexOrThrow(_stmt, "responseType")
                val _columnIndexOfSelectedValues: Int = getColumnIndexOrThrow(_stmt, "selectedValues")
                val _result: DatabaseExperienceTypeResponse?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
                    val _tmpResponseType: ExperienceTypeChoicesResponse.ExperienceTypeResponseType
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfResponseType)
                    _tmpResponseType =
                        __ExperienceTypeResponseType_stringToEnum(_tmp)
                    val _tmpSelectedValues: List<Map<String, Any>>
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(_columnIndexOfSelectedValues)
                    _tmpSelectedValues = ExperienceTypeConverter.stringToMaps(_tmp_1)
                    _result =
                        DatabaseExperienceTypeResponse(_tmpId, _tmpParentEntryId, _tmpResponseType,
                            _tmpSelectedValues)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * There is no else branch, so adding a constant to ExperienceTypeResponseType makes this when
     * non-exhaustive until a name is added here and in stringToEnum.
     */
    private fun __ExperienceTypeResponseType_enumToString(_value: ExperienceTypeChoicesResponse.ExperienceTypeResponseType): String = when (_value)  {
        ExperienceTypeChoicesResponse.ExperienceTypeResponseType.ExperienceTypeChoicesResponseSelection -> "ExperienceTypeChoicesResponseSelection"
    }

    /**
     * Reverses enumToString with an exact, case-sensitive match; for example,
     * "experienceTypeChoicesResponseSelection" with a lower-case first letter would throw.
     */
    private fun __ExperienceTypeResponseType_stringToEnum(_value: String): ExperienceTypeChoicesResponse.ExperienceTypeResponseType = when (_value)
        {
        "ExperienceTypeChoicesResponseSelection" ->
                ExperienceTypeChoicesResponse.ExperienceTypeResponseType.ExperienceTypeChoicesResponseSelection
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: "
                + _value )
    }

    public companion object {
        /**
         * The list is empty, so no converter instances are requested for this class;
         * ExperienceTypeConverter is reached through direct calls instead.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
