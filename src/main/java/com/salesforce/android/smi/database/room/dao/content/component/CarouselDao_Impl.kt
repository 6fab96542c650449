/*
 * Inserts, bulk-inserts, deletes and updates DatabaseCarousel rows through a Room database handle;
 * this class has no read queries. The three adapters are created once in init and reused for every
 * call. Each public method runs its adapter inside a writable transaction via performSuspending
 * and returns the adapter's result unchanged.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseCarousel

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_ELSE_IN_WHEN")
@SuppressWarnings(value = ["unchecked", "deprecation"])
public class CarouselDao_Impl(
  __db: RoomDatabase,
) : CarouselDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseCarousel: EntityInsertAdapter<DatabaseCarousel>

  private val __deleteAdapterOfDatabaseCarousel: EntityDeleteOrUpdateAdapter<DatabaseCarousel>

  private val __updateAdapterOfDatabaseCarousel: EntityDeleteOrUpdateAdapter<DatabaseCarousel>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseCarousel = CarouselInsertAdapter()
    this.__deleteAdapterOfDatabaseCarousel = CarouselDeleteAdapter()
    this.__updateAdapterOfDatabaseCarousel = CarouselUpdateAdapter()
  }

  public override suspend fun insert(obj: DatabaseCarousel): Long = performSuspending(__db,
      false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseCarousel.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * Runs every element in one transaction, so an error partway through rolls back the earlier
   * inserts of the same call.
   */
  public override suspend fun insert(obj: List<DatabaseCarousel>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfDatabaseCarousel.insertAndReturnIdsList(_connection, obj)
    _result
  }

  /**
   * The counter starts at 0 and adds the adapter's affected-row count, so a delete that matches
   * nothing reports 0.
   */
  public override suspend fun delete(obj: DatabaseCarousel): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseCarousel.handle(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseCarousel): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseCarousel.handle(_connection, obj)
    _result
  }

  public companion object {
    /**
     * Returns an empty list: this class needs no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
