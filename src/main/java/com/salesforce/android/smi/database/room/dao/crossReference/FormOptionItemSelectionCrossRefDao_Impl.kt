/*
 * Room-style implementation of FormOptionItemSelectionCrossRefDao that keeps the database it is
 * given and defines no queries.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

public class FormOptionItemSelectionCrossRefDao_Impl(
  __db: RoomDatabase,
) : FormOptionItemSelectionCrossRefDao() {
  private val __db: RoomDatabase = __db

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
