/*
 * Schema metadata for the rate connection object type; its companion, as a BuilderFactory, creates
 * a fresh builder from the given scalar adapters on each newBuilder call, and that builder's map
 * fills ExpenseCategoryBuilder.rates.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class ExpenseCategoryExpenseCategoryRateConnection {
  public companion object : BuilderFactory<ExpenseCategoryExpenseCategoryRateConnectionBuilder> {
    public val type: ObjectType = ObjectType.Builder(
      name = "ExpenseCategoryExpenseCategoryRateConnection"
    ).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ExpenseCategoryExpenseCategoryRateConnectionBuilder =
        ExpenseCategoryExpenseCategoryRateConnectionBuilder(customScalarAdapters)
  }
}
