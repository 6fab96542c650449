/*
 * Stores and reads a device's push notification registration in the DatabaseNotificationToken
 * table through Room, mapping DatabaseNotificationToken entities to SQL rows and back. Three
 * statement adapters built in the constructor handle whole-entity insert, delete and update. read,
 * the no-argument delete, updateStatus and updateCapabilityVersion all target only the row with id
 * 1, so the table is used as if it holds a single token. Every write runs through
 * performSuspending on a writable connection inside a transaction, and read uses a read-only
 * connection. DeviceRegistrationStatus is written and read as its constant name by two private
 * mapping functions, so no type converter is registered.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.DatabaseNotificationToken
import com.salesforce.android.smi.network.`data`.model.DeviceRegistrationStatus

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "SUSPICIOUS_VALUE_EQUALITY", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public class NotificationTokenDao_Impl(
  __db: RoomDatabase,
) : NotificationTokenDao() {
  /**
   * The RoomDatabase passed to the constructor; each DAO method hands it to performSuspending to
   * obtain a connection.
   */
  private val __db: RoomDatabase

  /**
   * The OR IGNORE rule means that if the new row breaks a table constraint, such as a duplicate
   * id, the stored token keeps its old values; to overwrite an existing token, callers must use
   * update instead.
   */
  private val __insertAdapterOfDatabaseNotificationToken:
      EntityInsertAdapter<DatabaseNotificationToken>

  private val __deleteAdapterOfDatabaseNotificationToken:
      EntityDeleteOrUpdateAdapter<DatabaseNotificationToken>

  private val __updateAdapterOfDatabaseNotificationToken:
      EntityDeleteOrUpdateAdapter<DatabaseNotificationToken>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseNotificationToken = object :
        EntityInsertAdapter<DatabaseNotificationToken>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseNotificationToken` (`deviceId`,`deviceToken`,`appVersion`,`status`,`capabilitiesVersion`,`id`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseNotificationToken) {
        statement.bindText(1, entity.deviceId)
        statement.bindText(2, entity.deviceToken)
        // appVersion is the only nullable column here, so it alone can be bound as SQL NULL; the
        // other fields are bound directly.
        val _tmpAppVersion: String? = entity.appVersion
        if (_tmpAppVersion == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpAppVersion)
        }
        // Status is stored as the constant's name, so Registered is written as the text
        // "Registered" and the column does not depend on enum order.
        statement.bindText(4, __DeviceRegistrationStatus_enumToString(entity.status))
        statement.bindText(5, entity.capabilitiesVersion)
        statement.bindLong(6, entity.id)
      }
    }
    this.__deleteAdapterOfDatabaseNotificationToken = object :
        EntityDeleteOrUpdateAdapter<DatabaseNotificationToken>() {
      protected override fun createQuery(): String =
          "DELETE FROM `DatabaseNotificationToken` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseNotificationToken) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfDatabaseNotificationToken = object :
        EntityDeleteOrUpdateAdapter<DatabaseNotificationToken>() {
      // OR ABORT makes a constraint violation fail the statement with an exception instead of
      // skipping the row.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseNotificationToken` SET `deviceId` = ?,`deviceToken` = ?,`appVersion` = ?,`status` = ?,`capabilitiesVersion` = ?,`id` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseNotificationToken) {
        statement.bindText(1, entity.deviceId)
        statement.bindText(2, entity.deviceToken)
        val _tmpAppVersion: String? = entity.appVersion
        if (_tmpAppVersion == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpAppVersion)
        }
        statement.bindText(4, __DeviceRegistrationStatus_enumToString(entity.status))
        statement.bindText(5, entity.capabilitiesVersion)
        statement.bindLong(6, entity.id)
        // The id is bound twice, once as the new value and once in WHERE, so an update never moves
        // a row to another id: an entity with id 2 changes only row 2, and the count is 0 if that
        // row is missing.
        statement.bindLong(7, entity.id)
      }
    }
  }

  /**
   * Returns the new row id, or -1 when the OR IGNORE rule skipped the row.
   */
  public suspend override fun insert(obj: DatabaseNotificationToken): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseNotificationToken.insertAndReturnId(_connection, obj)
    _result
  }


  /**
   * All entities are inserted in one transaction, and the ids come back in list order, with -1 for
   * any skipped entity.
   */
  public suspend override fun insert(obj: List<DatabaseNotificationToken>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfDatabaseNotificationToken.insertAndReturnIdsList(_connection, obj)
    _result
  }


  /**
   * Matches on id alone, so the entity's other fields do not matter; returns 0 when no row has
   * that id.
   */
  public suspend override fun delete(obj: DatabaseNotificationToken): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseNotificationToken.handle(_connection, obj)
    _result
  }


  /**
   * Returns 1 when a row with the entity's id was rewritten, or 0 when none exists.
   */
  public suspend override fun update(obj: DatabaseNotificationToken): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseNotificationToken.handle(_connection, obj)
    _result
  }


  /**
   * Reads the single token row and returns null when nothing has been stored under id 1.
   */
  public suspend override fun read(): DatabaseNotificationToken? {
    val _sql: String = "SELECT * FROM DatabaseNotificationToken WHERE id=1 LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name before stepping, so a missing column throws
        // instead of reading the wrong field.
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfDeviceToken: Int = getColumnIndexOrThrow(_stmt, "deviceToken")
        val _columnIndexOfAppVersion: Int = getColumnIndexOrThrow(_stmt, "appVersion")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfCapabilitiesVersion: Int = getColumnIndexOrThrow(_stmt, "capabilitiesVersion")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: DatabaseNotificationToken?
        if (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpDeviceToken: String
          _tmpDeviceToken = _stmt.getText(_columnIndexOfDeviceToken)
          val _tmpAppVersion: String?
          if (_stmt.isNull(_columnIndexOfAppVersion)) {
            _tmpAppVersion = null
          } else {
            _tmpAppVersion = _stmt.getText(_columnIndexOfAppVersion)
          }
          val _tmpStatus: DeviceRegistrationStatus
          // An unrecognized status string in the row throws IllegalArgumentException, and the
          // whole read fails.
          _tmpStatus = __DeviceRegistrationStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus))
          val _tmpCapabilitiesVersion: String
          _tmpCapabilitiesVersion = _stmt.getText(_columnIndexOfCapabilitiesVersion)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _result = DatabaseNotificationToken(_tmpDeviceId,_tmpDeviceToken,_tmpAppVersion,_tmpStatus,_tmpCapabilitiesVersion,_tmpId)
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
   * Removes the token row with id 1 and returns how many rows the DELETE changed, 0 or 1.
   */
  public suspend override fun delete(): Int {
    val _sql: String = "DELETE FROM DatabaseNotificationToken WHERE id=1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
        // Counts the rows changed by the statement just stepped on this connection; that count is
        // the return value.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Changes only the status of row 1 and returns 0 when no token is stored, so a caller can tell
   * the update did nothing.
   */
  public suspend override fun updateStatus(status: DeviceRegistrationStatus): Int {
    val _sql: String = "UPDATE DatabaseNotificationToken SET status=? WHERE id=1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __DeviceRegistrationStatus_enumToString(status))
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same pattern as updateStatus, for the capabilitiesVersion column of row 1.
   */
  public suspend override fun updateCapabilityVersion(capabilitiesVersion: String): Int {
    val _sql: String = "UPDATE DatabaseNotificationToken SET capabilitiesVersion=? WHERE id=1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, capabilitiesVersion)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This when is exhaustive over both constants, so adding a DeviceRegistrationStatus value stops
   * this from compiling until the new value is mapped to a name.
   */
  private fun __DeviceRegistrationStatus_enumToString(_value: DeviceRegistrationStatus): String =
      when (_value) {
    DeviceRegistrationStatus.Unregistered -> "Unregistered"
    DeviceRegistrationStatus.Registered -> "Registered"
  }


  /**
   * Reverses the function above. Matching is exact and case-sensitive, so "registered" in
   * lowercase throws.
   */
  private fun __DeviceRegistrationStatus_stringToEnum(_value: String): DeviceRegistrationStatus {
    when (_value) {
      "Unregistered" -> return DeviceRegistrationStatus.Unregistered
      "Registered" -> return DeviceRegistrationStatus.Registered
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  public companion object {
    /**
     * The list is empty because status, the only column that is not a plain string or number, is
     * converted by the private functions above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
