/*
 * Builds a map for a concrete type behind ConsumerBankingRemoveInstantPayDebitCardResult, with a
 * typename the caller chooses.
 */
@file:JvmName("ConsumerBankingRemoveInstantPayDebitCardResultKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildOtherConsumerBankingRemoveInstantPayDebitCardResult(
  typename: String,
  block: OtherConsumerBankingRemoveInstantPayDebitCardResultBuilder.() -> Unit,
): OtherConsumerBankingRemoveInstantPayDebitCardResultMap {
  return OtherConsumerBankingRemoveInstantPayDebitCardResultBuilder(customScalarAdapters).apply(block).apply {
    // This runs after the block, so the given typename replaces any __typename the block set.
    this.__typename = typename
  }.build()
}
