/*
 * Holds the schema metadata for the ExpenseCategory object type and, as a BuilderFactory, hands
 * out a new ExpenseCategoryBuilder on each newBuilder call, using the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * An expense category.
 */
public class ExpenseCategory {
  public companion object : BuilderFactory<ExpenseCategoryBuilder> {
    public val type: ObjectType = ObjectType.Builder(
      name = "ExpenseCategory"
    ).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ExpenseCategoryBuilder =
        ExpenseCategoryBuilder(customScalarAdapters)
  }
}
