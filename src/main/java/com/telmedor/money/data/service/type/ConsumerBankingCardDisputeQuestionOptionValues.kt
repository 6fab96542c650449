/*
 * Companion factory for option-values builders that also exposes the schema object type for option
 * values.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ConsumerBankingCardDisputeQuestionOptionValues {
  companion object : BuilderFactory<ConsumerBankingCardDisputeQuestionOptionValuesBuilder> {
    val type: ObjectType = ObjectType.Builder("ConsumerBankingCardDisputeQuestionOptionValues")
        .build()

    /**
     * Each call returns a new builder, so field state is never shared between calls.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingCardDisputeQuestionOptionValuesBuilder =
        ConsumerBankingCardDisputeQuestionOptionValuesBuilder(customScalarAdapters)
  }
}
