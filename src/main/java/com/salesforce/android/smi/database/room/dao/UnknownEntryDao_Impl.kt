/*
 * Writes and removes DatabaseUnknownEntry rows through Room, implementing the abstract
 * UnknownEntryDao without any read method. Three adapter objects are created once in init and hold
 * the SQL and binding for insert, delete and update. Each public method passes its entity and a
 * connection from performSuspending, run as a write inside a transaction, to the matching adapter.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseUnknownEntry

import kotlin.reflect.KClass

@Suppress("ktlint")
public class UnknownEntryDao_Impl(
  __db: RoomDatabase,
) : UnknownEntryDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseUnknownEntry: EntityInsertAdapter<DatabaseUnknownEntry>

  private val __deleteAdapterOfDatabaseUnknownEntry: EntityDeleteOrUpdateAdapter<DatabaseUnknownEntry>

  private val __updateAdapterOfDatabaseUnknownEntry: EntityDeleteOrUpdateAdapter<DatabaseUnknownEntry>

  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseUnknownEntry = UnknownEntryInsertAdapter()
    this.__deleteAdapterOfDatabaseUnknownEntry = UnknownEntryDeleteAdapter()
    this.__updateAdapterOfDatabaseUnknownEntry = UnknownEntryUpdateAdapter()
  }

  /**
   * Returns the id reported by the insert adapter for this one entity.
   */
  public override suspend fun insert(obj: DatabaseUnknownEntry): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseUnknownEntry.insertAndReturnId(_connection, obj)
  }

  /**
   * Inserts the whole list in one transaction and returns one id per entity, in list order.
   */
  public override suspend fun insert(obj: List<DatabaseUnknownEntry>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseUnknownEntry.insertAndReturnIdsList(_connection, obj)
  }

  public override suspend fun delete(obj: DatabaseUnknownEntry): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    // Counts the rows the delete adapter removed, starting from 0.
    _result += __deleteAdapterOfDatabaseUnknownEntry.handle(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseUnknownEntry): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    // Counts the rows the update adapter changed, 0 when none matched.
    _result += __updateAdapterOfDatabaseUnknownEntry.handle(_connection, obj)
    _result
  }

  public companion object {
    /**
     * This DAO declares no type converter classes.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
