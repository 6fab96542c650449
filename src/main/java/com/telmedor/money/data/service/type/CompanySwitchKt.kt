/*
 * Builds a CompanySwitchMap inside a BuilderScope: it makes a builder with the scope's adapters,
 * runs the block, then builds.
 */
@file:JvmName("CompanySwitchKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildCompanySwitch(block: CompanySwitchBuilder.() -> Unit):
    CompanySwitchMap {
  val builder = CompanySwitchBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
