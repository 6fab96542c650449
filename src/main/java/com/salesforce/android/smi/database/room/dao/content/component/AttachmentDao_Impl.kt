/*
 * Stores and loads attachment rows in the DatabaseAttachment table through a Room database handle.
 * Writes go through three adapters built once in init. The insert adapter skips conflicting rows,
 * a separate adapter handles deletes, and the update adapter matches on both id and parentEntryId;
 * each write runs in a writable transaction. Reads select by id or by parentEntryId and rebuild
 * the entity, turning the four flattened upload-result columns back into one nested object. Two
 * private helpers map the upload result type to and from its stored text, and the binders and
 * readers both use them.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseAttachment
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.messageUpdated.DatabaseAttachmentUploadResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResultType

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_ELSE_IN_WHEN")
@SuppressWarnings(value = ["unchecked", "deprecation"])
public class AttachmentDao_Impl(
  __db: RoomDatabase,
) : AttachmentDao() {
  /**
   * Database handle passed to every performSuspending call; it supplies the connection that each
   * adapter and query runs on.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseAttachment: EntityInsertAdapter<DatabaseAttachment>

  private val __deleteAdapterOfDatabaseAttachment: EntityDeleteOrUpdateAdapter<DatabaseAttachment>

  private val __updateAdapterOfDatabaseAttachment: EntityDeleteOrUpdateAdapter<DatabaseAttachment>
  init {
    this.__db = __db
    // Binds the nine columns in the same order as the INSERT column list, so parameter indexes 1
    // to 9 must stay in step with that list if a column is added or moved.
    this.__insertAdapterOfDatabaseAttachment = object : EntityInsertAdapter<DatabaseAttachment>() {
      // OR IGNORE means a row that would break a uniqueness or other constraint is skipped without
      // error, and any existing row keeps its old values.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseAttachment` (`id`,`name`,`mimeType`,`url`,`parentEntryId`,`resultType`,`referenceId`,`errorMessage`,`errorType`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseAttachment) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.mimeType)
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpUrl)
        }
        statement.bindText(5, entity.parentEntryId)
        // The upload result is flattened into columns 6 to 9. A null result binds all four as
        // NULL, which is exactly the pattern read and readAll test for to rebuild a null result. A
        // present result always writes non-null resultType text.
        val _tmpAttachmentUploadResult: DatabaseAttachmentUploadResult? =
            entity.attachmentUploadResult
        if (_tmpAttachmentUploadResult != null) {
          // Stores the enum as its text name, so PendingAttachmentUploadResult is written as the
          // string "PendingAttachmentUploadResult".
          statement.bindText(6,
              __AttachmentUploadResultType_enumToString(_tmpAttachmentUploadResult.resultType))
          val _tmpReferenceId: String? = _tmpAttachmentUploadResult.referenceId
          if (_tmpReferenceId == null) {
            statement.bindNull(7)
          } else {
            statement.bindText(7, _tmpReferenceId)
          }
          val _tmpErrorMessage: String? = _tmpAttachmentUploadResult.errorMessage
          if (_tmpErrorMessage == null) {
            statement.bindNull(8)
          } else {
            statement.bindText(8, _tmpErrorMessage)
          }
          val _tmpErrorType: String? = _tmpAttachmentUploadResult.errorType
          if (_tmpErrorType == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpErrorType)
          }
        } else {
          statement.bindNull(6)
          statement.bindNull(7)
          statement.bindNull(8)
          statement.bindNull(9)
        }
      }
    }
    // delete returns the row count reported by this adapter's handle.
    this.__deleteAdapterOfDatabaseAttachment = DatabaseAttachmentDeleteAdapter()
    this.__updateAdapterOfDatabaseAttachment = object :
        EntityDeleteOrUpdateAdapter<DatabaseAttachment>() {
      // Rows are matched by both id and parentEntryId, so an attachment with the right id but a
      // different parent is left alone and update returns 0. OR ABORT makes a constraint violation
      // throw and roll back this statement.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseAttachment` SET `id` = ?,`name` = ?,`mimeType` = ?,`url` = ?,`parentEntryId` = ?,`resultType` = ?,`referenceId` = ?,`errorMessage` = ?,`errorType` = ? WHERE `id` = ? AND `parentEntryId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseAttachment) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.mimeType)
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpUrl)
        }
        statement.bindText(5, entity.parentEntryId)
        val _tmpAttachmentUploadResult: DatabaseAttachmentUploadResult? =
            entity.attachmentUploadResult
        if (_tmpAttachmentUploadResult != null) {
          statement.bindText(6,
              __AttachmentUploadResultType_enumToString(_tmpAttachmentUploadResult.resultType))
          val _tmpReferenceId: String? = _tmpAttachmentUploadResult.referenceId
          if (_tmpReferenceId == null) {
            statement.bindNull(7)
          } else {
            statement.bindText(7, _tmpReferenceId)
          }
          val _tmpErrorMessage: String? = _tmpAttachmentUploadResult.errorMessage
          if (_tmpErrorMessage == null) {
            statement.bindNull(8)
          } else {
            statement.bindText(8, _tmpErrorMessage)
          }
          val _tmpErrorType: String? = _tmpAttachmentUploadResult.errorType
          if (_tmpErrorType == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpErrorType)
          }
        } else {
          statement.bindNull(6)
          statement.bindNull(7)
          statement.bindNull(8)
          statement.bindNull(9)
        }
        // Parameters 10 and 11 feed the WHERE clause and reuse the entity's own id and
        // parentEntryId, so columns 1 and 5 are rewritten with the same values they were matched
        // on.
        statement.bindText(10, entity.id)
        statement.bindText(11, entity.parentEntryId)
      }
    }
  }

  /**
   * Returns the new rowid, or -1 when the IGNORE clause skipped a conflicting row. The two flags
   * request a writable connection inside a transaction.
   */
  public override suspend fun insert(obj: DatabaseAttachment): Long = performSuspending(__db,
      false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseAttachment.insertAndReturnId(_connection,
        obj)
    _result
  }

  /**
   * Inserts every element in one transaction and returns one id per element in input order, with
   * -1 for each row skipped by IGNORE. An empty list yields an empty result, and a thrown error
   * rolls back the earlier inserts of the same call.
   */
  public override suspend fun insert(obj: List<DatabaseAttachment>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfDatabaseAttachment.insertAndReturnIdsList(_connection, obj)
    _result
  }

  /**
   * Returns the number of rows removed, which is 0 when no stored row matches.
   */
  public override suspend fun delete(obj: DatabaseAttachment): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseAttachment.handle(_connection, obj)
    _result
  }

  /**
   * Returns the number of rows changed; 0 means no row had this id and parentEntryId pair.
   */
  public override suspend fun update(obj: DatabaseAttachment): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseAttachment.handle(_connection, obj)
    _result
  }

  /**
   * Runs read-only without a transaction and returns the first matching row. Throws
   * IllegalStateException when no row has this id, so callers should only ask for ids that are
   * known to be stored.
   */
  public override suspend fun read(fileId: String): DatabaseAttachment = performSuspending(__db,
      true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseAttachment WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, fileId)
      // Column positions are resolved by name once, before stepping, so the row reads below do not
      // depend on the table's column order; a column missing from the result throws.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfMimeType: Int = getColumnIndexOrThrow(_stmt, "mimeType")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
      val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
      val _columnIndexOfResultType: Int = getColumnIndexOrThrow(_stmt, "resultType")
      val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_stmt, "referenceId")
      val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
      val _columnIndexOfErrorType: Int = getColumnIndexOrThrow(_stmt, "errorType")
      val _result: DatabaseAttachment
      if (_stmt.step()) {
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpMimeType: String
        _tmpMimeType = _stmt.getText(_columnIndexOfMimeType)
        val _tmpUrl: String?
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        }
        val _tmpParentEntryId: String
        _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
        val _tmpAttachmentUploadResult: DatabaseAttachmentUploadResult?
        // The embedded upload result is absent only when all of its columns are null
        if (_stmt.isNull(_columnIndexOfResultType) && _stmt.isNull(_columnIndexOfReferenceId) && _stmt.isNull(_columnIndexOfErrorMessage) && _stmt.isNull(_columnIndexOfErrorType)) {
          _tmpAttachmentUploadResult = null
        } else {
          val _tmpResultType: AttachmentUploadResultType
          // Text that is not one of the three known names throws IllegalArgumentException from the
          // converter and fails the whole read.
          _tmpResultType = __AttachmentUploadResultType_stringToEnum(_stmt.getText(_columnIndexOfResultType))
          val _tmpReferenceId: String?
          if (_stmt.isNull(_columnIndexOfReferenceId)) {
            _tmpReferenceId = null
          } else {
            _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId)
          }
          val _tmpErrorMessage: String?
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
          }
          val _tmpErrorType: String?
          if (_stmt.isNull(_columnIndexOfErrorType)) {
            _tmpErrorType = null
          } else {
            _tmpErrorType = _stmt.getText(_columnIndexOfErrorType)
          }
          _tmpAttachmentUploadResult = DatabaseAttachmentUploadResult(_tmpResultType, _tmpReferenceId,
              _tmpErrorMessage, _tmpErrorType)
        }
        // The constructor takes the upload result before parentEntryId, which differs from the
        // table's column order.
        _result = DatabaseAttachment(_tmpId, _tmpName, _tmpMimeType, _tmpUrl,
            _tmpAttachmentUploadResult, _tmpParentEntryId)
      } else {
        error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseAttachment'.")
      }
      _result
    }
  }

  /**
   * Collects every row with this parentEntryId. There is no ORDER BY, so the list order is
   * whatever SQLite returns, and no match yields an empty list rather than an error.
   */
  public override suspend fun readAll(parentEntryId: String): List<DatabaseAttachment> =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseAttachment WHERE parentEntryId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, parentEntryId)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfMimeType: Int = getColumnIndexOrThrow(_stmt, "mimeType")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
      val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
      val _columnIndexOfResultType: Int = getColumnIndexOrThrow(_stmt, "resultType")
      val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_stmt, "referenceId")
      val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
      val _columnIndexOfErrorType: Int = getColumnIndexOrThrow(_stmt, "errorType")
      val _result: MutableList<DatabaseAttachment> = mutableListOf()
      while (_stmt.step()) {
        val _item: DatabaseAttachment
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpMimeType: String
        _tmpMimeType = _stmt.getText(_columnIndexOfMimeType)
        val _tmpUrl: String?
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        }
        val _tmpParentEntryId: String
        _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
        val _tmpAttachmentUploadResult: DatabaseAttachmentUploadResult?
        if (_stmt.isNull(_columnIndexOfResultType) && _stmt.isNull(_columnIndexOfReferenceId) && _stmt.isNull(_columnIndexOfErrorMessage) && _stmt.isNull(_columnIndexOfErrorType)) {
          _tmpAttachmentUploadResult = null
        } else {
          val _tmpResultType: AttachmentUploadResultType
          _tmpResultType =
              __AttachmentUploadResultType_stringToEnum(_stmt.getText(_columnIndexOfResultType))
          val _tmpReferenceId: String?
          if (_stmt.isNull(_columnIndexOfReferenceId)) {
            _tmpReferenceId = null
          } else {
            _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId)
          }
          val _tmpErrorMessage: String?
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
          }
          val _tmpErrorType: String?
          if (_stmt.isNull(_columnIndexOfErrorType)) {
            _tmpErrorType = null
          } else {
            _tmpErrorType = _stmt.getText(_columnIndexOfErrorType)
          }
          _tmpAttachmentUploadResult = DatabaseAttachmentUploadResult(_tmpResultType, _tmpReferenceId,
              _tmpErrorMessage, _tmpErrorType)
        }
        _item = DatabaseAttachment(_tmpId, _tmpName, _tmpMimeType, _tmpUrl,
            _tmpAttachmentUploadResult, _tmpParentEntryId)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Covers all three enum constants, so adding a constant without a branch here fails to compile.
   * The returned text is the persisted value and must stay equal to the matching branch in the
   * reverse converter, or stored rows can no longer be read.
   */
  private fun __AttachmentUploadResultType_enumToString(_value: AttachmentUploadResultType):
      String {
    when (_value) {
      AttachmentUploadResultType.CompletedAttachmentUploadResult -> return "CompletedAttachmentUploadResult"
      AttachmentUploadResultType.PendingAttachmentUploadResult -> return "PendingAttachmentUploadResult"
      AttachmentUploadResultType.ErrorAttachmentUploadResult -> return "ErrorAttachmentUploadResult"
    }
  }

  /**
   * Reverses the enum-to-text converter. Matching is exact and case-sensitive, so any other stored
   * text, such as "pending", throws IllegalArgumentException.
   */
  private fun __AttachmentUploadResultType_stringToEnum(_value: String): AttachmentUploadResultType
      {
    when (_value) {
      "CompletedAttachmentUploadResult" -> return AttachmentUploadResultType.CompletedAttachmentUploadResult
      "PendingAttachmentUploadResult" -> return AttachmentUploadResultType.PendingAttachmentUploadResult
      "ErrorAttachmentUploadResult" -> return AttachmentUploadResultType.ErrorAttachmentUploadResult
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  public companion object {
    /**
     * Returns an empty list because the only non-primitive column, the upload result type, is
     * converted by this class's own private helpers.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
