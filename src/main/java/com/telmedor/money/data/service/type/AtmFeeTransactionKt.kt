/*
 * Creates an AtmFeeTransactionBuilder with the scope's scalar adapters, applies the block to it
 * and returns its built map.
 */
@file:JvmName("AtmFeeTransactionKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildAtmFeeTransaction(block: AtmFeeTransactionBuilder.() -> Unit): AtmFeeTransactionMap {
  val builderImpl = AtmFeeTransactionBuilder(customScalarAdapters)
  block(builderImpl)
  return builderImpl.build()
}
