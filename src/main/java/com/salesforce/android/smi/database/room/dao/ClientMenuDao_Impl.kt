/*
 * Stores DatabaseParticipantMenu rows keyed by entryId and reads one back together with its
 * DatabaseOptionItem children. Insert uses an ignore-on-conflict adapter, and save uses a
 * replace-on-conflict one. Delete and update each have their own adapter, and performSuspending
 * runs every write inside a write transaction. The read first steps through the matching menu rows
 * and enters each entryId as a key in an ArrayMap of empty lists. It then passes that map to the
 * relationship fetcher, which appends every option whose parentId is one of the keys. Finally it
 * rewinds the statement and builds the result from the first row and its filled list. The map is
 * the only state shared between these steps, so it must hold every key before the fetch runs.
 */
package com.salesforce.android.smi.database.room.dao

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

import com.salesforce.android.smi.database.room.converters.ExperienceTypeConverter
import com.salesforce.android.smi.database.room.converters.FormatTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenu
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenuWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "ConvertSecondaryConstructorToPrimary")
internal class ClientMenuDao_Impl(
  private val __db: RoomDatabase,
) : ClientMenuDao() {
  private val __insertAdapterOfDatabaseParticipantMenu: EntityInsertAdapter<DatabaseParticipantMenu>
      = object : EntityInsertAdapter<DatabaseParticipantMenu>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `DatabaseParticipantMenu` (`entryId`) VALUES (?)"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseParticipantMenu) {
      statement.bindText(1, entity.entryId)
    }
  }

  /**
   * OR REPLACE removes any existing row with the same entryId and writes the new one; save uses
   * this adapter, while insert uses the ignoring one above.
   */
  private val __insertAdapterOfDatabaseParticipantMenu_1:
      EntityInsertAdapter<DatabaseParticipantMenu> = object : EntityInsertAdapter<DatabaseParticipantMenu>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `DatabaseParticipantMenu` (`entryId`) VALUES (?)"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseParticipantMenu) {
      statement.bindText(1, entity.entryId)
    }
  }

  private val __deleteAdapterOfDatabaseParticipantMenu: EntityDeleteOrUpdateAdapter<DatabaseParticipantMenu>
      = object : EntityDeleteOrUpdateAdapter<DatabaseParticipantMenu>() {
    protected override fun createQuery(): String =
        "DELETE FROM `DatabaseParticipantMenu` WHERE `entryId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseParticipantMenu) {
      statement.bindText(1, entity.entryId)
    }
  }

  private val __updateAdapterOfDatabaseParticipantMenu: EntityDeleteOrUpdateAdapter<DatabaseParticipantMenu>
      = object : EntityDeleteOrUpdateAdapter<DatabaseParticipantMenu>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `DatabaseParticipantMenu` SET `entryId` = ? WHERE `entryId` = ?"

    // Both placeholders bind the same entryId, so the update rewrites the key with itself and its
    // count only shows whether such a row exists.
    protected override fun bind(statement: SQLiteStatement, entity: DatabaseParticipantMenu) {
      statement.bindText(1, entity.entryId)
      statement.bindText(2, entity.entryId)
    }
  }

  public override suspend fun insert(obj: DatabaseParticipantMenu): Long = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfDatabaseParticipantMenu.insertAndReturnId(_connection, obj)
  }

  public override suspend fun insert(obj: List<DatabaseParticipantMenu>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseParticipantMenu.insertAndReturnIdsList(_connection, obj)
  }

  public override suspend fun save(obj: DatabaseParticipantMenu): Long = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfDatabaseParticipantMenu_1.insertAndReturnId(_connection, obj)
  }

  public override suspend fun save(obj: List<DatabaseParticipantMenu>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseParticipantMenu_1.insertAndReturnIdsList(_connection, obj)
  }

  public override suspend fun delete(obj: DatabaseParticipantMenu): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result = 0
    _result += __deleteAdapterOfDatabaseParticipantMenu.handle(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseParticipantMenu): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result = 0
    _result += __updateAdapterOfDatabaseParticipantMenu.handle(_connection, obj)
    _result
  }

  /**
   * The connection is read-only but inside a transaction, so the menu query and the options query
   * see the same data.
   */
  public override fun read(entryId: String): DatabaseParticipantMenuWithRelated? =
      performBlocking(__db, true, true) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseParticipantMenu WHERE entryId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, entryId)
      val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
      // Keys are entryIds; each list collects the options whose parentId equals that key.
      val _collectionOptions: ArrayMap<String, MutableList<DatabaseOptionItem>> =
          ArrayMap<String, MutableList<DatabaseOptionItem>>()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_columnIndexOfEntryId)
        // A repeated entryId keeps its first list, so its options are fetched only once.
        if (!_collectionOptions.containsKey(_tmpKey)) {
          _collectionOptions.put(_tmpKey, mutableListOf<DatabaseOptionItem>())
        }
      }
      // reset rewinds the statement to before its first row and keeps the bound entryId, so it can
      // be stepped again to build the result.
      _stmt.reset()
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(_connection,
          _collectionOptions)
      val _result: DatabaseParticipantMenuWithRelated?
      if (_stmt.step()) {
        val _item: DatabaseParticipantMenu
        val _tmpEntryId: String
        _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
        _item = DatabaseParticipantMenu(
          entryId = _tmpEntryId,
        )
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_columnIndexOfEntryId)
        // getValue cannot miss here, because the first pass entered every entryId read from this
        // statement; a menu with no options gets an empty list.
        val _tmpOptionsCollection: MutableList<DatabaseOptionItem> =
            _collectionOptions.getValue(_tmpKey_1)
        _result = DatabaseParticipantMenuWithRelated(
          clientMenu = _item,
          options = _tmpOptionsCollection,
        )
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills the given map in place and returns nothing; read depends on the lists it already holds
   * being mutated.
   */
  private fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseOptionItem>>) {
    val _keySet: Set<String> = _map.keys
    // With no keys there is nothing to match, so no query is issued.
    if (_keySet.isEmpty()) {
      return
    }
    // Keeps the IN list within SQLite's bind-parameter limit by splitting the map into batches and
    // recursing on each; for example, 2500 keys become batches of 999, 999 and 502.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `optionId`,`title`,`type`,`sortId`,`optionValue`,`experienceTypeValue`,`parentId` FROM `DatabaseOptionItem` WHERE `parentId` IN (")
    // One placeholder is written per key, for example "?,?,?" for three keys.
    appendPlaceholders(_stringBuilder, _keySet.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the set's iteration order, one per placeholder starting at index 1.
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
      // Without a parentId column, rows cannot be matched to a list, so the lists stay empty; the
      // finally block still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseOptionItem>? = _map.get(_tmpKey)
        // Rows whose parentId is not a key in this map are skipped.
        if (_tmpRelation != null) {
          val _item_1: DatabaseOptionItem
          val _tmpOptionId: String
          // Indices 0 to 6 follow the column order written in the SELECT above, not a lookup by
          // name.
          _tmpOptionId = _stmt.getText(0)
          val _tmpTitle: String?
          val _tmpText: String?
          if (_stmt.isNull(1)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(1)
          }
          _tmpTitle = _tmpText
          val _tmp: MessageFormat.FormatType
          // The type column is stored as text and is turned into a MessageFormat.FormatType by the
          // converter.
          _tmp = FormatTypeConverter.stringToType(_stmt.getText(2))
          val _tmpSortId: Int
          _tmpSortId = _stmt.getLong(3).toInt()
          val _tmpOptionValue: String?
          if (_stmt.isNull(4)) {
            _tmpOptionValue = null
          } else {
            _tmpOptionValue = _stmt.getText(4)
          }
          val _tmpExperienceTypeValue: List<Map<String, Any>>
          val _tmpText_1: String?
          if (_stmt.isNull(5)) {
            _tmpText_1 = null
          } else {
            _tmpText_1 = _stmt.getText(5)
          }
          _tmpExperienceTypeValue =
              ExperienceTypeConverter.stringToMaps(_tmpText_1)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(6)
          _item_1 = DatabaseOptionItem(
            optionId = _tmpOptionId,
            title = _tmpTitle,
            type = _tmp,
            sortId = _tmpSortId,
            optionValue = _tmpOptionValue,
            experienceTypeValue = _tmpExperienceTypeValue,
            parentId = _tmpParentId,
          )
          // The list is the same object held in the caller's map, so read sees this option without
          // any value being returned.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
