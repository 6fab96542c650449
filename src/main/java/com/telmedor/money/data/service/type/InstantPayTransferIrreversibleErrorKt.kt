/*
 * Builds an InstantPayTransferIrreversibleError map with the scope's scalar adapters. The block
 * runs before build, so the fields it assigns end up in the result.
 */
@file:JvmName("InstantPayTransferIrreversibleErrorKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildInstantPayTransferIrreversibleError(block:
    InstantPayTransferIrreversibleErrorBuilder.() -> Unit):
    InstantPayTransferIrreversibleErrorMap {
  val builder = InstantPayTransferIrreversibleErrorBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
