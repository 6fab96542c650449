/*
 * Describes the union returned when enabling round-up savings, whose six members cover a closed
 * debit account, a closed, missing or required destination account, a failed result and success;
 * the companion is a builder factory returning
 * OtherConsumerBankingEnableRoundUpSavingsResultBuilder instances bound to the given scalar
 * adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class ConsumerBankingEnableRoundUpSavingsResult {
  companion object : BuilderFactory<OtherConsumerBankingEnableRoundUpSavingsResultBuilder> {
    val type: UnionType = UnionType("ConsumerBankingEnableRoundUpSavingsResult", EnableRoundUpSavingsDebitAccountClosed.type,
        EnableRoundUpSavingsDestinationAccountClosed.type, EnableRoundUpSavingsDestinationAccountNotFound.type,
        EnableRoundUpSavingsDestinationAccountRequired.type, EnableRoundUpSavingsFailed.type,
        EnableRoundUpSavingsSuccess.type)

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherConsumerBankingEnableRoundUpSavingsResultBuilder = OtherConsumerBankingEnableRoundUpSavingsResultBuilder(customScalarAdapters)
  }
}
