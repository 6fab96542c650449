/*
 * Describes the union returned when disabling round-up savings, with the failed and success
 * objects as its members, and lets the companion act as a builder factory that hands out
 * OtherConsumerBankingDisableRoundUpSavingsResultBuilder instances bound to the given scalar
 * adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class ConsumerBankingDisableRoundUpSavingsResult {
  companion object : BuilderFactory<OtherConsumerBankingDisableRoundUpSavingsResultBuilder> {
    val type: UnionType = UnionType("ConsumerBankingDisableRoundUpSavingsResult", DisableRoundUpSavingsFailed.type,
        DisableRoundUpSavingsSuccess.type)

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherConsumerBankingDisableRoundUpSavingsResultBuilder = OtherConsumerBankingDisableRoundUpSavingsResultBuilder(customScalarAdapters)
  }
}
