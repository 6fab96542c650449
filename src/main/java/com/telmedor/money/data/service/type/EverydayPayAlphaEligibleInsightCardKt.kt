/*
 * Builder-scope helper that makes a builder with the scope's scalar adapters, runs the caller's
 * block on it, and returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
inline fun BuilderScope.buildEverydayPayAlphaEligibleInsightCard(block: EverydayPayAlphaEligibleInsightCardBuilder.() -> Unit): EverydayPayAlphaEligibleInsightCardMap {
  // Lets the compiler treat values assigned inside block as definitely set.
  contract {
    callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE)
  }
  return EverydayPayAlphaEligibleInsightCardBuilder(customScalarAdapters).apply(block).build()
}
