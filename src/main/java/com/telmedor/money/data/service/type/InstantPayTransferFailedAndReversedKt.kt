/*
 * Builds the failed-and-reversed error within a builder scope: a new builder from the scope's
 * adapters, the caller's block applied, then build.
 */
@file:JvmName("InstantPayTransferFailedAndReversedKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildInstantPayTransferFailedAndReversed(block:
    InstantPayTransferFailedAndReversedBuilder.() -> Unit): InstantPayTransferFailedAndReversedMap {
  val builder = InstantPayTransferFailedAndReversedBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
