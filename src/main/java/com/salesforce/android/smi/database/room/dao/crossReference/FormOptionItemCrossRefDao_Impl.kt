/*
 * Handles the write side of form-option cross-reference rows on a Room database. Each call passes
 * the entity to one of three adapters that the constructor builds once. Each call runs on a
 * writable connection inside a transaction opened by performSuspending. Inserts return SQLite row
 * ids, and delete and update return how many rows changed.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseFormOptionItemCrossRef
import kotlin.reflect.KClass

public class FormOptionItemCrossRefDao_Impl(
  __db: RoomDatabase,
) : FormOptionItemCrossRefDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseFormOptionItemCrossRef:
      EntityInsertAdapter<DatabaseFormOptionItemCrossRef>

  private val __deleteAdapterOfDatabaseFormOptionItemCrossRef:
      EntityDeleteOrUpdateAdapter<DatabaseFormOptionItemCrossRef>

  private val __updateAdapterOfDatabaseFormOptionItemCrossRef:
      EntityDeleteOrUpdateAdapter<DatabaseFormOptionItemCrossRef>

  /**
   * The adapters are created once here and reused by every call; each call supplies its own
   * connection, so no connection is kept between calls.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseFormOptionItemCrossRef =
        FormOptionItemCrossRefInsertAdapter()
    this.__deleteAdapterOfDatabaseFormOptionItemCrossRef =
        FormOptionItemCrossRefDeleteAdapter()
    this.__updateAdapterOfDatabaseFormOptionItemCrossRef =
        FormOptionItemCrossRefUpdateAdapter()
  }

  public override suspend fun insert(obj: DatabaseFormOptionItemCrossRef): Long {
    // The flags mean not read-only and in a transaction, so if the adapter throws, the insert is
    // rolled back instead of being left half-applied.
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfDatabaseFormOptionItemCrossRef.insertAndReturnId(_connection, obj)
    }
  }

  public override suspend fun insert(obj: List<DatabaseFormOptionItemCrossRef>): List<Long> {
    // The whole list is written in one transaction, so inserting 3 entities yields 3 row ids in
    // input order.
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfDatabaseFormOptionItemCrossRef.insertAndReturnIdsList(_connection,
          obj)
    }
  }

  /**
   * The result is the number of rows the adapter's delete matched, so 0 means no stored row
   * matched the entity.
   */
  public override suspend fun delete(obj: DatabaseFormOptionItemCrossRef): Int {
    return performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfDatabaseFormOptionItemCrossRef.handle(_connection, obj)
    }
  }

  public override suspend fun update(obj: DatabaseFormOptionItemCrossRef): Int {
    return performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfDatabaseFormOptionItemCrossRef.handle(_connection, obj)
    }
  }

  public companion object {
    /**
     * Returns an empty list, so the database supplies no type converters to this DAO.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
