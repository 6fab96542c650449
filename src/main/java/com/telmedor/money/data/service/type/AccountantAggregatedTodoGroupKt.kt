/*
 * Builds an AccountantAggregatedTodoGroupMap by running the block on a new builder and returning
 * build's result; the typename stays the one set in init.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildAccountantAggregatedTodoGroup(block: AccountantAggregatedTodoGroupBuilder.() -> Unit):
    AccountantAggregatedTodoGroupMap {
  val builder = AccountantAggregatedTodoGroupBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
