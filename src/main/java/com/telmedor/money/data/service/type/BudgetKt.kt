/*
 * Builds a BudgetMap by applying the block to a new BudgetBuilder that uses the scope's adapters.
 */
@file:JvmName("BudgetKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildBudget(block: BudgetBuilder.() -> Unit): BudgetMap {
  return BudgetBuilder(customScalarAdapters).apply(block).build()
}
