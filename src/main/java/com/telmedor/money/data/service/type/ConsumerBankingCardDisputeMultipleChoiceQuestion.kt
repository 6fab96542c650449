/*
 * Describes the multiple-choice question object type, and its companion gives builders for it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class ConsumerBankingCardDisputeMultipleChoiceQuestion() {
  public companion object : BuilderFactory<ConsumerBankingCardDisputeMultipleChoiceQuestionBuilder>
      {
    /**
     * Declares that this type implements ConsumerBankingCardDisputeQuestion, so it counts wherever
     * that interface type is expected.
     */
    public val type: ObjectType =
        com.apollographql.apollo.api.ObjectType.Builder("ConsumerBankingCardDisputeMultipleChoiceQuestion").interfaces(listOf(com.telmedor.money.data.service.type.ConsumerBankingCardDisputeQuestion.type)).build()

    /**
     * Returns a new builder on each call, tied to the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingCardDisputeMultipleChoiceQuestionBuilder =
        ConsumerBankingCardDisputeMultipleChoiceQuestionBuilder(customScalarAdapters)
  }
}
