/*
 * Builds a TaxFormDocumentMap inside a BuilderScope. It makes a builder with the scope's adapters,
 * runs block on it, then calls build.
 */
@file:JvmName("TaxFormDocumentKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public
    fun BuilderScope.buildTaxFormDocument(block: TaxFormDocumentBuilder.()->Unit): TaxFormDocumentMap {
  val builder = TaxFormDocumentBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
