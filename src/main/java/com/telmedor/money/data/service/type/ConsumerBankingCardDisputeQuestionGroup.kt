/*
 * Describes the ConsumerBankingCardDisputeQuestionGroup GraphQL object type, which the form block
 * union lists as a member. Unlike the interface and the union, it hands out a builder for its own
 * concrete type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ConsumerBankingCardDisputeQuestionGroup {
  companion object : BuilderFactory<ConsumerBankingCardDisputeQuestionGroupBuilder> {
    val type: ObjectType = ObjectType.Builder("ConsumerBankingCardDisputeQuestionGroup").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters, ) =
        ConsumerBankingCardDisputeQuestionGroupBuilder(customScalarAdapters)
  }
}
