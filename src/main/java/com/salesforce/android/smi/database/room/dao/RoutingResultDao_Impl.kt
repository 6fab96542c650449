/*
 * Backs RoutingResultDao with a RoomDatabase and reports that it requires no type converters.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

public class RoutingResultDao_Impl(
  __db: RoomDatabase,
) : RoutingResultDao() {
  private val __db: RoomDatabase = __db

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
