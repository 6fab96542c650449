/*
 * Creates a paycheck builder with the scope's scalar adapters, applies the caller's block, and
 * returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildLockedUnpaidPaycheck(block: LockedUnpaidPaycheckBuilder.() -> Unit): LockedUnpaidPaycheckMap {
  val builder = LockedUnpaidPaycheckBuilder(customScalarAdapters)
  block.invoke(builder)
  return builder.build()
}
