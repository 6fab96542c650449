/*
 * Describes the union returned when editing an instant-pay debit card's nickname, with the failed,
 * not-found and success objects as members, and makes the companion a builder factory handing out
 * OtherConsumerBankingEditNicknameInstantPayDebitCardResultBuilder instances bound to the given
 * scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class ConsumerBankingEditNicknameInstantPayDebitCardResult {
  companion object : BuilderFactory<OtherConsumerBankingEditNicknameInstantPayDebitCardResultBuilder>
      {
    val type: UnionType = UnionType("ConsumerBankingEditNicknameInstantPayDebitCardResult",
        EditNicknameInstantPayDebitCardFailed.type, EditNicknameInstantPayDebitCardNotFound.type,
        EditNicknameInstantPayDebitCardSuccess.type)

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherConsumerBankingEditNicknameInstantPayDebitCardResultBuilder =
        OtherConsumerBankingEditNicknameInstantPayDebitCardResultBuilder(customScalarAdapters)
  }
}
