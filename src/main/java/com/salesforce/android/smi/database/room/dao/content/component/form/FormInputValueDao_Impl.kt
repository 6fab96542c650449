/*
 * Backs FormInputValueDao with a RoomDatabase and reports that it requires no type converters at
 * all.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

public class FormInputValueDao_Impl(
  __db: RoomDatabase,
) : FormInputValueDao() {
  private val __db: RoomDatabase = __db

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
