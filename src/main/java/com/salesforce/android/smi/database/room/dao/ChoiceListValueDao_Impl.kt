/*
 * Stores and fetches DatabaseChoiceListValue rows, which are looked up by the pair choiceListId
 * and choiceListValueId, through Room's suspending connection API. Entity-based inserts, updates
 * and deletes go through three adapters built in init. The two read methods and the id-based
 * delete prepare their SQL directly. Writes run on a writable connection inside a transaction, and
 * reads run on a read-only one without a transaction. Field names differ from column names: name
 * maps to choiceListValueName, valueId to choiceListValueId, isDefault to isDefaultValue and
 * listId to choiceListId, and the conversationId UUID is stored as a blob.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabaseChoiceListValue
import java.util.UUID
import kotlin.reflect.KClass

public class ChoiceListValueDao_Impl(
  __db: RoomDatabase,
) : ChoiceListValueDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseChoiceListValue: EntityInsertAdapter<DatabaseChoiceListValue>

  private val __deleteAdapterOfDatabaseChoiceListValue: EntityDeleteOrUpdateAdapter<DatabaseChoiceListValue>

  private val __updateAdapterOfDatabaseChoiceListValue: EntityDeleteOrUpdateAdapter<DatabaseChoiceListValue>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseChoiceListValue = object : EntityInsertAdapter<DatabaseChoiceListValue>() {
      // `order` is backquoted because ORDER is an SQL keyword. The bind method fills the value
      // list in this same column order.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `DatabaseChoiceListValue` (`order`,`choiceListValueName`,`choiceListValueId`,`isDefaultValue`,`label`,`choiceListId`,`conversationId`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseChoiceListValue) {
        // order is an Int widened to Long for binding. Reads narrow it back with toInt, which
        // restores any value that fit in an Int.
        statement.bindLong(1, entity.order.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.valueId)
        val _tmp: Int = if (entity.isDefault) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindText(5, entity.label)
        statement.bindText(6, entity.listId)
        // convertUUIDToByte turns the conversation UUID into a 16-byte blob, and convertByteToUUID
        // in the reads reverses it.
        statement.bindBlob(7, convertUUIDToByte(entity.conversationId))
      }
    }
    this.__deleteAdapterOfDatabaseChoiceListValue = object : EntityDeleteOrUpdateAdapter<DatabaseChoiceListValue>() {
      // A delete matches the row on the passed entity's listId and valueId only; the entity's
      // other fields are ignored.
      protected override fun createQuery(): String = "DELETE FROM `DatabaseChoiceListValue` WHERE `choiceListId` = ? AND `choiceListValueId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseChoiceListValue) {
        statement.bindText(1, entity.listId)
        statement.bindText(2, entity.valueId)
      }
    }
    this.__updateAdapterOfDatabaseChoiceListValue = object : EntityDeleteOrUpdateAdapter<DatabaseChoiceListValue>() {
      // The SET list rewrites all seven columns, including the key columns. The WHERE pair in
      // parameters 8 and 9 takes the same listId and valueId, so the key values are written back
      // unchanged.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseChoiceListValue` SET `order` = ?,`choiceListValueName` = ?,`choiceListValueId` = ?,`isDefaultValue` = ?,`label` = ?,`choiceListId` = ?,`conversationId` = ? WHERE `choiceListId` = ? AND `choiceListValueId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseChoiceListValue) {
        statement.bindLong(1, entity.order.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.valueId)
        val _tmp: Int = if (entity.isDefault) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindText(5, entity.label)
        statement.bindText(6, entity.listId)
        statement.bindBlob(7, convertUUIDToByte(entity.conversationId))
        statement.bindText(8, entity.listId)
        statement.bindText(9, entity.valueId)
      }
    }
  }

  public override suspend fun insert(obj: DatabaseChoiceListValue): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseChoiceListValue.insertAndReturnId(_connection, obj)
    _result
  }

  public override suspend fun insert(obj: List<DatabaseChoiceListValue>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfDatabaseChoiceListValue.insertAndReturnIdsList(_connection, obj)
    _result
  }

  public override suspend fun delete(obj: DatabaseChoiceListValue): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    // handle reports the affected rows, so 0 means no stored row matched the entity's key pair.
    _result += __deleteAdapterOfDatabaseChoiceListValue.handle(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseChoiceListValue): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    // Returns how many rows matched listId and valueId and were rewritten.
    _result += __updateAdapterOfDatabaseChoiceListValue.handle(_connection, obj)
    _result
  }

  public override suspend fun read(choiceListId: String, choiceListValueId: String): DatabaseChoiceListValue {
    // Expects exactly one matching row. If several match, only the first one returned is mapped.
    val _sql: String = "SELECT * FROM DatabaseChoiceListValue WHERE choiceListId = ? AND choiceListValueId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, choiceListId)
        _argIndex = 2
        _stmt.bindText(_argIndex, choiceListValueId)
        // Columns are resolved by name because SELECT * leaves their positions to the table
        // definition.
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "choiceListValueName")
        val _columnIndexOfValueId: Int = getColumnIndexOrThrow(_stmt, "choiceListValueId")
        val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefaultValue")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfListId: Int = getColumnIndexOrThrow(_stmt, "choiceListId")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
        val _result: DatabaseChoiceListValue
        if (_stmt.step()) {
          val _tmpOrder: Int
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfOrder).toInt()
          _tmpOrder = _tmp
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpValueId: String
          _tmpValueId = _stmt.getText(_columnIndexOfValueId)
          val _tmpIsDefault: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsDefault).toInt()
          // Nonzero means default, so a stored 1 reads as true and 0 as false.
          _tmpIsDefault = _tmp_1 != 0
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          val _tmpListId: String
          _tmpListId = _stmt.getText(_columnIndexOfListId)
          val _tmpConversationId: UUID
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
          _result = DatabaseChoiceListValue(_tmpOrder,_tmpName,_tmpValueId,_tmpIsDefault,_tmpLabel,_tmpListId,_tmpConversationId)
        } else {
          // When no row matches, error() throws IllegalStateException because the return type is
          // non-null. The list-returning read gives an empty list in that case instead.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabaseChoiceListValue'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun read(choiceListId: String): List<DatabaseChoiceListValue> {
    // Returns every value of one choice list in whatever order SQLite yields them. The order
    // column is not used for sorting here.
    val _sql: String = "SELECT * FROM DatabaseChoiceListValue WHERE choiceListId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, choiceListId)
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "choiceListValueName")
        val _columnIndexOfValueId: Int = getColumnIndexOrThrow(_stmt, "choiceListValueId")
        val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefaultValue")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfListId: Int = getColumnIndexOrThrow(_stmt, "choiceListId")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
        // The list starts empty, so a list id with no stored values returns an empty list rather
        // than failing.
        val _result: MutableList<DatabaseChoiceListValue> = mutableListOf()
        while (_stmt.step()) {
          val _item: DatabaseChoiceListValue
          val _tmpOrder: Int
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfOrder).toInt()
          _tmpOrder = _tmp
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpValueId: String
          _tmpValueId = _stmt.getText(_columnIndexOfValueId)
          val _tmpIsDefault: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsDefault).toInt()
          _tmpIsDefault = _tmp_1 != 0
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          val _tmpListId: String
          _tmpListId = _stmt.getText(_columnIndexOfListId)
          val _tmpConversationId: UUID
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
          _item = DatabaseChoiceListValue(_tmpOrder,_tmpName,_tmpValueId,_tmpIsDefault,_tmpLabel,_tmpListId,_tmpConversationId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unlike delete(obj), this needs only the two key strings rather than a full entity.
   */
  public override suspend fun delete(choiceListId: String, choiceListValueId: String): Int {
    val _sql: String = "DELETE FROM DatabaseChoiceListValue WHERE choiceListId = ? AND choiceListValueId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, choiceListId)
        _argIndex = 2
        _stmt.bindText(_argIndex, choiceListValueId)
        _stmt.step()
        // getTotalChangedRows reads the connection's change count after the step, giving the
        // number of rows this DELETE removed: for example, 1 when one value matches and 0 when
        // none do.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every column uses built-in mappings.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
