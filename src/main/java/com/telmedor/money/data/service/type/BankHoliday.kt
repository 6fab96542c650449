/*
 * Exposes the schema object type named BankHoliday and, through the companion, a factory that
 * returns a BankHolidayBuilder bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class BankHoliday {
  companion object : BuilderFactory<BankHolidayBuilder> {
    val type: ObjectType = ObjectType.Builder("BankHoliday").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): BankHolidayBuilder = BankHolidayBuilder(customScalarAdapters)
  }
}
