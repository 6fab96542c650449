/*
 * Stores and loads DatabaseWebView rows through a shared RoomDatabase. Three statement adapters
 * are built once in init and reused: one inserts, one deletes and one updates rows. The suspend
 * methods run these adapters, or their own SELECT statements, through performSuspending. On write,
 * url and formattedUrl pass through UrlConverter and both parameter maps pass through MapConverter
 * to become text, and a null converter result is stored as SQL NULL. On read, each column is
 * fetched by name and turned back into the same types before a DatabaseWebView is built.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import android.net.Uri
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.MapConverter
import com.salesforce.android.smi.database.room.converters.UrlConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseWebView
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
public class WebViewDao_Impl(
  __db: RoomDatabase,
) : WebViewDao() {
  private val __db: RoomDatabase
  /**
   * INSERT OR REPLACE means a row that breaks a table constraint is deleted and replaced by the
   * new one, so the insert does not fail.
   */
  private val __insertAdapterOfDatabaseWebView: EntityInsertAdapter<DatabaseWebView>
  private val __deleteAdapterOfDatabaseWebView: EntityDeleteOrUpdateAdapter<DatabaseWebView>
  private val __updateAdapterOfDatabaseWebView: EntityDeleteOrUpdateAdapter<DatabaseWebView>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseWebView = object : EntityInsertAdapter<DatabaseWebView>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `DatabaseWebView` (`id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseWebView) {
        // id and parentEntryId are bound directly with no null branch because bindText takes a
        // non-null String; every other column can become NULL.
        statement.bindText(1, entity.id)
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTitle)
        }
        // UrlConverter turns the Uri into text; if it yields null, column 3 gets SQL NULL instead
        // of text.
        val _tmpUrl: String? = UrlConverter.androidUriToString(entity.url)
        if (_tmpUrl == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpUrl)
        }
        // Both parameter maps are stored as the single text value that MapConverter.mapToString
        // produces; read and readAll rebuild them with stringToMap.
        val _tmpQueryParams: String? = MapConverter.mapToString(entity.queryParams)
        if (_tmpQueryParams == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpQueryParams)
        }
        val _tmpPathParams: String? = MapConverter.mapToString(entity.pathParams)
        if (_tmpPathParams == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPathParams)
        }
        statement.bindText(6, entity.parentEntryId)
        val _tmpFormattedUrl: String? = UrlConverter.androidUriToString(entity.formattedUrl)
        if (_tmpFormattedUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpFormattedUrl)
        }
      }
    }
    this.__deleteAdapterOfDatabaseWebView = object : EntityDeleteOrUpdateAdapter<DatabaseWebView>() {
      // The row to delete is found only by id, so all other fields of the passed entity are
      // ignored.
      protected override fun createQuery(): String = "DELETE FROM `DatabaseWebView` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseWebView) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfDatabaseWebView = object : EntityDeleteOrUpdateAdapter<DatabaseWebView>() {
      // Placeholders 1 to 7 carry the new column values and placeholder 8 is the WHERE id. OR
      // ABORT makes a constraint violation fail this statement instead of replacing rows.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseWebView` SET `id` = ?,`title` = ?,`url` = ?,`queryParams` = ?,`pathParams` = ?,`parentEntryId` = ?,`formattedUrl` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseWebView) {
        statement.bindText(1, entity.id)
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTitle)
        }
        val _tmpUrl: String? = UrlConverter.androidUriToString(entity.url)
        if (_tmpUrl == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpUrl)
        }
        val _tmpQueryParams: String? = MapConverter.mapToString(entity.queryParams)
        if (_tmpQueryParams == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpQueryParams)
        }
        val _tmpPathParams: String? = MapConverter.mapToString(entity.pathParams)
        if (_tmpPathParams == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPathParams)
        }
        statement.bindText(6, entity.parentEntryId)
        val _tmpFormattedUrl: String? = UrlConverter.androidUriToString(entity.formattedUrl)
        if (_tmpFormattedUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpFormattedUrl)
        }
        // id is bound a second time for the WHERE clause, taken from the same entity. An update
        // can therefore only touch the row whose id already equals entity.id; it cannot rename a
        // row's key.
        statement.bindText(8, entity.id)
      }
    }
  }

  /**
   * The arguments false, true mean a writable connection inside a transaction. The result is the
   * row id SQLite assigns to the inserted row.
   */
  public override suspend fun insert(obj: DatabaseWebView): Long = performSuspending(__db, false,
      true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseWebView.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * The whole list is inserted in one transaction, and the returned ids follow the input order. If
   * one insert throws, the earlier inserts in the same call are rolled back with it.
   */
  public override suspend fun insert(obj: List<DatabaseWebView>): List<Long> = performSuspending(__db,
      false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfDatabaseWebView.insertAndReturnIdsList(_connection,
        obj)
    _result
  }

  /**
   * handle returns the number of rows affected, so the result is 0 when no row has this id and 1
   * when one is deleted.
   */
  public override suspend fun delete(obj: DatabaseWebView): Int = performSuspending(__db, false,
      true) { _connection ->
    var _total: Int = 0
    _total +=__deleteAdapterOfDatabaseWebView.handle(_connection, obj)
    _total
  }

  /**
   * The result is 0 if no stored row matches entity.id; that case is not an error.
   */
  public override suspend fun update(obj: DatabaseWebView): Int = performSuspending(__db, false,
      true) { _connection ->
    var _total: Int = 0
    _total +=__updateAdapterOfDatabaseWebView.handle(_connection, obj)
    _total
  }

  /**
   * Runs read-only and outside a transaction. LIMIT 1 means at most one row is stepped; with no
   * match, step() returns false and the result is null.
   */
  public override suspend fun read(id: String): DatabaseWebView? {
    val _sql: String = "SELECT * FROM DatabaseWebView WHERE id = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Column positions are looked up by name once, before any row is read.
        // getColumnIndexOrThrow throws if the result set lacks a column, for example after a
        // schema change.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfQueryParams: Int = getColumnIndexOrThrow(_stmt, "queryParams")
        val _columnIndexOfPathParams: Int = getColumnIndexOrThrow(_stmt, "pathParams")
        val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
        val _columnIndexOfFormattedUrl: Int = getColumnIndexOrThrow(_stmt, "formattedUrl")
        val _result: DatabaseWebView?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpUrl: Uri?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfUrl)
          }
          _tmpUrl = UrlConverter.stringToAndroidUri(_tmp)
          val _tmpQueryParams: Map<String, String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfQueryParams)
          _tmpQueryParams = MapConverter.stringToMap(_tmp_1)
          val _tmpPathParams: Map<String, String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfPathParams)
          _tmpPathParams = MapConverter.stringToMap(_tmp_2)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          val _tmpFormattedUrl: Uri?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfFormattedUrl)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfFormattedUrl)
          }
          _tmpFormattedUrl = UrlConverter.stringToAndroidUri(_tmp_3)
          // Arguments are positional and must follow the DatabaseWebView constructor order: id,
          // title, url, queryParams, pathParams, parentEntryId, formattedUrl.
          _result = DatabaseWebView(_tmpId,_tmpTitle,_tmpUrl,_tmpQueryParams,_tmpPathParams,_tmpParentEntryId,_tmpFormattedUrl)
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed in finally, so it is released even when a getText call or a
        // converter throws while a row is read.
        _stmt.close()
      }
    }
  }

  public override suspend fun readAll(): List<DatabaseWebView> {
    // There is no ORDER BY, so the list follows whatever order SQLite returns; an empty table
    // gives an empty list rather than null.
    val _sql: String = "SELECT * FROM DatabaseWebView"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfQueryParams: Int = getColumnIndexOrThrow(_stmt, "queryParams")
        val _columnIndexOfPathParams: Int = getColumnIndexOrThrow(_stmt, "pathParams")
        val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
        val _columnIndexOfFormattedUrl: Int = getColumnIndexOrThrow(_stmt, "formattedUrl")
        val _result: MutableList<DatabaseWebView> = mutableListOf()
        // Each step() moves to the next row, and the loop ends when step() returns false. Every
        // row is decoded exactly as in read.
        while (_stmt.step()) {
          val _item: DatabaseWebView
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpUrl: Uri?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfUrl)
          }
          _tmpUrl = UrlConverter.stringToAndroidUri(_tmp)
          val _tmpQueryParams: Map<String, String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfQueryParams)
          _tmpQueryParams = MapConverter.stringToMap(_tmp_1)
          val _tmpPathParams: Map<String, String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfPathParams)
          _tmpPathParams = MapConverter.stringToMap(_tmp_2)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          val _tmpFormattedUrl: Uri?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfFormattedUrl)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfFormattedUrl)
          }
          _tmpFormattedUrl = UrlConverter.stringToAndroidUri(_tmp_3)
          _item = DatabaseWebView(_tmpId,_tmpTitle,_tmpUrl,_tmpQueryParams,_tmpPathParams,_tmpParentEntryId,_tmpFormattedUrl)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because MapConverter and UrlConverter are referenced directly by name
     * here; no converter instance is passed in.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
