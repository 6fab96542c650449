/*
 * Holds the schema object type for SpendTotalsForMonthYear. Its companion also acts as the factory
 * that creates SpendTotalsForMonthYearBuilder instances bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

@Suppress("NAME_SHADOWING")
class SpendTotalsForMonthYear {
  companion object : BuilderFactory<SpendTotalsForMonthYearBuilder> {
    val type: ObjectType = ObjectType.Builder("SpendTotalsForMonthYear").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): SpendTotalsForMonthYearBuilder =
        SpendTotalsForMonthYearBuilder(customScalarAdapters)
  }
}
