/*
 * Runs the block on a fresh InstantPayTransferLimitErrorBuilder using the scope's scalar adapters,
 * then returns its built map.
 */
@file:JvmName("InstantPayTransferLimitErrorKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildInstantPayTransferLimitError(block: InstantPayTransferLimitErrorBuilder.() -> Unit):
    InstantPayTransferLimitErrorMap {
  val builder = InstantPayTransferLimitErrorBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
