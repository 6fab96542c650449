/*
 * Exposes the text-field question's GraphQL object type and, through the companion factory, a
 * builder created with the caller's scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ConsumerBankingCardDisputeTextFieldQuestion() {
  companion object : BuilderFactory<ConsumerBankingCardDisputeTextFieldQuestionBuilder> {
    /**
     * Records the dispute question interface as implemented; the type is built once, when the
     * companion object initialises.
     */
    val type: ObjectType = ObjectType.Builder("ConsumerBankingCardDisputeTextFieldQuestion").interfaces(listOf(
        ConsumerBankingCardDisputeQuestion.type)).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingCardDisputeTextFieldQuestionBuilder =
        ConsumerBankingCardDisputeTextFieldQuestionBuilder(customScalarAdapters)
  }
}
