/*
 * Builds a result union map for a type name chosen by the caller, reusing the scope's custom
 * scalar adapters.
 */
@file:JvmName("ConsumerBankingAddEncryptedInstantPayDebitCardResultKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildOtherConsumerBankingAddEncryptedInstantPayDebitCardResult(typename: String,
    block: OtherConsumerBankingAddEncryptedInstantPayDebitCardResultBuilder.() -> Unit):
    OtherConsumerBankingAddEncryptedInstantPayDebitCardResultMap {
  // __typename is assigned after block runs, so typename wins over any value set in block.
  return OtherConsumerBankingAddEncryptedInstantPayDebitCardResultBuilder(this.customScalarAdapters).apply(block)
      .apply { __typename = typename }.build()
}
