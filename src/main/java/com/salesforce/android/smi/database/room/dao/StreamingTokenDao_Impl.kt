/*
 * Persists a message's streaming tokens in the DatabaseStreamingToken table through Room. Three
 * statement adapters are built once in init, and each one turns a DatabaseStreamingToken into
 * bound SQL for insert, delete or update. The suspend write methods run these adapters on a
 * connection from the shared RoomDatabase inside a write transaction. read instead runs a blocking
 * read-only query and rebuilds each entity column by column. The token type enum and the nullable
 * embedded validation result become text and two nullable columns on write, and are restored from
 * them on read.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.DatabaseStreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenValidationResult

import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:property-naming")
public class StreamingTokenDao_Impl(
  __db: RoomDatabase,
) : StreamingTokenDao() {
  /**
   * Shared database that every insert, delete, update and read borrows a connection from; the DAO
   * keeps no connection between calls.
   */
  private val __db: RoomDatabase

  /**
   * Binds and runs the insert statement; with OR IGNORE, a row that breaks the key or another
   * unique constraint is skipped instead of replaced, and no error is raised.
   */
  private val __insertAdapterOfDatabaseStreamingToken: EntityInsertAdapter<DatabaseStreamingToken>

  /**
   * Matches rows only by the pair targetMessageIdentifier and sequenceNumber; no other field of
   * the passed entity affects which row is removed.
   */
  private val __deleteAdapterOfDatabaseStreamingToken: EntityDeleteOrUpdateAdapter<DatabaseStreamingToken>

  /**
   * Rewrites all nine columns of the row matching the entity's targetMessageIdentifier and
   * sequenceNumber; with OR ABORT, a constraint violation fails the statement with an exception.
   */
  private val __updateAdapterOfDatabaseStreamingToken: EntityDeleteOrUpdateAdapter<DatabaseStreamingToken>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseStreamingToken = object : EntityInsertAdapter<DatabaseStreamingToken>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseStreamingToken` (`tokenType`,`sequenceNumber`,`timestamp`,`targetMessageIdentifier`,`batchNumber`,`turnId`,`text`,`valid`,`reason`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseStreamingToken) {
        // The type is stored as the constant's name text, so renaming a constant makes rows
        // already stored under the old name unreadable, because the reverse mapping throws on
        // them.
        val _tmp: String = __StreamingTokenType_enumToString(entity.tokenType)
        statement.bindText(1, _tmp)
        // Placeholders are 1-based and follow the column order of the INSERT list; any shift here
        // would store values in the wrong columns.
        statement.bindLong(2, entity.sequenceNumber.toLong())
        statement.bindLong(3, entity.timestamp)
        statement.bindText(4, entity.targetMessageIdentifier)
        statement.bindLong(5, entity.batchNumber.toLong())
        statement.bindText(6, entity.turnId)
        val _tmpText: String? = entity.text
        // Null text is stored as SQL NULL rather than an empty string, so read can tell the two
        // apart.
        if (_tmpText == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpText)
        }
        // The embedded result is split into valid and reason; a null result writes NULL to both
        // columns, and that is the only state read maps back to null.
        val streamingTokenValidationResult: StreamingTokenValidationResult? = entity.streamingTokenValidationResult
        if (streamingTokenValidationResult != null) {
          // Booleans are stored as integers: true becomes 1 and false becomes 0.
          val _tmp_1: Int = if (streamingTokenValidationResult.valid) 1 else 0
          statement.bindLong(8, _tmp_1.toLong())
          val _tmpReason: String? = streamingTokenValidationResult.reason
          // A present result may still carry a null reason; for example, valid true with no reason
          // stores 1 and NULL.
          if (_tmpReason == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpReason)
          }
        } else {
          statement.bindNull(8)
          statement.bindNull(9)
        }
      }
    }
    this.__deleteAdapterOfDatabaseStreamingToken = object : EntityDeleteOrUpdateAdapter<DatabaseStreamingToken>() {
      protected override fun createQuery(): String = "DELETE FROM `DatabaseStreamingToken` WHERE `targetMessageIdentifier` = ? AND `sequenceNumber` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseStreamingToken) {
        statement.bindText(1, entity.targetMessageIdentifier)
        statement.bindLong(2, entity.sequenceNumber.toLong())
      }
    }
    this.__updateAdapterOfDatabaseStreamingToken = object : EntityDeleteOrUpdateAdapter<DatabaseStreamingToken>() {
      // SET and WHERE both take the key from the same entity, so the key columns are rewritten
      // with their current values and this update can never move a row to another key; a key that
      // matches no row changes nothing.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseStreamingToken` SET `tokenType` = ?,`sequenceNumber` = ?,`timestamp` = ?,`targetMessageIdentifier` = ?,`batchNumber` = ?,`turnId` = ?,`text` = ?,`valid` = ?,`reason` = ? WHERE `targetMessageIdentifier` = ? AND `sequenceNumber` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseStreamingToken) {
        val _tmp: String = __StreamingTokenType_enumToString(entity.tokenType)
        statement.bindText(1, _tmp)
        statement.bindLong(2, entity.sequenceNumber.toLong())
        statement.bindLong(3, entity.timestamp)
        statement.bindText(4, entity.targetMessageIdentifier)
        statement.bindLong(5, entity.batchNumber.toLong())
        statement.bindText(6, entity.turnId)
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpText)
        }
        val streamingTokenValidationResult: StreamingTokenValidationResult? = entity.streamingTokenValidationResult
        if (streamingTokenValidationResult != null) {
          val _tmp_1: Int = if (streamingTokenValidationResult.valid) 1 else 0
          statement.bindLong(8, _tmp_1.toLong())
          val _tmpReason: String? = streamingTokenValidationResult.reason
          if (_tmpReason == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpReason)
          }
        } else {
          statement.bindNull(8)
          statement.bindNull(9)
        }
        // Parameters 10 and 11 fill the WHERE clause and come after the nine SET values.
        statement.bindText(10, entity.targetMessageIdentifier)
        statement.bindLong(11, entity.sequenceNumber.toLong())
      }
    }
  }

  /**
   * Runs in a write transaction and returns the new rowid, or -1 when OR IGNORE skipped the row.
   */
  public override suspend fun insert(obj: DatabaseStreamingToken): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseStreamingToken.insertAndReturnId(_connection, obj)
  }

  /**
   * The whole list is inserted in one transaction; the returned ids follow input order, with -1
   * for each skipped row.
   */
  public override suspend fun insert(obj: List<DatabaseStreamingToken>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseStreamingToken.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * Returns the number of rows removed: 1 when the key matched, 0 when no row had that key.
   */
  public override suspend fun delete(obj: DatabaseStreamingToken): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseStreamingToken.handle(_connection, obj)
    _result
  }

  /**
   * Returns the number of rows changed, which is 0 when no row has the entity's key; a constraint
   * failure throws instead of returning.
   */
  public override suspend fun update(obj: DatabaseStreamingToken): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseStreamingToken.handle(_connection, obj)
    _result
  }

  /**
   * Blocks the calling thread for a read-only query and returns every token for the given message
   * id. There is no ORDER BY, so rows come in whatever order SQLite yields. No match gives an
   * empty list.
   */
  public override fun read(identifier: String): List<DatabaseStreamingToken> {
    val _sql: String = "SELECT * FROM DatabaseStreamingToken WHERE targetMessageIdentifier = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, identifier)
        // Column positions are looked up by name once, before the loop; a missing column throws
        // rather than reading the wrong one.
        val _columnIndexOfTokenType: Int = getColumnIndexOrThrow(_stmt, "tokenType")
        val _columnIndexOfSequenceNumber: Int = getColumnIndexOrThrow(_stmt, "sequenceNumber")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfTargetMessageIdentifier: Int = getColumnIndexOrThrow(_stmt, "targetMessageIdentifier")
        val _columnIndexOfBatchNumber: Int = getColumnIndexOrThrow(_stmt, "batchNumber")
        val _columnIndexOfTurnId: Int = getColumnIndexOrThrow(_stmt, "turnId")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfValid: Int = getColumnIndexOrThrow(_stmt, "valid")
        val _columnIndexOfReason: Int = getColumnIndexOrThrow(_stmt, "reason")
        val _result: MutableList<DatabaseStreamingToken> = mutableListOf()
        while (_stmt.step()) {
          val _item: DatabaseStreamingToken
          val _tmpTokenType: StreamingTokenType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfTokenType)
          // Unknown type text throws IllegalArgumentException, which aborts the whole read rather
          // than skipping that row.
          _tmpTokenType = __StreamingTokenType_stringToEnum(_tmp)
          val _tmpSequenceNumber: Int
          // Integer columns come back as Long and are narrowed to Int, mirroring the widening done
          // on write.
          _tmpSequenceNumber = _stmt.getLong(_columnIndexOfSequenceNumber).toInt()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpTargetMessageIdentifier: String
          _tmpTargetMessageIdentifier = _stmt.getText(_columnIndexOfTargetMessageIdentifier)
          val _tmpBatchNumber: Int
          _tmpBatchNumber = _stmt.getLong(_columnIndexOfBatchNumber).toInt()
          val _tmpTurnId: String
          _tmpTurnId = _stmt.getText(_columnIndexOfTurnId)
          val _tmpText: String?
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText)
          }
          // The embedded validation result is absent only when all of its columns are null
          val _tmpStreamingTokenValidationResult: StreamingTokenValidationResult?
          if (_stmt.isNull(_columnIndexOfValid) && _stmt.isNull(_columnIndexOfReason)) {
            _tmpStreamingTokenValidationResult = null
          } else {
            val _tmpValid: Boolean
            val _tmp_1: Int
            // This branch is also reached when valid is NULL but reason is not; getLong then
            // yields 0 under SQLite's conversion, so such a row reads as valid false.
            _tmp_1 = _stmt.getLong(_columnIndexOfValid).toInt()
            _tmpValid = _tmp_1 != 0
            val _tmpReason: String?
            if (_stmt.isNull(_columnIndexOfReason)) {
              _tmpReason = null
            } else {
              _tmpReason = _stmt.getText(_columnIndexOfReason)
            }
            _tmpStreamingTokenValidationResult = StreamingTokenValidationResult(_tmpValid, _tmpReason)
          }
          _item =
              DatabaseStreamingToken(_tmpTokenType, _tmpSequenceNumber, _tmpTimestamp, _tmpTargetMessageIdentifier, _tmpBatchNumber,
                  _tmpTurnId, _tmpText, _tmpStreamingTokenValidationResult)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed even when a conversion throws partway through the rows.
        _stmt.close()
      }
    }
  }

  /**
   * This is an exhaustive when with no else, so adding a StreamingTokenType constant fails to
   * compile here until it is given a name.
   */
  private fun __StreamingTokenType_enumToString(_value: StreamingTokenType): String = when (_value) {
    StreamingTokenType.StreamingTokenValidation -> "StreamingTokenValidation"
    StreamingTokenType.MessageStreamingToken -> "MessageStreamingToken"
  }

  /**
   * Reverses the enum-to-text mapping; the text must match exactly, case included.
   */
  private fun __StreamingTokenType_stringToEnum(_value: String): StreamingTokenType = when (_value) {
    "StreamingTokenValidation" -> StreamingTokenType.StreamingTokenValidation
    "MessageStreamingToken" -> StreamingTokenType.MessageStreamingToken
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * Lists no type converter classes for this DAO; the enum is handled by the private mappers
     * above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
