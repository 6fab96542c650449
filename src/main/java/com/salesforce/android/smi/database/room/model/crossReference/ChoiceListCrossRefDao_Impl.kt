/*
 * Stores and reads rows that link a choice list, identified by choiceListId, and a name to a
 * conversation UUID in the DatabaseChoiceListCrossRef table. The constructor builds three
 * statement adapters over the shared database: one for insert, one for delete and one for update.
 * Each write method runs its adapter in a suspending write transaction. Each read prepares its own
 * SELECT, maps rows into DatabaseChoiceListCrossRef and closes the statement afterwards. The UUID
 * is stored as a blob, so every bind and read of conversationId goes through the byte conversion
 * helpers.
 */
package com.salesforce.android.smi.database.room.model.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import java.util.UUID
import kotlin.reflect.KClass

@Suppress("ktlint")
public class ChoiceListCrossRefDao_Impl(
    __db: RoomDatabase,
) : ChoiceListCrossRefDao() {
    private val __db: RoomDatabase

    /**
     * Used by both insert overloads, so single and bulk inserts share the same replace-on-conflict
     * behaviour.
     */
    private val __insertAdapterOfDatabaseChoiceListCrossRef:
        EntityInsertAdapter<DatabaseChoiceListCrossRef>

    /**
     * Matches rows on choiceListId and conversationId only, so the entity's name plays no part in
     * choosing which row is deleted.
     */
    private val __deleteAdapterOfDatabaseChoiceListCrossRef:
        EntityDeleteOrUpdateAdapter<DatabaseChoiceListCrossRef>

    private val __updateAdapterOfDatabaseChoiceListCrossRef:
        EntityDeleteOrUpdateAdapter<DatabaseChoiceListCrossRef>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseChoiceListCrossRef = object : EntityInsertAdapter<DatabaseChoiceListCrossRef>() {
            // OR REPLACE makes a conflicting row get replaced instead of failing. A second insert
            // of the same key overwrites the stored name.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `DatabaseChoiceListCrossRef` (`name`,`choiceListId`,`conversationId`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseChoiceListCrossRef) {
                statement.bindText(1, entity.name)
                statement.bindText(2, entity.choiceListId)
                // The UUID is converted to bytes here. Queries must bind the same byte form, or
                // equality on conversationId will never match.
                statement.bindBlob(3, convertUUIDToByte(entity.conversationId))
            }
        }
        this.__deleteAdapterOfDatabaseChoiceListCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseChoiceListCrossRef>() {
            protected override fun createQuery(): String =
                "DELETE FROM `DatabaseChoiceListCrossRef` WHERE `choiceListId` = ? AND `conversationId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseChoiceListCrossRef) {
                statement.bindText(1, entity.choiceListId)
                statement.bindBlob(2, convertUUIDToByte(entity.conversationId))
            }
        }
        this.__updateAdapterOfDatabaseChoiceListCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseChoiceListCrossRef>() {
            // OR ABORT makes a constraint conflict fail the statement. The WHERE clause uses the
            // entity's own keys, so only a row with the same keys is touched.
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `DatabaseChoiceListCrossRef` SET `name` = ?,`choiceListId` = ?,`conversationId` = ? WHERE `choiceListId` = ? AND `conversationId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseChoiceListCrossRef) {
                statement.bindText(1, entity.name)
                statement.bindText(2, entity.choiceListId)
                statement.bindBlob(3, convertUUIDToByte(entity.conversationId))
                // Parameters 4 and 5 repeat the entity's keys for the WHERE clause. For an entity
                // ("x", "c1", U), the row keyed (c1, U) has its name set to "x", and its key
                // columns are rewritten with the same values.
                statement.bindText(4, entity.choiceListId)
                statement.bindBlob(5, convertUUIDToByte(entity.conversationId))
            }
        }
    }

    /**
     * Returns the row id that the adapter reports for the inserted or replacing row.
     */
    public override suspend fun insert(obj: DatabaseChoiceListCrossRef): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseChoiceListCrossRef.insertAndReturnId(_connection, obj)
    }

    /**
     * Returns one id per input entity, in the order of the list.
     */
    public override suspend fun insert(obj: List<DatabaseChoiceListCrossRef>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseChoiceListCrossRef.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Returns the number of rows removed. This is 0 when no row has that choiceListId and
     * conversationId pair.
     */
    public override suspend fun delete(obj: DatabaseChoiceListCrossRef): Int = performSuspending(__db, false, true) { _connection ->
        var _result = 0
        _result += __deleteAdapterOfDatabaseChoiceListCrossRef.handle(_connection, obj)
        _result
    }

    /**
     * Returns the number of rows changed. This is 0 when no row matches the entity's keys, and in
     * that case no insert happens.
     */
    public override suspend fun update(obj: DatabaseChoiceListCrossRef): Int = performSuspending(__db, false, true) { _connection ->
        var _result = 0
        _result += __updateAdapterOfDatabaseChoiceListCrossRef.handle(_connection, obj)
        _result
    }

    /**
     * Runs as a read-only call outside a transaction. Only the first row stepped is returned, so
     * if several choice lists share this conversation, the others are ignored.
     */
    public override suspend fun read(conversationId: UUID): DatabaseChoiceListCrossRef {
        val _sql: String = "SELECT * FROM DatabaseChoiceListCrossRef WHERE conversationId = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindBlob(1, convertUUIDToByte(conversationId))
                // Column indexes are looked up by name once, before stepping. This throws if the
                // result set lacks any of the three columns.
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfChoiceListId: Int = getColumnIndexOrThrow(_stmt, "choiceListId")
                val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt,
                            "conversationId")
                val _result: DatabaseChoiceListCrossRef
                if (_stmt.step()) {
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpChoiceListId: String
                    _tmpChoiceListId = _stmt.getText(_columnIndexOfChoiceListId)
                    val _tmpConversationId: UUID
                    _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
                    _result =
                            DatabaseChoiceListCrossRef(_tmpName,_tmpChoiceListId,_tmpConversationId)
                } else {
                    // When no row matches, error() throws IllegalStateException, so callers get an
                    // exception, not null.
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.salesforce.android.smi.database.room.model.crossReference.DatabaseChoiceListCrossRef'.")
                }
                _result
            } finally {
                // Closing in finally releases the statement even when the lookup or the
                // empty-result error throws.
                _stmt.close()
            }
        }
    }

    /**
     * Same single-row rule as the conversationId lookup: the first matching row wins, and no match
     * throws IllegalStateException.
     */
    public override suspend fun read(choiceListId: String): DatabaseChoiceListCrossRef {
        val _sql: String = "SELECT * FROM DatabaseChoiceListCrossRef WHERE choiceListId = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // choiceListId is a text column, so it is bound directly with no conversion.
                _stmt.bindText(1, choiceListId)
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfChoiceListId: Int = getColumnIndexOrThrow(_stmt, "choiceListId")
                val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt,
                            "conversationId")
                val _result: DatabaseChoiceListCrossRef
                if (_stmt.step()) {
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpChoiceListId: String
                    _tmpChoiceListId = _stmt.getText(_columnIndexOfChoiceListId)
                    val _tmpConversationId: UUID
                    _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
                    _result =
                            DatabaseChoiceListCrossRef(_tmpName,_tmpChoiceListId,_tmpConversationId)
                } else {
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.salesforce.android.smi.database.room.model.crossReference.DatabaseChoiceListCrossRef'.")
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Reads every row in the table. The result is an empty list, not an error, when the table has
     * no rows.
     */
    public override suspend fun read(): List<DatabaseChoiceListCrossRef> {
        val _sql: String = "SELECT * FROM DatabaseChoiceListCrossRef"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfChoiceListId: Int = getColumnIndexOrThrow(_stmt, "choiceListId")
                val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt,
                            "conversationId")
                val _result: MutableList<DatabaseChoiceListCrossRef> = mutableListOf()
                // Each step yields one row, mapped in the order the statement returns it. The loop
                // ends when step() reports no more rows.
                while (_stmt.step()) {
                    val _item: DatabaseChoiceListCrossRef
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpChoiceListId: String
                    _tmpChoiceListId = _stmt.getText(_columnIndexOfChoiceListId)
                    val _tmpConversationId: UUID
                    _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
                    _item =
                            DatabaseChoiceListCrossRef(_tmpName,_tmpChoiceListId,_tmpConversationId)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * The list is empty because the only non-primitive column, the UUID, is handled by the
         * built-in byte conversion helpers.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
