/*
 * Builder-scope helper that creates a payload builder from the scope's scalar adapters, runs the
 * caller's block on it, then returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildCreatePendingConsumerBankingExternalAccountPayload(block:
    CreatePendingConsumerBankingExternalAccountPayloadBuilder.() -> Unit):
    CreatePendingConsumerBankingExternalAccountPayloadMap {
  val builder = CreatePendingConsumerBankingExternalAccountPayloadBuilder(customScalarAdapters)
  return builder.apply(block).build()
}
