/*
 * Backs SingleInputSectionDao with a RoomDatabase and reports that it requires no type converters
 * at all.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

public class SingleInputSectionDao_Impl(
  __db: RoomDatabase,
) : SingleInputSectionDao() {
  private val __db: RoomDatabase = __db

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
