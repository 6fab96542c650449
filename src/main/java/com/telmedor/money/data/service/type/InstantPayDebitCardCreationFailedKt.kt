/*
 * Inline DSL helper that makes a creation-failed builder with the scope's scalar adapters, runs
 * the block on it, then builds.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildInstantPayDebitCardCreationFailed(block:
    InstantPayDebitCardCreationFailedBuilder.() -> Unit): InstantPayDebitCardCreationFailedMap {
  val builder = InstantPayDebitCardCreationFailedBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
