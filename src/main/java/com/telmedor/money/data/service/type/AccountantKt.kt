/*
 * Creates an AccountantBuilder from the scope's adapters, applies the block, and returns the built
 * AccountantMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildAccountant(block: AccountantBuilder.() -> Unit): AccountantMap {
  val builder = AccountantBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
