/*
 * Creates a StrideHealthHealthBuilder from the scope's custom scalar adapters, applies the block,
 * and returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildStrideHealthHealth(block: StrideHealthHealthBuilder.() -> Unit):
    StrideHealthHealthMap {
  val builder = StrideHealthHealthBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
