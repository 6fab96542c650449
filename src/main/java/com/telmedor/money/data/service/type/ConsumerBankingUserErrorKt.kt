/*
 * Builds an OtherConsumerBankingUserErrorMap from a new builder set up by the block, then applies
 * the given typename.
 */
@file:JvmName("ConsumerBankingUserErrorKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildOtherConsumerBankingUserError(
  typename: String,
  block: OtherConsumerBankingUserErrorBuilder.() -> Unit,
): OtherConsumerBankingUserErrorMap {
  return OtherConsumerBankingUserErrorBuilder(customScalarAdapters).apply(block).apply {
    // This runs after the block, so this typename wins.
    this.__typename = typename
  }.build()
}
