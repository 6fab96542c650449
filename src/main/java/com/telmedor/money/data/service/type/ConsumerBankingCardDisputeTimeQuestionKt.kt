/*
 * Lets a BuilderScope build a time dispute question in one call: a builder made with the scope's
 * scalar adapters is configured by block, then built.
 */
@file:JvmName("ConsumerBankingCardDisputeTimeQuestionKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

@JvmName("buildConsumerBankingCardDisputeTimeQuestion")
public inline fun BuilderScope.buildConsumerBankingCardDisputeTimeQuestion(block:
    ConsumerBankingCardDisputeTimeQuestionBuilder.() -> Unit):
    ConsumerBankingCardDisputeTimeQuestionMap {
  val builder = ConsumerBankingCardDisputeTimeQuestionBuilder(customScalarAdapters)
  return builder.apply(block).build()
}
