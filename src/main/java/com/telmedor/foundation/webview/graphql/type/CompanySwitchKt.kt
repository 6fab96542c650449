/*
 * Creates a CompanySwitchBuilder, runs the caller's block on it, then returns the built map.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildCompanySwitch(block: CompanySwitchBuilder.() -> Unit): CompanySwitchMap {
  val builder = CompanySwitchBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
