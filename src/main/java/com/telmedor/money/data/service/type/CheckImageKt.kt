/*
 * Runs the caller's block on a new CheckImageBuilder that uses the scope's custom scalar adapters,
 * then returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildCheckImage(block: CheckImageBuilder.() -> Unit): CheckImageMap {
  return CheckImageBuilder(customScalarAdapters).apply(block).build()
}
