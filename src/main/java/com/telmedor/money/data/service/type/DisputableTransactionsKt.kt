/*
 * Applies the caller's block to a new builder to set hasNextPage and transactions, then returns
 * the built map.
 */
@file:JvmName("DisputableTransactionsKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildDisputableTransactions(block: DisputableTransactionsBuilder.() -> Unit):
    DisputableTransactionsMap {
  val builder = DisputableTransactionsBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
