/*
 * Applies the caller's block to a fresh SupportInfoBuilder using the scope's adapters, then
 * returns its map.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildSupportInfo(block: SupportInfoBuilder.() -> Unit): SupportInfoMap {
  val builder = SupportInfoBuilder(customScalarAdapters = customScalarAdapters)
  return builder.apply(block).build()
}
