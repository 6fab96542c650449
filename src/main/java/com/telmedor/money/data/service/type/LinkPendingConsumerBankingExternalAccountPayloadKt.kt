/*
 * Runs the caller's block on a new payload builder sharing this scope's scalar adapters and
 * returns the resulting map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * The payload for the linkPendingConsumerBankingExternalAccount action
 */
inline fun BuilderScope.buildLinkPendingConsumerBankingExternalAccountPayload(block:
    LinkPendingConsumerBankingExternalAccountPayloadBuilder.() -> Unit):
    LinkPendingConsumerBankingExternalAccountPayloadMap {
  val builder = LinkPendingConsumerBankingExternalAccountPayloadBuilder(this.customScalarAdapters)
  // The block runs with the builder as receiver, so its assignments land in that builder's field
  // map before build.
  builder.block()
  return builder.build()
}
