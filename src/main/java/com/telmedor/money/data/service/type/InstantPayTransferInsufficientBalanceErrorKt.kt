/*
 * Creates an insufficient-balance error builder with the scope's scalar adapters, applies the
 * block to it, and returns the built error map.
 */
@file:JvmName("InstantPayTransferInsufficientBalanceErrorKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildInstantPayTransferInsufficientBalanceError(block:
    InstantPayTransferInsufficientBalanceErrorBuilder.() -> Unit):
    InstantPayTransferInsufficientBalanceErrorMap {
  val builder = InstantPayTransferInsufficientBalanceErrorBuilder(customScalarAdapters)
  return builder.apply(block).build()
}
