/*
 * Creates a payload builder from the scope's scalar adapters, runs the caller's block on it, then
 * returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildLockConsumerBankingCardPayload(block: LockConsumerBankingCardPayloadBuilder.() -> Unit): LockConsumerBankingCardPayloadMap {
  val builder = LockConsumerBankingCardPayloadBuilder(customScalarAdapters)
  block.invoke(builder)
  return builder.build()
}
