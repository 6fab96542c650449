/*
 * Declares the schema object type MonthYearValues. Its companion, as a BuilderFactory, hands out
 * MonthYearValuesBuilder instances bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class MonthYearValues {
  companion object : BuilderFactory<MonthYearValuesBuilder> {
    val type: ObjectType = ObjectType.Builder(name = "MonthYearValues").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        MonthYearValuesBuilder = MonthYearValuesBuilder(customScalarAdapters)
  }
}
