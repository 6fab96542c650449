/*
 * Creates a payload builder, lets the caller's block set its fields, then builds the resulting
 * map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildLinkConsumerBankingExternalAccountPayload(block:
    LinkConsumerBankingExternalAccountPayloadBuilder.() -> Unit):
    LinkConsumerBankingExternalAccountPayloadMap {
  val builder = LinkConsumerBankingExternalAccountPayloadBuilder(customScalarAdapters)
  // The block must set fields before build reads them.
  builder.block()
  return builder.build()
}
