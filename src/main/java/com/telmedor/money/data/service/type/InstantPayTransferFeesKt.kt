/*
 * Creates a fee builder with the scope's scalar adapters, runs the block on it, and returns the
 * built map.
 */
@file:JvmName("InstantPayTransferFeesKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildInstantPayTransferFees(block: InstantPayTransferFeesBuilder.() -> Unit)
    : InstantPayTransferFeesMap {
  val builder = InstantPayTransferFeesBuilder(customScalarAdapters)
  return builder.apply(block).build()
}
