/*
 * Backs CitedDetailsDao with a RoomDatabase and reports that it requires no type converters at
 * all.
 */
package com.salesforce.android.smi.database.room.dao.content.component.citation

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

public class CitedDetailsDao_Impl(
  __db: RoomDatabase,
) : CitedDetailsDao() {
  private val __db: RoomDatabase = __db

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
