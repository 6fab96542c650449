/*
 * Gives a DSL entry point that builds a follow-up question map inside a builder scope, reusing
 * that scope's scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildConsumerBankingCardDisputeFollowUpQuestion(block:
    ConsumerBankingCardDisputeFollowUpQuestionBuilder.() -> Unit):
    ConsumerBankingCardDisputeFollowUpQuestionMap {
  val builder = ConsumerBankingCardDisputeFollowUpQuestionBuilder(customScalarAdapters)
  builder.block()

  return builder.build()
}
