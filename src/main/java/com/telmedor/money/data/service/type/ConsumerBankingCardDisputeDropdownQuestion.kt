/*
 * Describes the ConsumerBankingCardDisputeDropdownQuestion object type, declared as implementing
 * ConsumerBankingCardDisputeQuestion, and offers two ways to get its builder: the companion's
 * factory method and a DSL function that configures and builds in one call.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class ConsumerBankingCardDisputeDropdownQuestion {
  public companion object :
      BuilderFactory<ConsumerBankingCardDisputeDropdownQuestionBuilder> {
    public val type: ObjectType =
        ObjectType.Builder("ConsumerBankingCardDisputeDropdownQuestion").interfaces(listOf(ConsumerBankingCardDisputeQuestion.type)).build()

    /**
     * Each call constructs a separate builder bound to the given adapters.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingCardDisputeDropdownQuestionBuilder =
        ConsumerBankingCardDisputeDropdownQuestionBuilder(customScalarAdapters)
  }
}

public inline fun BuilderScope.buildConsumerBankingCardDisputeDropdownQuestion(block:
    ConsumerBankingCardDisputeDropdownQuestionBuilder.() -> Unit) =
    ConsumerBankingCardDisputeDropdownQuestionBuilder(customScalarAdapters).apply(block).build()
