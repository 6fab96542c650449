/*
 * Creates a builder with the scope's adapters, runs the caller's block on it, then returns the
 * built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildAccountLocked(block: AccountLockedBuilder.() -> Unit):
    AccountLockedMap {
  val builder = AccountLockedBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
