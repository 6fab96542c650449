/*
 * Applies the block to a new TaxFilingDatesBuilder using this scope's scalar adapters and returns
 * the map it builds.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

@Suppress("KotlinRedundantDiagnosticSuppress", "SuspiciousCollectionReassignment")
inline fun BuilderScope.buildTaxFilingDates(block: TaxFilingDatesBuilder.() -> Unit):
    TaxFilingDatesMap {
  val builder = TaxFilingDatesBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
