/*
 * Stores and loads DatabaseSessionStatusChanged rows through Room, implementing the abstract
 * SessionStatusChangedDao. The constructor builds three statement adapters once. Each pairs a
 * fixed SQL string with a bind function that maps entity fields to numbered placeholders. The
 * suspending insert, delete and update calls pass the entity and a connection from
 * performSuspending to the matching adapter. read is the one blocking path: it selects by id,
 * finds columns by name and rebuilds an entity. SessionStatus travels as its constant name through
 * two private mapping functions, and conversationId travels as a UUID blob.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseSessionStatusChanged
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.SessionStatus

import java.util.UUID

import kotlin.reflect.KClass

@Suppress("ktlint")
public class SessionStatusChangedDao_Impl(
  __db: RoomDatabase,
) : SessionStatusChangedDao() {
  /**
   * Database that every operation in this class runs against.
   */
  private val __db: RoomDatabase

  /**
   * Created once in init and reused by both insert overloads; its bind layout is repeated in the
   * update adapter, so a column order change must be made in both.
   */
  private val __insertAdapterOfDatabaseSessionStatusChanged:
      EntityInsertAdapter<DatabaseSessionStatusChanged>

  private val __deleteAdapterOfDatabaseSessionStatusChanged:
      EntityDeleteOrUpdateAdapter<DatabaseSessionStatusChanged>

  private val __updateAdapterOfDatabaseSessionStatusChanged:
      EntityDeleteOrUpdateAdapter<DatabaseSessionStatusChanged>

  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseSessionStatusChanged = object :
        EntityInsertAdapter<DatabaseSessionStatusChanged>() {
      protected override fun createQuery(): String {
        // OR IGNORE means an entity that breaks a constraint, such as an id that is already
        // stored, is skipped without an exception, so callers cannot detect duplicates by catching
        // errors.
        return "INSERT OR IGNORE INTO `DatabaseSessionStatusChanged` (`id`,`sessionId`,`channelAddressIdentifier`,`conversationId`,`sessionStatus`,`sessionStartTime`,`sessionStatusPrev`,`sessionEndTime`,`sessionEndedByRole`,`parentEntryId`) VALUES (?,?,?,?,?,?,?,?,?,?)"
      }

      // Placeholder numbers follow the column list above, from id as 1 to parentEntryId as 10. The
      // three nullable fields are checked first so that a missing value is stored as SQL NULL.
      protected override fun bind(statement: SQLiteStatement,
          entity: DatabaseSessionStatusChanged) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.sessionId)
        statement.bindText(3, entity.channelAddressIdentifier)
        // The UUID is stored as bytes; read turns it back with convertByteToUUID, so both sides
        // must use the same pair of converters.
        statement.bindBlob(4, convertUUIDToByte(entity.conversationId))
        // Stored as the constant's name, for example SessionStatus.Paused becomes "Paused".
        statement.bindText(5,
            __SessionStatus_enumToString(entity.sessionStatus))
        statement.bindLong(6, entity.sessionStartTime)
        val _tmpSessionStatusPrev: SessionStatus? = entity.sessionStatusPrev
        if (_tmpSessionStatusPrev == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, __SessionStatus_enumToString(_tmpSessionStatusPrev))
        }
        val _tmpSessionEndTime: Long? = entity.sessionEndTime
        if (_tmpSessionEndTime == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpSessionEndTime)
        }
        val _tmpSessionEndedByRole: String? = entity.sessionEndedByRole
        if (_tmpSessionEndedByRole == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpSessionEndedByRole)
        }
        statement.bindText(10, entity.parentEntryId)
      }
    }
    this.__deleteAdapterOfDatabaseSessionStatusChanged = object :
        EntityDeleteOrUpdateAdapter<DatabaseSessionStatusChanged>() {
      protected override fun createQuery(): String {
        // Only the id is matched, so the other fields of the passed entity play no part in which
        // row is removed.
        return "DELETE FROM `DatabaseSessionStatusChanged` WHERE `id` = ?"
      }

      protected override fun bind(statement: SQLiteStatement,
          entity: DatabaseSessionStatusChanged) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfDatabaseSessionStatusChanged = object :
        EntityDeleteOrUpdateAdapter<DatabaseSessionStatusChanged>() {
      protected override fun createQuery(): String {
        // OR ABORT makes a constraint violation stop this statement and throw, instead of skipping
        // the row as the insert does.
        return "UPDATE OR ABORT `DatabaseSessionStatusChanged` SET `id` = ?,`sessionId` = ?,`channelAddressIdentifier` = ?,`conversationId` = ?,`sessionStatus` = ?,`sessionStartTime` = ?,`sessionStatusPrev` = ?,`sessionEndTime` = ?,`sessionEndedByRole` = ?,`parentEntryId` = ? WHERE `id` = ?"
      }

      protected override fun bind(statement: SQLiteStatement,
          entity: DatabaseSessionStatusChanged) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.sessionId)
        statement.bindText(3, entity.channelAddressIdentifier)
        statement.bindBlob(4, convertUUIDToByte(entity.conversationId))
        statement.bindText(5,
            __SessionStatus_enumToString(entity.sessionStatus))
        statement.bindLong(6, entity.sessionStartTime)
        val _tmpSessionStatusPrev: SessionStatus? = entity.sessionStatusPrev
        if (_tmpSessionStatusPrev == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, __SessionStatus_enumToString(_tmpSessionStatusPrev))
        }
        val _tmpSessionEndTime: Long? = entity.sessionEndTime
        if (_tmpSessionEndTime == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpSessionEndTime)
        }
        val _tmpSessionEndedByRole: String? = entity.sessionEndedByRole
        if (_tmpSessionEndedByRole == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpSessionEndedByRole)
        }
        statement.bindText(10, entity.parentEntryId)
        // Placeholder 11 feeds the WHERE clause with the same entity.id as placeholder 1, so an
        // update only rewrites the row that already has this id and never moves it to a new one.
        statement.bindText(11, entity.id)
      }
    }
  }

  /**
   * Runs as a write inside a transaction and returns the id reported by the adapter for this one
   * row.
   */
  public override suspend fun insert(obj: DatabaseSessionStatusChanged): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseSessionStatusChanged.insertAndReturnId(_connection, obj)
  }

  /**
   * Inserts the whole list in one transaction and returns one id per entity, in the order of the
   * input list.
   */
  public override suspend fun insert(obj: List<DatabaseSessionStatusChanged>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseSessionStatusChanged.insertAndReturnIdsList(_connection, obj)
  }

  public override suspend fun delete(obj: DatabaseSessionStatusChanged): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    // The count starts at 0 and adds the rows the adapter removed, so an id with no stored row
    // yields 0.
    _result += __deleteAdapterOfDatabaseSessionStatusChanged.handle(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseSessionStatusChanged): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    // Yields the number of rows rewritten, 0 when no row has the entity's id.
    _result += __updateAdapterOfDatabaseSessionStatusChanged.handle(_connection, obj)
    _result
  }

  /**
   * Read-only and outside a transaction; unlike the other methods it blocks the calling thread
   * until the query finishes.
   */
  public override fun read(id: String): DatabaseSessionStatusChanged? {
    val _sql: String = "SELECT * FROM DatabaseSessionStatusChanged WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Columns are found by name, not by position, so a table lacking any of these ten columns
        // throws here before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "sessionId")
        val _columnIndexOfChannelAddressIdentifier: Int = getColumnIndexOrThrow(_stmt, "channelAddressIdentifier")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
        val _columnIndexOfSessionStatus: Int = getColumnIndexOrThrow(_stmt, "sessionStatus")
        val _columnIndexOfSessionStartTime: Int = getColumnIndexOrThrow(_stmt, "sessionStartTime")
        val _columnIndexOfSessionStatusPrev: Int = getColumnIndexOrThrow(_stmt, "sessionStatusPrev")
        val _columnIndexOfSessionEndTime: Int = getColumnIndexOrThrow(_stmt, "sessionEndTime")
        val _columnIndexOfSessionEndedByRole: Int = getColumnIndexOrThrow(_stmt, "sessionEndedByRole")
        val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
        val _result: DatabaseSessionStatusChanged?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpSessionId: String
          _tmpSessionId = _stmt.getText(_columnIndexOfSessionId)
          val _tmpChannelAddressIdentifier: String
          _tmpChannelAddressIdentifier = _stmt.getText(_columnIndexOfChannelAddressIdentifier)
          val _tmpConversationId: UUID
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
          val _tmpSessionStatus: SessionStatus
          // Text that is not one of the eight known names throws IllegalArgumentException, so one
          // bad stored value makes the whole read fail.
          _tmpSessionStatus = __SessionStatus_stringToEnum(_stmt.getText(_columnIndexOfSessionStatus))
          val _tmpSessionStartTime: Long
          _tmpSessionStartTime = _stmt.getLong(_columnIndexOfSessionStartTime)
          val _tmpSessionStatusPrev: SessionStatus?
          if (_stmt.isNull(_columnIndexOfSessionStatusPrev)) {
            _tmpSessionStatusPrev = null
          } else {
            _tmpSessionStatusPrev = __SessionStatus_stringToEnum(_stmt.getText(_columnIndexOfSessionStatusPrev))
          }
          val _tmpSessionEndTime: Long?
          if (_stmt.isNull(_columnIndexOfSessionEndTime)) {
            _tmpSessionEndTime = null
          } else {
            _tmpSessionEndTime = _stmt.getLong(_columnIndexOfSessionEndTime)
          }
          val _tmpSessionEndedByRole: String?
          if (_stmt.isNull(_columnIndexOfSessionEndedByRole)) {
            _tmpSessionEndedByRole = null
          } else {
            _tmpSessionEndedByRole = _stmt.getText(_columnIndexOfSessionEndedByRole)
          }
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          _result = DatabaseSessionStatusChanged(_tmpId,_tmpSessionId,_tmpChannelAddressIdentifier,_tmpConversationId,_tmpSessionStatus,_tmpSessionStartTime,_tmpSessionStatusPrev,_tmpSessionEndTime,_tmpSessionEndedByRole,_tmpParentEntryId)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        // Runs even when a conversion above throws, so the prepared statement is always released.
        _stmt.close()
      }
    }
  }

  /**
   * The when has no else branch, so adding a SessionStatus constant without a matching line here
   * stops the code from compiling.
   */
  private fun __SessionStatus_enumToString(_value: SessionStatus): String = when (_value) {
    SessionStatus.Active -> "Active"
    SessionStatus.Ended -> "Ended"
    SessionStatus.Waiting -> "Waiting"
    SessionStatus.New -> "New"
    SessionStatus.Consent -> "Consent"
    SessionStatus.Error -> "Error"
    SessionStatus.Inactive -> "Inactive"
    SessionStatus.Paused -> "Paused"
  }

  /**
   * Must stay the exact inverse of the function above: every name written there has to be matched
   * here, or rows written with it can no longer be read.
   */
  private fun __SessionStatus_stringToEnum(_value: String): SessionStatus = when (_value) {
    "Active" -> SessionStatus.Active
    "Ended" -> SessionStatus.Ended
    "Waiting" -> SessionStatus.Waiting
    "New" -> SessionStatus.New
    "Consent" -> SessionStatus.Consent
    "Error" -> SessionStatus.Error
    "Inactive" -> SessionStatus.Inactive
    "Paused" -> SessionStatus.Paused
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * Empty because the enum and UUID conversions are done inline in this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
