/*
 * Exposes the text-area question's GraphQL object type and, through the companion factory, a
 * builder bound to the caller's scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ConsumerBankingCardDisputeTextAreaQuestion() {
  companion object : BuilderFactory<ConsumerBankingCardDisputeTextAreaQuestionBuilder> {
    /**
     * Lists the dispute question interface as implemented; the type is built once, when the
     * companion object initialises.
     */
    val type: ObjectType = ObjectType.Builder("ConsumerBankingCardDisputeTextAreaQuestion").interfaces(listOf(
        ConsumerBankingCardDisputeQuestion.type)).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingCardDisputeTextAreaQuestionBuilder =
        ConsumerBankingCardDisputeTextAreaQuestionBuilder(customScalarAdapters)
  }
}
