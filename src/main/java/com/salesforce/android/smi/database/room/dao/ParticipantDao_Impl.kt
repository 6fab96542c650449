/*
 * Maps DatabaseParticipant entities to rows of the DatabaseParticipant table and back through
 * Room. The subject column is the key that delete, update and read match on. Insert, delete and
 * update each delegate to a statement adapter created as a field initializer. Every write runs
 * through performSuspending on a writable connection inside a transaction, and read uses a
 * read-only connection. isLocal is stored as an integer and turned back into a Boolean on read,
 * and app, role and context are the nullable columns, bound as SQL NULL when absent.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.DatabaseParticipant

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "SUSPICIOUS_VALUE_EQUALITY", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public class ParticipantDao_Impl(
  __db: RoomDatabase,
) : ParticipantDao() {
  /**
   * The database that each method hands to performSuspending. It is assigned in init, which runs
   * after the adapter fields are initialized, and the adapters never read it.
   */
  private val __db: RoomDatabase

  /**
   * With OR IGNORE, an insert that would break a table constraint is skipped and any existing row
   * stays unchanged.
   */
  private val __insertAdapterOfDatabaseParticipant: EntityInsertAdapter<DatabaseParticipant> =
      object : EntityInsertAdapter<DatabaseParticipant>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `DatabaseParticipant` (`subject`,`isLocal`,`app`,`role`,`context`,`displayName`) VALUES (?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseParticipant) {
      statement.bindText(1, entity.subject)
      // Booleans are stored as 0/1
      statement.bindLong(2, if (entity.isLocal) 1L else 0L)
      val _tmpApp: String? = entity.app
      if (_tmpApp == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpApp)
      }
      val _tmpRole: String? = entity.role
      if (_tmpRole == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpRole)
      }
      val _tmpContext: String? = entity.context
      if (_tmpContext == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpContext)
      }
      statement.bindText(6, entity.displayName)
    }
  }

  /**
   * Matches on subject alone, so the other fields of the entity passed in do not affect which row
   * is removed.
   */
  private val __deleteAdapterOfDatabaseParticipant: EntityDeleteOrUpdateAdapter<DatabaseParticipant>
      = object : EntityDeleteOrUpdateAdapter<DatabaseParticipant>() {
    protected override fun createQuery(): String =
        "DELETE FROM `DatabaseParticipant` WHERE `subject` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseParticipant) {
      statement.bindText(1, entity.subject)
    }
  }

  private val __updateAdapterOfDatabaseParticipant: EntityDeleteOrUpdateAdapter<DatabaseParticipant>
      = object : EntityDeleteOrUpdateAdapter<DatabaseParticipant>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `DatabaseParticipant` SET `subject` = ?,`isLocal` = ?,`app` = ?,`role` = ?,`context` = ?,`displayName` = ? WHERE `subject` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseParticipant) {
      statement.bindText(1, entity.subject)
      statement.bindLong(2, if (entity.isLocal) 1L else 0L)
      val _tmpApp: String? = entity.app
      if (_tmpApp == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpApp)
      }
      val _tmpRole: String? = entity.role
      if (_tmpRole == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpRole)
      }
      val _tmpContext: String? = entity.context
      if (_tmpContext == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpContext)
      }
      statement.bindText(6, entity.displayName)
      // subject is bound both as the new value and in WHERE, so an update can never rename a
      // participant: for subject "a" it changes only row "a" and returns 0 if there is none.
      statement.bindText(7, entity.subject)
    }
  }
  init {
    this.__db = __db
  }

  /**
   * Returns the inserted row id, or -1 when the conflict rule skipped the row.
   */
  public suspend override fun insert(obj: DatabaseParticipant): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseParticipant.insertAndReturnId(_connection, obj)
    _result
  }


  /**
   * All entities are inserted in one transaction, and the ids come back in list order, with -1 for
   * any skipped entity.
   */
  public suspend override fun insert(obj: List<DatabaseParticipant>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfDatabaseParticipant.insertAndReturnIdsList(_connection, obj)
    _result
  }


  /**
   * Returns the number of rows removed, 0 when no row has this subject.
   */
  public suspend override fun delete(obj: DatabaseParticipant): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseParticipant.handle(_connection, obj)
    _result
  }


  /**
   * Returns 1 when the row with this subject was rewritten, or 0 when none exists.
   */
  public suspend override fun update(obj: DatabaseParticipant): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseParticipant.handle(_connection, obj)
    _result
  }


  /**
   * Looks up a participant by exact subject and returns null when no row matches.
   */
  public suspend override fun read(subject: String): DatabaseParticipant? {
    val _sql: String = "SELECT * FROM DatabaseParticipant WHERE subject = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, subject)
        val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfApp: Int = getColumnIndexOrThrow(_stmt, "app")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfContext: Int = getColumnIndexOrThrow(_stmt, "context")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _result: DatabaseParticipant?
        if (_stmt.step()) {
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(_columnIndexOfSubject)
          val _tmpIsLocal: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsLocal).toInt()
          // Any nonzero stored value reads as true, for example 1 or 2, and only 0 reads as false.
          _tmpIsLocal = _tmp != 0
          val _tmpApp: String?
          if (_stmt.isNull(_columnIndexOfApp)) {
            _tmpApp = null
          } else {
            _tmpApp = _stmt.getText(_columnIndexOfApp)
          }
          val _tmpRole: String?
          if (_stmt.isNull(_columnIndexOfRole)) {
            _tmpRole = null
          } else {
            _tmpRole = _stmt.getText(_columnIndexOfRole)
          }
          val _tmpContext: String?
          if (_stmt.isNull(_columnIndexOfContext)) {
            _tmpContext = null
          } else {
            _tmpContext = _stmt.getText(_columnIndexOfContext)
          }
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          _result = DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed, because every column is text or an integer handled inline.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
