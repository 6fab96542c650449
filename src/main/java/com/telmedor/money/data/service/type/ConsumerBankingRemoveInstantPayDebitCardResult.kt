/*
 * Declares the result union for removing an instant-pay debit card, with three members: Failed,
 * NotFound and Success. Its companion is the builder factory, and each newBuilder call returns a
 * new OtherConsumerBankingRemoveInstantPayDebitCardResultBuilder bound to the given scalar
 * adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class ConsumerBankingRemoveInstantPayDebitCardResult {
  companion object : BuilderFactory<OtherConsumerBankingRemoveInstantPayDebitCardResultBuilder> {
    val type: UnionType = UnionType(
      "ConsumerBankingRemoveInstantPayDebitCardResult",
        RemoveInstantPayDebitCardFailed.type,
        RemoveInstantPayDebitCardNotFound.type,
        RemoveInstantPayDebitCardSuccess.type)

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherConsumerBankingRemoveInstantPayDebitCardResultBuilder =
        OtherConsumerBankingRemoveInstantPayDebitCardResultBuilder(customScalarAdapters)
  }
}
