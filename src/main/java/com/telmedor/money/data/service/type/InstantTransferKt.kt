/*
 * Creates a builder with the scope's scalar adapters, applies the caller's block, and returns the
 * built InstantTransferMap.
 */
@file:JvmName("InstantTransferKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildInstantTransfer(block: InstantTransferBuilder.() -> Unit):
    InstantTransferMap {
  val builder = InstantTransferBuilder(customScalarAdapters)

  builder.block()
  return builder.build()
}
