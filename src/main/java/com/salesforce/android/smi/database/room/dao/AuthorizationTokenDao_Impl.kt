/*
 * Persists DatabaseAuthorizationToken rows through Room's suspending connection API. Four
 * statement adapters, built once in init, turn entities into bound INSERT, DELETE and UPDATE
 * statements. The public write methods each run one adapter on a writable connection inside a
 * transaction and return either a row id or an affected-row count. The read and bulk-delete
 * methods prepare their SQL inline and filter on the isAuthenticated flag, which is stored as the
 * integer 1 or 0.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.DatabaseAuthorizationToken
import com.salesforce.android.smi.database.room.model.partialEntities.AuthorizationLastEventIdUpdate
import kotlin.reflect.KClass

public class AuthorizationTokenDao_Impl(
  __db: RoomDatabase,
) : AuthorizationTokenDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseAuthorizationToken: EntityInsertAdapter<DatabaseAuthorizationToken>

  private val __deleteAdapterOfDatabaseAuthorizationToken: EntityDeleteOrUpdateAdapter<DatabaseAuthorizationToken>

  private val __updateAdapterOfDatabaseAuthorizationToken: EntityDeleteOrUpdateAdapter<DatabaseAuthorizationToken>

  private val __updateAdapterOfAuthorizationLastEventIdUpdate: EntityDeleteOrUpdateAdapter<AuthorizationLastEventIdUpdate>
  /**
   * Adapters are assigned once here so every method reuses them. Each adapter's bind must set its
   * parameters in the same order as the ? marks in its createQuery string.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseAuthorizationToken = object : EntityInsertAdapter<DatabaseAuthorizationToken>() {
      // OR ABORT makes a constraint conflict fail the statement with an exception rather than
      // replace or skip the existing row.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `DatabaseAuthorizationToken` (`jwt`,`refreshToken`,`lastEventId`,`isAuthenticated`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseAuthorizationToken) {
        statement.bindText(1, entity.jwt)
        statement.bindText(2, entity.refreshToken)
        statement.bindText(3, entity.lastEventId)
        // Booleans are stored as integers, with true binding 1 and false binding 0; this matches
        // the isAuthenticated=1 filter in deleteUserVerificationToken.
        val _tmp: Int = if (entity.isAuthenticated) 1 else 0
        statement.bindLong(4, _tmp.toLong())
      }
    }
    this.__deleteAdapterOfDatabaseAuthorizationToken = object : EntityDeleteOrUpdateAdapter<DatabaseAuthorizationToken>() {
      // Rows are matched on both jwt and refreshToken. If that pair is not stored, nothing is
      // deleted and handle returns 0.
      protected override fun createQuery(): String = "DELETE FROM `DatabaseAuthorizationToken` WHERE `jwt` = ? AND `refreshToken` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseAuthorizationToken) {
        statement.bindText(1, entity.jwt)
        statement.bindText(2, entity.refreshToken)
      }
    }
    this.__updateAdapterOfDatabaseAuthorizationToken = object : EntityDeleteOrUpdateAdapter<DatabaseAuthorizationToken>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseAuthorizationToken` SET `jwt` = ?,`refreshToken` = ?,`lastEventId` = ?,`isAuthenticated` = ? WHERE `jwt` = ? AND `refreshToken` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseAuthorizationToken) {
        statement.bindText(1, entity.jwt)
        statement.bindText(2, entity.refreshToken)
        statement.bindText(3, entity.lastEventId)
        val _tmp: Int = if (entity.isAuthenticated) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        // Parameters 5 and 6 repeat jwt and refreshToken for the WHERE clause, so the row is found
        // by the same pair that the SET list writes back.
        statement.bindText(5, entity.jwt)
        statement.bindText(6, entity.refreshToken)
      }
    }
    this.__updateAdapterOfAuthorizationLastEventIdUpdate = object : EntityDeleteOrUpdateAdapter<AuthorizationLastEventIdUpdate>() {
      // Changes only jwt and lastEventId in rows whose jwt equals the given one; refreshToken and
      // isAuthenticated stay as stored.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseAuthorizationToken` SET `jwt` = ?,`lastEventId` = ? WHERE `jwt` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AuthorizationLastEventIdUpdate) {
        statement.bindText(1, entity.jwt)
        statement.bindText(2, entity.lastEventId)
        statement.bindText(3, entity.jwt)
      }
    }
  }

  public override suspend fun insert(obj: DatabaseAuthorizationToken): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseAuthorizationToken.insertAndReturnId(_connection, obj)
    _result
  }

  public override suspend fun insert(obj: List<DatabaseAuthorizationToken>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfDatabaseAuthorizationToken.insertAndReturnIdsList(_connection, obj)
    _result
  }

  public override suspend fun delete(obj: DatabaseAuthorizationToken): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    // The count starts at 0 and adds the rows that handle reports as deleted, so 0 means no row
    // matched.
    _result += __deleteAdapterOfDatabaseAuthorizationToken.handle(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseAuthorizationToken): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseAuthorizationToken.handle(_connection, obj)
    _result
  }

  public override suspend fun updateLastEventId(update: AuthorizationLastEventIdUpdate): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfAuthorizationLastEventIdUpdate.handle(_connection, update)
    _result
  }

  public override suspend fun read(isAuthenticated: Boolean): DatabaseAuthorizationToken? {
    // Because of LIMIT 1, when several rows share the flag only the first one SQLite returns is
    // mapped. If no row matches, the result is null rather than an error.
    val _sql: String = "SELECT * FROM DatabaseAuthorizationToken WHERE isAuthenticated=? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (isAuthenticated) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        // Column positions are looked up by name because SELECT * does not fix their order. A
        // missing column throws before any row is read.
        val _columnIndexOfJwt: Int = getColumnIndexOrThrow(_stmt, "jwt")
        val _columnIndexOfRefreshToken: Int = getColumnIndexOrThrow(_stmt, "refreshToken")
        val _columnIndexOfLastEventId: Int = getColumnIndexOrThrow(_stmt, "lastEventId")
        val _columnIndexOfIsAuthenticated: Int = getColumnIndexOrThrow(_stmt, "isAuthenticated")
        val _result: DatabaseAuthorizationToken?
        if (_stmt.step()) {
          val _tmpJwt: String
          _tmpJwt = _stmt.getText(_columnIndexOfJwt)
          val _tmpRefreshToken: String
          _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken)
          val _tmpLastEventId: String
          _tmpLastEventId = _stmt.getText(_columnIndexOfLastEventId)
          val _tmpIsAuthenticated: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsAuthenticated).toInt()
          // Any nonzero stored value maps to true, so only 0 reads back as false.
          _tmpIsAuthenticated = _tmp_1 != 0
          _result = DatabaseAuthorizationToken(_tmpJwt,_tmpRefreshToken,_tmpLastEventId,_tmpIsAuthenticated)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteUserVerificationToken(): Unit {
    // Removes every row flagged isAuthenticated=1 and leaves unauthenticated rows in place. The
    // number of deleted rows is not returned.
    val _sql: String = "DELETE FROM DatabaseAuthorizationToken WHERE isAuthenticated=1"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column maps through built-in conversions and needs no
     * custom type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
