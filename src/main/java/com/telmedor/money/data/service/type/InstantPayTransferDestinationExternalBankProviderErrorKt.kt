/*
 * Scoped helper that creates a builder from the scope's adapters, runs the caller's block on it,
 * and then builds the map.
 */
@file:JvmName("InstantPayTransferDestinationExternalBankProviderErrorKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildInstantPayTransferDestinationExternalBankProviderError(block:
    InstantPayTransferDestinationExternalBankProviderErrorBuilder.() -> Unit):
    InstantPayTransferDestinationExternalBankProviderErrorMap {
  val builder = InstantPayTransferDestinationExternalBankProviderErrorBuilder(customScalarAdapters)
  block(builder)
  // build runs only after block, so fields set in block are included.
  return builder.build()
}
