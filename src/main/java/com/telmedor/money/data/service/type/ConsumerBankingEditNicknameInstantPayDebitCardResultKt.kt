/*
 * Builds an edit-nickname result map in a builder scope: a fresh builder takes the scope's scalar
 * adapters, the block fills it, and typename, set last, overrides any __typename from the block.
 */
@file:JvmName("ConsumerBankingEditNicknameInstantPayDebitCardResultKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOtherConsumerBankingEditNicknameInstantPayDebitCardResult(typename: String,
    block: OtherConsumerBankingEditNicknameInstantPayDebitCardResultBuilder.() -> Unit):
    OtherConsumerBankingEditNicknameInstantPayDebitCardResultMap {
  val tmp = OtherConsumerBankingEditNicknameInstantPayDebitCardResultBuilder(customScalarAdapters)
  block(tmp)
  tmp.__typename = typename
  return tmp.build()
}
