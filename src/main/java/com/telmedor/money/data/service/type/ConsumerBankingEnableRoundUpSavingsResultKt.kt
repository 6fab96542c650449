/*
 * Builds an enable round-up savings result map in a builder scope; typename is assigned after the
 * block runs, so it replaces any __typename the block set.
 */
@file:JvmName("ConsumerBankingEnableRoundUpSavingsResultKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOtherConsumerBankingEnableRoundUpSavingsResult(typename: String,
    block: OtherConsumerBankingEnableRoundUpSavingsResultBuilder.() -> Unit):
    OtherConsumerBankingEnableRoundUpSavingsResultMap {
  val tmp = OtherConsumerBankingEnableRoundUpSavingsResultBuilder(customScalarAdapters)
  block(tmp)
  tmp.__typename = typename
  return tmp.build()
}
