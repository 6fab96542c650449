/*
 * Gives the schema object type for card transaction dispute questions. Its companion is the
 * factory that creates a builder bound to the given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ConsumerBankingCardTransactionDisputeQuestions {

  public companion object : BuilderFactory<ConsumerBankingCardTransactionDisputeQuestionsBuilder> {
    public val type: ObjectType =
        ObjectType.Builder("ConsumerBankingCardTransactionDisputeQuestions").build()

    /**
     * Each call returns a new builder that uses the adapters passed in.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        ConsumerBankingCardTransactionDisputeQuestionsBuilder(customScalarAdapters)
  }
}
