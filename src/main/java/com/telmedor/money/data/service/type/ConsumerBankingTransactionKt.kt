/*
 * Builds an OtherConsumerBankingTransactionMap by running the caller's block on a new builder and
 * then forcing the given typename.
 */
@file:JvmName("ConsumerBankingTransactionKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildOtherConsumerBankingTransaction(
  typename: String,
  block: OtherConsumerBankingTransactionBuilder.() -> Unit,
): OtherConsumerBankingTransactionMap {
  return OtherConsumerBankingTransactionBuilder(customScalarAdapters).apply(block).apply {
    // This runs after the block, so it overrides any typename the block set.
    this.__typename = typename
  }.build()
}
