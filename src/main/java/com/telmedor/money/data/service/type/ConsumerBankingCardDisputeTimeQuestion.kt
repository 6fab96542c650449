/*
 * Describes the time dispute question's GraphQL object type, and through its companion acts as the
 * factory that generic builder code calls to get a ConsumerBankingCardDisputeTimeQuestionBuilder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class ConsumerBankingCardDisputeTimeQuestion {
  public companion object : BuilderFactory<ConsumerBankingCardDisputeTimeQuestionBuilder> {
    public val type: ObjectType = ObjectType.Builder("ConsumerBankingCardDisputeTimeQuestion")
    .interfaces(listOf(ConsumerBankingCardDisputeQuestion.type))
    .build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ConsumerBankingCardDisputeTimeQuestionBuilder =
        ConsumerBankingCardDisputeTimeQuestionBuilder(customScalarAdapters)
  }
}
