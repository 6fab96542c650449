/*
 * Builds a disable round-up savings result map in a builder scope: the block fills a fresh
 * builder, and typename is written afterwards, overriding any __typename the block set.
 */
@file:JvmName("ConsumerBankingDisableRoundUpSavingsResultKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOtherConsumerBankingDisableRoundUpSavingsResult(typename: String,
    block: OtherConsumerBankingDisableRoundUpSavingsResultBuilder.() -> Unit):
    OtherConsumerBankingDisableRoundUpSavingsResultMap {
  val tmp = OtherConsumerBankingDisableRoundUpSavingsResultBuilder(customScalarAdapters)
  block(tmp)
  tmp.__typename = typename
  return tmp.build()
}
