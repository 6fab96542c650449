/*
 * Holds no instance state. Its companion gives the follow-up question's object-type descriptor and
 * acts as the factory for its builders.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class ConsumerBankingCardDisputeFollowUpQuestion() {
  public companion object : BuilderFactory<ConsumerBankingCardDisputeFollowUpQuestionBuilder> {
    public val type: ObjectType = ObjectType.Builder("ConsumerBankingCardDisputeFollowUpQuestion").build()

    /**
     * Returns a new builder on each call, bound to the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingCardDisputeFollowUpQuestionBuilder =
        ConsumerBankingCardDisputeFollowUpQuestionBuilder(customScalarAdapters)
  }
}
