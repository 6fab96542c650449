/*
 * Pairs a builder factory with the SpendBudgetingCategory object type and adds a DSL entry point
 * that builds one from a block.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class SpendBudgetingCategory {
  companion object : BuilderFactory<SpendBudgetingCategoryBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) = SpendBudgetingCategoryBuilder(customScalarAdapters)
    /**
     * Uses the same name the builder writes to __typename.
     */
    val type = ObjectType.Builder(name = "SpendBudgetingCategory").build()
  }
}

/**
 * Builds with the scope's adapters, runs the caller's block, then returns the map.
 */
fun BuilderScope.buildSpendBudgetingCategory(block: (SpendBudgetingCategoryBuilder.() -> Unit)): SpendBudgetingCategoryMap {
    val builder = SpendBudgetingCategoryBuilder(customScalarAdapters)
    builder.block()
    return builder.build()
}
