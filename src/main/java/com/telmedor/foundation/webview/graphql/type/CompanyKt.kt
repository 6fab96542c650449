/*
 * Creates a CompanyBuilder with the scope's adapters, runs block on it, then returns the built
 * CompanyMap.
 */
@file:JvmName("CompanyKt")

package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildCompany(block: CompanyBuilder.() -> Unit): CompanyMap {
  val builder = CompanyBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
