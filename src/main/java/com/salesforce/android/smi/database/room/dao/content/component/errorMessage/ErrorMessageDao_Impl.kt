/*
 * Implements ErrorMessageDao on a RoomDatabase. Adapter objects carry the insert, delete and
 * update SQL for DatabaseErrorMessage rows keyed by parentEntryId, and the suspend methods run
 * them in a write transaction. The plain read maps rows by column name. The two WithRelated reads
 * run in a read-only transaction, so the message rows and their DatabaseErrorDetail children come
 * from one consistent view. Those reads step the message statement twice: first to collect
 * parentEntryId keys into an ArrayMap, and then, after one batched query has filled the map with
 * details whose parentErrorMessageId matches, to pair each entity with its list.
 */
package com.salesforce.android.smi.database.room.dao.content.component.errorMessage

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorDetail
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorMessage
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorMessageWithRelated

import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
public class ErrorMessageDao_Impl(
  private val __db: RoomDatabase,
) : ErrorMessageDao() {
  /**
   * Inserts all three columns as given. Because of OR ABORT, a constraint failure throws instead
   * of overwriting an existing row.
   */
  private val __insertAdapterOfDatabaseErrorMessage: EntityInsertAdapter<DatabaseErrorMessage> =
      object : EntityInsertAdapter<DatabaseErrorMessage>() {
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `DatabaseErrorMessage` (`parentEntryId`,`title`,`errorCode`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseErrorMessage) {
      statement.bindText(1, entity.parentEntryId)
      statement.bindText(2, entity.title)
      statement.bindText(3, entity.errorCode)
    }
  }

  /**
   * Deletes by parentEntryId, so every row sharing that value is removed, and the returned count
   * reflects all of them.
   */
  private val __deleteAdapterOfDatabaseErrorMessage: EntityDeleteOrUpdateAdapter<DatabaseErrorMessage> =
      object : EntityDeleteOrUpdateAdapter<DatabaseErrorMessage>() {
    protected override fun createQuery(): String = "DELETE FROM `DatabaseErrorMessage` WHERE `parentEntryId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseErrorMessage) {
      statement.bindText(1, entity.parentEntryId)
    }
  }

  /**
   * parentEntryId is both set and matched, so an update changes only title and errorCode; a row
   * cannot be rekeyed this way.
   */
  private val __updateAdapterOfDatabaseErrorMessage: EntityDeleteOrUpdateAdapter<DatabaseErrorMessage> =
      object : EntityDeleteOrUpdateAdapter<DatabaseErrorMessage>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `DatabaseErrorMessage` SET `parentEntryId` = ?,`title` = ?,`errorCode` = ? WHERE `parentEntryId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseErrorMessage) {
      statement.bindText(1, entity.parentEntryId)
      statement.bindText(2, entity.title)
      statement.bindText(3, entity.errorCode)
      statement.bindText(4, entity.parentEntryId)
    }
  }

  /**
   * Returns the SQLite rowid of the new row, not its parentEntryId.
   */
  override suspend fun insert(obj: DatabaseErrorMessage): Long = performSuspending(__db, false, true) {
      _connection ->
    __insertAdapterOfDatabaseErrorMessage.insertAndReturnId(_connection, obj)
  }

  /**
   * One transaction covers the whole list, so a failure on any item rolls back the batch. The ids
   * are returned in list order.
   */
  override suspend fun insert(obj: List<DatabaseErrorMessage>): List<Long> = performSuspending(__db, false, true) {
      _connection ->
    __insertAdapterOfDatabaseErrorMessage.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * Returns how many rows with this parentEntryId were deleted.
   */
  override suspend fun delete(obj: DatabaseErrorMessage): Int = performSuspending(__db, false, true) {
      _connection ->
    __deleteAdapterOfDatabaseErrorMessage.handle(_connection, obj)
  }

  /**
   * Returns how many rows matched this parentEntryId and were updated.
   */
  override suspend fun update(obj: DatabaseErrorMessage): Int = performSuspending(__db, false, true) {
      _connection ->
    __updateAdapterOfDatabaseErrorMessage.handle(_connection, obj)
  }

  /**
   * Blocking read-only query with no transaction and no ORDER BY. Detail rows are not loaded here.
   */
  override fun readAll(): List<DatabaseErrorMessage> {
    val _sql: String = "SELECT * FROM DatabaseErrorMessage"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
        val _result: MutableList<DatabaseErrorMessage> = mutableListOf()
        while (_stmt.step()) {
          val _item: DatabaseErrorMessage
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpErrorCode: String
          _tmpErrorCode = _stmt.getText(_columnIndexOfErrorCode)
          _item = DatabaseErrorMessage(_tmpParentEntryId,_tmpTitle,_tmpErrorCode)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the first message with this parentEntryId together with its details, or null when no
   * row matches.
   */
  override fun readWithRelatedByParentEntryId(parentEntryId: String): DatabaseErrorMessageWithRelated? {
    val _sql: String = "SELECT * FROM DatabaseErrorMessage WHERE parentEntryId = ?"
    // Unlike the plain reads, the transaction flag is true here, so the detail query below sees
    // the same data as the message query.
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, parentEntryId)
        val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
        val _collectionRelated: ArrayMap<String, MutableList<DatabaseErrorDetail>> = ArrayMap()
        // This first pass only collects keys. A repeated parentEntryId keeps a single map entry.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfParentEntryId)
          if (!_collectionRelated.containsKey(_tmpKey)) {
            _collectionRelated.put(_tmpKey, mutableListOf())
          }
        }
        // reset rewinds the statement while keeping the bound argument, so the same query can be
        // stepped again once the details are in the map.
        _stmt.reset()
        // Fills each list in the map in place. A key with no details keeps its empty list, so the
        // result always has a non-null list.
        __fetchRelationshipDatabaseErrorDetailAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentErrorMessageDatabaseErrorDetail(_connection, _collectionRelated)
        val _result: DatabaseErrorMessageWithRelated?
        if (_stmt.step()) {
          val _tmpEntity: DatabaseErrorMessage
          val _tmpParentEntryId_1: String
          _tmpParentEntryId_1 = _stmt.getText(_columnIndexOfParentEntryId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpErrorCode: String
          _tmpErrorCode = _stmt.getText(_columnIndexOfErrorCode)
          _tmpEntity = DatabaseErrorMessage(_tmpParentEntryId_1,_tmpTitle,_tmpErrorCode)
          val _tmpRelatedCollection: MutableList<DatabaseErrorDetail>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfParentEntryId)
          // getValue finds the key because the first pass put every key this statement returns
          // into the map.
          _tmpRelatedCollection = _collectionRelated.getValue(_tmpKey_1)
          _result = DatabaseErrorMessageWithRelated(_tmpEntity,_tmpRelatedCollection)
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
   * Loads every message with its details. It makes two passes over one statement and runs one
   * detail query per chunk of at most 999 keys.
   */
  override fun readAllWithRelated(): List<DatabaseErrorMessageWithRelated> {
    val _sql: String = "SELECT * FROM DatabaseErrorMessage"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
        val _collectionRelated: ArrayMap<String, MutableList<DatabaseErrorDetail>> = ArrayMap()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfParentEntryId)
          if (!_collectionRelated.containsKey(_tmpKey)) {
            _collectionRelated.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        __fetchRelationshipDatabaseErrorDetailAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentErrorMessageDatabaseErrorDetail(_connection, _collectionRelated)
        val _result: MutableList<DatabaseErrorMessageWithRelated> = mutableListOf()
        while (_stmt.step()) {
          val _item: DatabaseErrorMessageWithRelated
          val _tmpEntity: DatabaseErrorMessage
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpErrorCode: String
          _tmpErrorCode = _stmt.getText(_columnIndexOfErrorCode)
          _tmpEntity = DatabaseErrorMessage(_tmpParentEntryId,_tmpTitle,_tmpErrorCode)
          val _tmpRelatedCollection: MutableList<DatabaseErrorDetail>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfParentEntryId)
          // Messages that share a parentEntryId receive the same list instance from the map.
          _tmpRelatedCollection = _collectionRelated.getValue(_tmpKey_1)
          _item = DatabaseErrorMessageWithRelated(_tmpEntity,_tmpRelatedCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  private
      /**
       * Appends to each list in _map every DatabaseErrorDetail whose parentErrorMessageId equals
       * that list's key. The lists are changed in place and nothing is returned. An empty map
       * returns at once without querying.
       */
      fun __fetchRelationshipDatabaseErrorDetailAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentErrorMessageDatabaseErrorDetail(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseErrorDetail>>) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks
    if (_map.size > 999) {
      // recursiveFetchArrayMap calls this method again with sub-maps of at most 999 keys; for
      // example, 2500 keys become three batches. The sub-maps hold the same list objects, so the
      // fetched details land in _map.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseErrorDetailAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentErrorMessageDatabaseErrorDetail(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentErrorMessageId`,`errorMessage`,`id` FROM `DatabaseErrorDetail` WHERE `parentErrorMessageId` IN (")
    val _inputSize: Int = _map.size
    // Adds one placeholder per key; for example, three keys give IN (?,?,?). The loop below binds
    // the keys in map iteration order.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The SELECT names its columns explicitly, so the fixed indices 0 to 2 are used below. The
      // name lookup only locates the key column, and a -1 result ends the fetch with the lists
      // untouched.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentErrorMessageId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfParentErrorMessageId: Int = 0
      val _columnIndexOfErrorMessage: Int = 1
      val _columnIndexOfId: Int = 2
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseErrorDetail>? = _map[_tmpKey]
        // A row whose key is not in the map is skipped.
        if (_tmpRelation != null) {
          val _item_1: DatabaseErrorDetail
          val _tmpParentErrorMessageId: String
          _tmpParentErrorMessageId = _stmt.getText(_columnIndexOfParentErrorMessageId)
          val _tmpErrorMessage: String
          _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _item_1 = DatabaseErrorDetail(_tmpParentErrorMessageId,_tmpErrorMessage,_tmpId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // The finally block closes the statement on the early return above as well.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column is plain text or an integer, so no type
     * converters are required.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
