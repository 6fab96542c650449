/*
 * Builds a cancel-transaction payload map in a builder scope: a new builder gets the scope's
 * adapters, the block sets fields, and build returns the map.
 */
@file:JvmName("CancelConsumerBankingTransactionPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildCancelConsumerBankingTransactionPayload(block:
    CancelConsumerBankingTransactionPayloadBuilder.() -> Unit):
    CancelConsumerBankingTransactionPayloadMap {
  val builder = CancelConsumerBankingTransactionPayloadBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
