/*
 * Companion factory that creates option builders and holds the schema object type for options.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ConsumerBankingCardDisputeQuestionOption {
  companion object : BuilderFactory<ConsumerBankingCardDisputeQuestionOptionBuilder> {
    val type: ObjectType = ObjectType.Builder("ConsumerBankingCardDisputeQuestionOption")
        .build()

    /**
     * Passes the caller's adapters to a new builder, which starts with its typename already set.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingCardDisputeQuestionOptionBuilder =
        ConsumerBankingCardDisputeQuestionOptionBuilder(customScalarAdapters)
  }
}
