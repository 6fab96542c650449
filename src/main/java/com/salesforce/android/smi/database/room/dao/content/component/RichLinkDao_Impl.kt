/*
 * Stores and loads DatabaseRichLink rows in the DatabaseRichLink table, with delete, update and
 * single reads keyed by imageId. Insert, delete and update each go through an adapter built once
 * in init, whose bind method fills placeholders in the order that its SQL lists the columns. The
 * write calls run in a writable transaction through performSuspending. Reads prepare a SELECT,
 * resolve column indexes by name and rebuild entities row by row; description is the only column
 * mapped to a nullable value. A lookup by imageId throws when no row matches, while the lookup by
 * parentEntryId returns an empty list.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink
import kotlin.reflect.KClass

@Suppress(names = ["IGNORED_PARAMETER", "LocalVariableName"])
public class RichLinkDao_Impl(
  __db: RoomDatabase,
) : RichLinkDao() {
  private val __db: RoomDatabase
  
  private val __insertAdapterOfDatabaseRichLink: EntityInsertAdapter<DatabaseRichLink>
  
  private val __deleteAdapterOfDatabaseRichLink: EntityDeleteOrUpdateAdapter<DatabaseRichLink>
  
  private val __updateAdapterOfDatabaseRichLink: EntityDeleteOrUpdateAdapter<DatabaseRichLink>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseRichLink = object : EntityInsertAdapter<DatabaseRichLink>() {
      // INSERT OR REPLACE deletes and replaces a row that conflicts on a unique or primary key,
      // instead of failing. No nullif is applied, so all eight values are stored exactly as bound.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `DatabaseRichLink` (`imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseRichLink) {
        statement.bindText(1, entity.imageId)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.url)
        statement.bindText(4, entity.assetUrl)
        statement.bindText(5, entity.mimeType)
        // description is checked for null and bound with bindNull when absent; the other seven
        // fields are bound as text directly.
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDescription)
        }
        statement.bindText(7, entity.name)
        statement.bindText(8, entity.parentEntryId)
      }
    }
    this.__deleteAdapterOfDatabaseRichLink = object : EntityDeleteOrUpdateAdapter<DatabaseRichLink>() {
      // Rows are matched on imageId alone; the entity's other fields are not compared.
      protected override fun createQuery(): String = "DELETE FROM `DatabaseRichLink` WHERE `imageId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseRichLink) {
        statement.bindText(1, entity.imageId)
      }
    }
    this.__updateAdapterOfDatabaseRichLink = object : EntityDeleteOrUpdateAdapter<DatabaseRichLink>() {
      // OR ABORT makes a constraint violation fail this statement with an error instead of
      // replacing other rows.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseRichLink` SET `imageId` = ?,`title` = ?,`url` = ?,`assetUrl` = ?,`mimeType` = ?,`description` = ?,`name` = ?,`parentEntryId` = ? WHERE `imageId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseRichLink) {
        statement.bindText(1, entity.imageId)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.url)
        statement.bindText(4, entity.assetUrl)
        statement.bindText(5, entity.mimeType)
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDescription)
        }
        statement.bindText(7, entity.name)
        statement.bindText(8, entity.parentEntryId)
        // Placeholder 9 is the WHERE key and carries the same imageId as placeholder 1. The row
        // found therefore keeps its imageId, and only the other seven columns change.
        statement.bindText(9, entity.imageId)
      }
    }
  }

  /**
   * Runs in a writable transaction and returns the id that insertAndReturnId reports for the
   * written row.
   */
  public override suspend fun insert(obj: DatabaseRichLink): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseRichLink.insertAndReturnId(_connection, obj)
  }

  /**
   * The whole list is inserted in one transaction: if any insert throws, none are kept. Ids come
   * back in list order.
   */
  public override suspend fun insert(obj: List<DatabaseRichLink>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseRichLink.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * The result is the affected-row count: 1 if a row had obj.imageId, 0 if none did.
   */
  public override suspend fun delete(obj: DatabaseRichLink): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseRichLink.handle(_connection, obj)
    _result
  }

  /**
   * Returns 0 when no row has obj.imageId; the update never creates a row.
   */
  public override suspend fun update(obj: DatabaseRichLink): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseRichLink.handle(_connection, obj)
    _result
  }

  /**
   * Only the first matching row is read. An empty result raises IllegalStateException through
   * error(), so this call suits imageIds known to exist.
   */
  public override suspend fun read(imageId: String): DatabaseRichLink = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseRichLink WHERE imageId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, imageId)
      // Column positions are resolved by name, and getColumnIndexOrThrow fails at once if the
      // table lacks any of these eight columns.
      val _columnIndexOfImageId: Int = getColumnIndexOrThrow(_stmt, "imageId")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
      val _columnIndexOfAssetUrl: Int = getColumnIndexOrThrow(_stmt, "assetUrl")
      val _columnIndexOfMimeType: Int = getColumnIndexOrThrow(_stmt, "mimeType")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
      val _result: DatabaseRichLink
      if (_stmt.step()) {
        val _tmpImageId: String
        _tmpImageId = _stmt.getText(_columnIndexOfImageId)
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        val _tmpUrl: String
        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        val _tmpAssetUrl: String
        _tmpAssetUrl = _stmt.getText(_columnIndexOfAssetUrl)
        val _tmpMimeType: String
        _tmpMimeType = _stmt.getText(_columnIndexOfMimeType)
        // isNull guards only description, matching the single nullable constructor argument; the
        // other seven columns are read straight with getText.
        val _tmpDescription: String?
        if (_stmt.isNull(_columnIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
        }
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpParentEntryId: String
        _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
        _result = DatabaseRichLink(_tmpImageId,_tmpTitle,_tmpUrl,_tmpAssetUrl,_tmpMimeType,_tmpDescription,_tmpName,_tmpParentEntryId)
      } else {
        error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink'.")
      }
      _result
    } finally {
      // Closes the statement whether the entity was built or error() threw.
      _stmt.close()
    }
  }

  /**
   * Filters by parentEntryId and returns every matching row. When nothing matches, the result is
   * an empty list rather than an error.
   */
  public override suspend fun readAll(parentEntryId: String): List<DatabaseRichLink> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseRichLink WHERE parentEntryId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, parentEntryId)
      val _columnIndexOfImageId: Int = getColumnIndexOrThrow(_stmt, "imageId")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
      val _columnIndexOfAssetUrl: Int = getColumnIndexOrThrow(_stmt, "assetUrl")
      val _columnIndexOfMimeType: Int = getColumnIndexOrThrow(_stmt, "mimeType")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
      val _result: MutableList<DatabaseRichLink> = mutableListOf()
      // Each step() moves to the next row and returns false after the last, so the list grows by
      // one entity per matching row.
      while (_stmt.step()) {
        val _item: DatabaseRichLink
        val _tmpImageId: String
        _tmpImageId = _stmt.getText(_columnIndexOfImageId)
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        val _tmpUrl: String
        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        val _tmpAssetUrl: String
        _tmpAssetUrl = _stmt.getText(_columnIndexOfAssetUrl)
        val _tmpMimeType: String
        _tmpMimeType = _stmt.getText(_columnIndexOfMimeType)
        val _tmpDescription: String?
        if (_stmt.isNull(_columnIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
        }
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpParentEntryId: String
        _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
        _item = DatabaseRichLink(_tmpImageId,_tmpTitle,_tmpUrl,_tmpAssetUrl,_tmpMimeType,_tmpDescription,_tmpName,_tmpParentEntryId)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * The list is empty because every column here is bound and read as plain text, so no converter
     * class is required.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
