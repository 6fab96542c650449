/*
 * Creates a TaxAuthorizationFormBuilder from this scope's scalar adapters, applies the block to
 * it, and returns the resulting TaxAuthorizationFormMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

@Suppress("KotlinRedundantDiagnosticSuppress", "SuspiciousCollectionReassignment")
inline fun BuilderScope.buildTaxAuthorizationForm(block: TaxAuthorizationFormBuilder.() -> Unit):
    TaxAuthorizationFormMap {
  val builder = TaxAuthorizationFormBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
