/*
 * Writes form error rows to the DatabaseFormError table through Room. Delete and update both find
 * rows by parentEntryId, so each parent entry has at most one stored error. Three adapters built
 * in init bind an entity's fields in column order: the error type is stored as its constant name,
 * and a missing error code is written as SQL NULL. Each public method suspends and makes one
 * adapter call on a writable connection inside a transaction. No read queries are defined here, so
 * only the enum-to-text conversion exists.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError

import kotlin.reflect.KClass

@Suppress(
    "ktlint:standard:max-line-length",
    "ktlint:standard:use-expression-body",
)
public class FormErrorDao_Impl(
    private val __db: RoomDatabase,
) : FormErrorDao() {
    /**
     * With INSERT OR IGNORE, a second error for a parent entry that already has one is dropped
     * without an error instead of replacing the first.
     */
    private val __insertAdapterOfDatabaseFormError: EntityInsertAdapter<DatabaseFormError>

    /**
     * Because parentEntryId is the key, delete removes that parent's error no matter what the
     * other passed fields hold.
     */
    private val __deleteAdapterOfDatabaseFormError: EntityDeleteOrUpdateAdapter<DatabaseFormError>

    private val __updateAdapterOfDatabaseFormError: EntityDeleteOrUpdateAdapter<DatabaseFormError>

    init {
        this.__insertAdapterOfDatabaseFormError = object : EntityInsertAdapter<DatabaseFormError>() {
                protected override fun createQuery(): String =
                    "INSERT OR IGNORE INTO `DatabaseFormError` (`parentEntryId`,`errorType`,`errorMessage`,`errorCode`) VALUES (?,?,?,?)"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: DatabaseFormError,
                ) {
                    statement.bindText(1, entity.parentEntryId)
                    val _tmp: String = __ErrorType_enumToString(entity.errorType)
                    statement.bindText(2, _tmp)
                    statement.bindText(3, entity.errorMessage)
                    // errorCode is the only nullable column. It is copied to a local so the null
                    // check and the bind use the same value.
                    val _tmpErrorCode: String? = entity.errorCode
                    if (_tmpErrorCode == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindText(4, _tmpErrorCode)
                    }
                }
            }
        this.__deleteAdapterOfDatabaseFormError = object : EntityDeleteOrUpdateAdapter<DatabaseFormError>() {
                protected override fun createQuery(): String =
                    "DELETE FROM `DatabaseFormError` WHERE `parentEntryId` = ?"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: DatabaseFormError,
                ) {
                    statement.bindText(1, entity.parentEntryId)
                }
            }
        this.__updateAdapterOfDatabaseFormError = object : EntityDeleteOrUpdateAdapter<DatabaseFormError>() {
                protected override fun createQuery(): String =
                    "UPDATE OR ABORT `DatabaseFormError` SET `parentEntryId` = ?,`errorType` = ?,`errorMessage` = ?,`errorCode` = ? WHERE `parentEntryId` = ?"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: DatabaseFormError,
                ) {
                    statement.bindText(1, entity.parentEntryId)
                    val _tmp: String = __ErrorType_enumToString(entity.errorType)
                    statement.bindText(2, _tmp)
                    statement.bindText(3, entity.errorMessage)
                    val _tmpErrorCode: String? = entity.errorCode
                    if (_tmpErrorCode == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindText(4, _tmpErrorCode)
                    }
                    // The WHERE clause uses the same parentEntryId as the SET clause, so an update
                    // rewrites the error fields of an existing row and changes 0 rows if that
                    // parent has none.
                    statement.bindText(5, entity.parentEntryId)
                }
            }
    }

    /**
     * Returns the new row id, or -1 when the ignore clause skips a parent id that already has a
     * row.
     */
    public override suspend fun insert(obj: DatabaseFormError): Long = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
                    val _result: Long = __insertAdapterOfDatabaseFormError.insertAndReturnId(_connection, obj)
                    _result
                }

    /**
     * The whole list is inserted in one transaction, and the ids come back in input order.
     */
    public override suspend fun insert(obj: List<DatabaseFormError>): List<Long> = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
                    val _result: List<Long> = __insertAdapterOfDatabaseFormError.insertAndReturnIdsList(_connection, obj)
                    _result
                }

    /**
     * Returns 1 when a row with this parentEntryId existed, otherwise 0.
     */
    public override suspend fun delete(obj: DatabaseFormError): Int = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
                    var _total: Int = __deleteAdapterOfDatabaseFormError.handle(_connection, obj)
                    _total
                }

    /**
     * OR ABORT turns a constraint failure into an exception, and the surrounding transaction is
     * rolled back.
     */
    public override suspend fun update(obj: DatabaseFormError): Int = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
                    var _total: Int = __updateAdapterOfDatabaseFormError.handle(_connection, obj)
                    _total
                }

    /**
     * Each ErrorType is stored as its exact constant name; for example, FormRequestExpired is
     * written as "FormRequestExpired". With no else branch, a new constant must be given a name
     * here before the code compiles.
     */
    private fun __ErrorType_enumToString(_value: FormError.ErrorType): String =
        when (_value) {
            FormError.ErrorType.InvalidFormResponse -> "InvalidFormResponse"
            FormError.ErrorType.FormRequestExpired -> "FormRequestExpired"
            FormError.ErrorType.ApiResultErrorCode -> "ApiResultErrorCode"
            FormError.ErrorType.InternalServerError -> "InternalServerError"
        }


    public companion object {
        /**
         * The list is empty, so no converter instances are requested for this class.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
