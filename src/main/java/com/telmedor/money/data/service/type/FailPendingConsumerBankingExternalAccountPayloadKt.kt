/*
 * Within a BuilderScope, creates a payload builder with the scope's scalar adapters, runs the
 * caller's block on it and returns the built map.
 */
@file:JvmName("FailPendingConsumerBankingExternalAccountPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildFailPendingConsumerBankingExternalAccountPayload(block:
    FailPendingConsumerBankingExternalAccountPayloadBuilder.() -> Unit):
    FailPendingConsumerBankingExternalAccountPayloadMap {
  val builder = FailPendingConsumerBankingExternalAccountPayloadBuilder(customScalarAdapters)
  // The block must run before build so its assignments reach the map.
  builder.block()
  return builder.build()
}
