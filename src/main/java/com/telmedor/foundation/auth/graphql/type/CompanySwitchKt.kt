/*
 * Creates a CompanySwitchBuilder with the scope's scalar adapters, runs the caller's block on it,
 * then returns the built map.
 */
@file:JvmName("CompanySwitchKt")

package com.telmedor.foundation.auth.graphql.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildCompanySwitch(block: CompanySwitchBuilder.() -> Unit):
    CompanySwitchMap {
  val builder = CompanySwitchBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
