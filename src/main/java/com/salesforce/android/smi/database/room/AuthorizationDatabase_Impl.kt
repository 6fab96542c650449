/*
 * Implements the Room database for a single `DatabaseAuthorizationToken` table and hands out its
 * one DAO. On open, Room takes the delegate from `createOpenDelegate`. Its `createAllTables`
 * builds the table and the master row on a fresh file. `onValidateSchema` compares the expected
 * table layout with what is on disk. `onOpen` starts the invalidation tracker that
 * `createInvalidationTracker` set up for the same table.
 */
package com.salesforce.android.smi.database.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.salesforce.android.smi.database.room.dao.AuthorizationTokenDao
import com.salesforce.android.smi.database.room.dao.AuthorizationTokenDao_Impl

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AuthorizationDatabase_Impl : AuthorizationDatabase() {
  /**
   * Built on the first `authDao()` call and bound to this database. Kotlin's default `lazy` is
   * synchronized, so later calls get that same instance.
   */
  private val _authorizationTokenDao: Lazy<AuthorizationTokenDao> = lazy {
    AuthorizationTokenDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 1. The first hash is the one `createAllTables` writes into
    // `room_master_table`, so an existing file with a different stored hash is treated as a
    // different schema.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "011ff6707b1816ff75f2855ad308d145", "ebbdd03c4b5a55c8eb0b4ef569b55b66") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The primary key is the `isAuthenticated` flag, so the table holds at most one row per
        // flag value. A second insert with the same flag conflicts with the first.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseAuthorizationToken` (`jwt` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `lastEventId` TEXT NOT NULL DEFAULT '0', `isAuthenticated` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`isAuthenticated`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id 42 with `INSERT OR REPLACE` keeps a single master row, even if this runs
        // again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '011ff6707b1816ff75f2855ad308d145')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseAuthorizationToken`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Without this call, observers of the table would not be notified of writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val columnsDatabaseAuthorizationToken: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The fourth argument is the column's position in the primary key: 0 means it is not part
        // of the key, and 1 marks `isAuthenticated` as the only key column. Defaults must match
        // the SQL text exactly, so `lastEventId` expects `'0'` with its quotes.
        columnsDatabaseAuthorizationToken.put("jwt", TableInfo.Column("jwt", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        columnsDatabaseAuthorizationToken.put("refreshToken", TableInfo.Column("refreshToken",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsDatabaseAuthorizationToken.put("lastEventId", TableInfo.Column("lastEventId", "TEXT",
            true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY))
        columnsDatabaseAuthorizationToken.put("isAuthenticated", TableInfo.Column("isAuthenticated",
            "INTEGER", true, 1, "false", TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysDatabaseAuthorizationToken: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val indicesDatabaseAuthorizationToken: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDatabaseAuthorizationToken: TableInfo = TableInfo("DatabaseAuthorizationToken",
            columnsDatabaseAuthorizationToken, foreignKeysDatabaseAuthorizationToken,
            indicesDatabaseAuthorizationToken)
        val _existingDatabaseAuthorizationToken: TableInfo =
            read(connection, "DatabaseAuthorizationToken")
        // Any difference in columns, types, nullability, key position, default text, foreign keys
        // or indices fails validation. The message then shows both the expected and the found
        // layout.
        if (!_infoDatabaseAuthorizationToken.equals(_existingDatabaseAuthorizationToken)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |DatabaseAuthorizationToken(com.salesforce.android.smi.database.room.model.DatabaseAuthorizationToken).
              | Expected:
              |""".trimMargin() + _infoDatabaseAuthorizationToken + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseAuthorizationToken)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // There are no FTS shadow tables or views, so the tracker watches only this one table name.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "DatabaseAuthorizationToken")
  }

  public override fun clearAllTables() {
    // Passes `false` because the entity declares no foreign keys.
    super.performClear(false, "DatabaseAuthorizationToken")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The converter list comes from the DAO implementation, keyed by the DAO interface.
    _typeConvertersMap.put(AuthorizationTokenDao::class,
        AuthorizationTokenDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // Empty, because this schema declares no auto-migrations.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    // Returns no auto-migrations. Any version change must be handled elsewhere.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun authDao(): AuthorizationTokenDao = _authorizationTokenDao.value
}
