/*
 * Carries out DatabaseUploadDao against the RoomDatabase it is given. Writes go through prepared
 * adapters inside a transaction, and getAll steps a SELECT row by row into entities. The
 * documentInformation column passes through AppDatabase.Converters on both paths, so stored text
 * and objects keep the same JSON shape.
 */
package com.tortavik.lens.helpers.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

public class DatabaseUploadDao_Impl(
  __db: RoomDatabase,
) : DatabaseUploadDao {
  private val __db: RoomDatabase

  private val __deleteAdapterOfDatabaseUploadEntity: EntityDeleteOrUpdateAdapter<DatabaseUploadEntity>

  private val __upsertAdapterOfDatabaseUploadEntity: EntityUpsertAdapter<DatabaseUploadEntity>
  init {
    this.__db = __db
    // Deletion matches only the primary key, so the entity's other fields do not affect which row
    // is removed.
    this.__deleteAdapterOfDatabaseUploadEntity = object : EntityDeleteOrUpdateAdapter<DatabaseUploadEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `uploads` WHERE `uploadId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseUploadEntity) {
        statement.bindText(1, entity.uploadId)
      }
    }
    // The upsert adapter tries the insert first and runs the update when the insert hits the
    // uploadId primary key. An existing row is therefore overwritten rather than duplicated.
    this.__upsertAdapterOfDatabaseUploadEntity = EntityUpsertAdapter<DatabaseUploadEntity>(object : EntityInsertAdapter<DatabaseUploadEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `uploads` (`uploadId`,`fileName`,`documentInformation`,`files`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseUploadEntity) {
        statement.bindText(1, entity.uploadId)
        statement.bindText(2, entity.fileName)
        val _tmp: String = AppDatabase.Converters.fromDocumentInformation(entity.documentInformation)
        statement.bindText(3, _tmp)
        statement.bindText(4, entity.files)
      }
    }, object : EntityDeleteOrUpdateAdapter<DatabaseUploadEntity>() {
      protected override fun createQuery(): String = "UPDATE `uploads` SET `uploadId` = ?,`fileName` = ?,`documentInformation` = ?,`files` = ? WHERE `uploadId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseUploadEntity) {
        statement.bindText(1, entity.uploadId)
        statement.bindText(2, entity.fileName)
        val _tmp: String = AppDatabase.Converters.fromDocumentInformation(entity.documentInformation)
        statement.bindText(3, _tmp)
        statement.bindText(4, entity.files)
        // uploadId is bound twice: position 1 rewrites it in SET, and position 5 selects the row
        // in WHERE.
        statement.bindText(5, entity.uploadId)
      }
    })
  }

  /**
   * The two flags mark the work as a write and wrap it in a transaction, so a failing statement
   * leaves the table unchanged.
   */
  public override fun delete(entity: DatabaseUploadEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfDatabaseUploadEntity.handle(_connection, entity)
  }

  public override fun upsert(entity: DatabaseUploadEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __upsertAdapterOfDatabaseUploadEntity.upsert(_connection, entity)
  }

  public override fun getAll(): List<DatabaseUploadEntity>? {
    val _sql: String = "SELECT * FROM uploads"
    // Read-only and outside a transaction. The result is a list, empty when the table has no rows,
    // and never null despite the declared type.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are looked up by name once, before the loop, and a missing column throws
        // instead of reading the wrong one.
        val _columnIndexOfUploadId: Int = getColumnIndexOrThrow(_stmt, "uploadId")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
        val _columnIndexOfDocumentInformation: Int = getColumnIndexOrThrow(_stmt, "documentInformation")
        val _columnIndexOfFiles: Int = getColumnIndexOrThrow(_stmt, "files")
        val _result: MutableList<DatabaseUploadEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpUploadId: String = _stmt.getText(_columnIndexOfUploadId)
          val _tmpFileName: String = _stmt.getText(_columnIndexOfFileName)
          // Rows are rebuilt through fromJson, so a stored location does not come back, and
          // malformed JSON text throws.
          val _tmpDocumentInformation = AppDatabase.Converters.toDocumentInformation(_stmt.getText(_columnIndexOfDocumentInformation))
          val _tmpFiles: String = _stmt.getText(_columnIndexOfFiles)
          _result.add(DatabaseUploadEntity(_tmpUploadId, _tmpFileName, _tmpDocumentInformation, _tmpFiles))
        }
        _result
      } finally {
        // The statement is closed even when a conversion throws partway through the rows.
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
