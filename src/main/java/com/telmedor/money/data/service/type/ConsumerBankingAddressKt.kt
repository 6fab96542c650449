/*
 * BuilderScope shortcut for an address map: a builder takes the scope's scalar adapters, applies
 * the block, then builds.
 */
@file:JvmName("ConsumerBankingAddressKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildConsumerBankingAddress(block: ConsumerBankingAddressBuilder.() -> Unit):
    ConsumerBankingAddressMap {
  val builder = ConsumerBankingAddressBuilder(this.customScalarAdapters)
  return builder.apply(block).build()
}
