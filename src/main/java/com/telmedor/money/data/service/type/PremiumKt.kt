/*
 * Runs the block on a fresh PremiumBuilder after __typename is already set, so the block may
 * overwrite it, then returns the built PremiumMap.
 */
@file:JvmName("PremiumKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildPremium(block: PremiumBuilder.() -> Unit): PremiumMap {
  val builder =  PremiumBuilder(customScalarAdapters)
  builder.apply(block)
  return builder.build()
}
