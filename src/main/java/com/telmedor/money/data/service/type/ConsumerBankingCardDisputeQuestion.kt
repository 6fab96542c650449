/*
 * Describes the ConsumerBankingCardDisputeQuestion GraphQL interface and hands out builders for
 * it. The factory returns the Other-prefixed builder rather than a builder for one concrete
 * question type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.InterfaceType

class ConsumerBankingCardDisputeQuestion {
  companion object : BuilderFactory<OtherConsumerBankingCardDisputeQuestionBuilder> {
    val type: InterfaceType = InterfaceType.Builder("ConsumerBankingCardDisputeQuestion").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters, ) =
        OtherConsumerBankingCardDisputeQuestionBuilder(customScalarAdapters)
  }
}
