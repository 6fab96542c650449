/*
 * Gives the GraphQL object type for expense category rates and two ways to get its builder: the
 * companion factory and a scope extension. Both hand the builder the custom scalar adapters, and
 * build() returns an ExpenseCategoryRateMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * An expense category rate, defining the rate per 1 unit of conversion
 */
public class ExpenseCategoryRate {
  public companion object : BuilderFactory<ExpenseCategoryRateBuilder> {
    /**
     * The name matches the __typename the builder sets in its init.
     */
    public val type: ObjectType = ObjectType.Builder("ExpenseCategoryRate").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ExpenseCategoryRateBuilder = ExpenseCategoryRateBuilder(customScalarAdapters)
  }
}

public fun BuilderScope.buildExpenseCategoryRate(block: ExpenseCategoryRateBuilder.() -> Unit):
    ExpenseCategoryRateMap {
  val builder = ExpenseCategoryRateBuilder(customScalarAdapters)
  // The block runs first, so its field assignments are in the map that build() returns.
  block(builder)
  return builder.build()
}
