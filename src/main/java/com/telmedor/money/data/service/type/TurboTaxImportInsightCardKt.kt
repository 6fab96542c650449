/*
 * Gives a BuilderScope a DSL entry point that makes a TurboTaxImportInsightCardBuilder with the
 * scope's scalar adapters, runs the caller's block on it, and returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildTurboTaxImportInsightCard(block: TurboTaxImportInsightCardBuilder.() -> Unit): TurboTaxImportInsightCardMap {
  val builder = TurboTaxImportInsightCardBuilder(customScalarAdapters)
  return builder.apply(block).build()
}
