/*
 * Runs block on a fresh PayrollBuilder that shares the scope's adapters, then returns the built
 * map.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildPayroll(block: PayrollBuilder.() -> Unit): PayrollMap {
  val builder = PayrollBuilder(customScalarAdapters).apply(block)
  return builder.build()
}
