/*
 * Declares the SpendAndBudgetForMonthYear object type by name. Its companion acts as the
 * BuilderFactory that passes the given scalar adapters to each new
 * SpendAndBudgetForMonthYearBuilder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class SpendAndBudgetForMonthYear {
  companion object : BuilderFactory<SpendAndBudgetForMonthYearBuilder> {
    val type: ObjectType = ObjectType.Builder("SpendAndBudgetForMonthYear").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        SpendAndBudgetForMonthYearBuilder = SpendAndBudgetForMonthYearBuilder(customScalarAdapters)
  }
}
