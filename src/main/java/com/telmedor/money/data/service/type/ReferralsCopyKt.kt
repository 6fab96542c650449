/*
 * Creates a builder with the scope's adapters, applies the caller's block, then returns the built
 * map.
 */
@file:JvmName("ReferralsCopyKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildReferralsCopy(block: ReferralsCopyBuilder.() -> Unit):
    ReferralsCopyMap {
  val builder = ReferralsCopyBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
