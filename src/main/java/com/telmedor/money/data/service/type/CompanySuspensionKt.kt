/*
 * Creates a CompanySuspensionMap inside a BuilderScope, where a fresh builder inherits the scope's
 * adapters, the block sets its fields and build wraps them.
 */
@file:JvmName("CompanySuspensionKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildCompanySuspension(block: CompanySuspensionBuilder.() -> Unit):
    CompanySuspensionMap {
  val builder =
      CompanySuspensionBuilder(customScalarAdapters = this.customScalarAdapters)
  builder.block()
  return builder.build()
}
