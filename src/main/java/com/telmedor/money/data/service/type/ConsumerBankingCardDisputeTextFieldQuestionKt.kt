/*
 * Gives a BuilderScope a one-call way to build a text-field dispute question: a builder is made
 * with the scope's scalar adapters, configured by block, then built.
 */
@file:JvmName("ConsumerBankingCardDisputeTextFieldQuestionKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

@JvmName("buildConsumerBankingCardDisputeTextFieldQuestion")
public inline fun BuilderScope.buildConsumerBankingCardDisputeTextFieldQuestion(block:
    ConsumerBankingCardDisputeTextFieldQuestionBuilder.() -> Unit):
    ConsumerBankingCardDisputeTextFieldQuestionMap {
  val builder = ConsumerBankingCardDisputeTextFieldQuestionBuilder(customScalarAdapters)
  return builder.apply(block).build()
}
