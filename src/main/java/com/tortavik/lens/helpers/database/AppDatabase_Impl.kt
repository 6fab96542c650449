/*
 * Implements AppDatabase on an SQLite connection. The open delegate creates, drops and validates
 * the uploads table and records its schema hash, and the invalidation tracker watches that table.
 * No type converter classes or automatic migrations are registered. The DAO is built once, on the
 * first call to databaseUploadDao, and shared after that.
 */
package com.tortavik.lens.helpers.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Lazy, so the DAO exists only once it is asked for, and every later call to databaseUploadDao
   * returns this same instance.
   */
  private val _databaseUploadDao: Lazy<DatabaseUploadDao> = lazy {
    DatabaseUploadDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 matches the @Database annotation. The same hash string is passed as both identity
    // hashes and is the one written to room_master_table below.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "5b488c79c3f18f89e388346bc85564f8", "5b488c79c3f18f89e388346bc85564f8") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Every column is TEXT NOT NULL and uploadId is the primary key, so a second row with the
        // same uploadId conflicts. documentInformation holds the converter's JSON and files holds
        // a JSON array string.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `uploads` (`uploadId` TEXT NOT NULL, `fileName` TEXT NOT NULL, `documentInformation` TEXT NOT NULL, `files` TEXT NOT NULL, PRIMARY KEY(`uploadId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row with id 42, so recreating the tables overwrites the
        // stored hash instead of failing.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b488c79c3f18f89e388346bc85564f8')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `uploads`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected shape of uploads and compares it with what the connection reports. Any
      // difference in a column's type, nullability or primary key position makes validation fail.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val columnsUploads: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The fourth argument is the primary key position: 1 puts uploadId first in the key, and 0
        // leaves the other columns out of it.
        columnsUploads.put("uploadId", TableInfo.Column("uploadId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        columnsUploads.put("fileName", TableInfo.Column("fileName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        columnsUploads.put("documentInformation", TableInfo.Column("documentInformation", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsUploads.put("files", TableInfo.Column("files", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysUploads: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val indicesUploads: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUploads: TableInfo = TableInfo("uploads", columnsUploads, foreignKeysUploads,
            indicesUploads)
        val _existingUploads: TableInfo = read(connection, "uploads")
        if (!_infoUploads.equals(_existingUploads)) {
          // On a mismatch the result carries both descriptions, Expected then Found, so the
          // message shows how the stored table differs.
          return RoomOpenDelegate.ValidationResult(false, """
              |uploads(com.tortavik.lens.helpers.database.DatabaseUploadEntity).
              | Expected:
              |""".trimMargin() + _infoUploads + """
              |
              | Found:
              |""".trimMargin() + _existingUploads)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only uploads is observed, and with no shadow or view tables both maps stay empty.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "uploads")
  }

  public override fun clearAllTables() {
    // false says no foreign keys are involved; only uploads is emptied.
    super.performClear(false, "uploads")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(DatabaseUploadDao::class, DatabaseUploadDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun databaseUploadDao(): DatabaseUploadDao = _databaseUploadDao.value
}
