/*
 * Creates a StrideHealthDentalBuilder from the scope's custom scalar adapters, runs the block on
 * it, and returns its build() result.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildStrideHealthDental(block: StrideHealthDentalBuilder.() -> Unit):
    StrideHealthDentalMap {
  val builder = StrideHealthDentalBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
