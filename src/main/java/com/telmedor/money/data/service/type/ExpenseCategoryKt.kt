/*
 * Lets a builder scope create an expense category map by running a block on a fresh builder, then
 * building it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * A transaction category
 */
public fun BuilderScope.buildExpenseCategory(block: ExpenseCategoryBuilder.() -> Unit):
    ExpenseCategoryMap {
  val builder = ExpenseCategoryBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
