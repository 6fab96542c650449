/*
 * Describes the ConsumerBankingCardDisputeQuestionFormBlock GraphQL union and hands out builders
 * for it. It names each concrete type a form block may resolve to.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class ConsumerBankingCardDisputeQuestionFormBlock {
  companion object : BuilderFactory<OtherConsumerBankingCardDisputeQuestionFormBlockBuilder> {
    /**
     * Lists eight member types, with a question group next to the single question kinds, so a form
     * may hold groups and standalone questions side by side.
     */
    val type: UnionType =
        UnionType("ConsumerBankingCardDisputeQuestionFormBlock",
        ConsumerBankingCardDisputeCurrencyQuestion.type,
        ConsumerBankingCardDisputeDateQuestion.type,
        ConsumerBankingCardDisputeDropdownQuestion.type,
        ConsumerBankingCardDisputeMultipleChoiceQuestion.type,
        ConsumerBankingCardDisputeQuestionGroup.type,
        ConsumerBankingCardDisputeTextAreaQuestion.type,
        ConsumerBankingCardDisputeTextFieldQuestion.type,
        ConsumerBankingCardDisputeTimeQuestion.type)

    /**
     * Returns the Other-prefixed builder, since a union has no single object type to build.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters, ) =
        OtherConsumerBankingCardDisputeQuestionFormBlockBuilder(customScalarAdapters)
  }
}
