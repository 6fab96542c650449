/*
 * Creates a multiple-choice question builder with the scope's scalar adapters, runs the caller's
 * block on it, and returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildConsumerBankingCardDisputeMultipleChoiceQuestion(block: ConsumerBankingCardDisputeMultipleChoiceQuestionBuilder.() -> Unit):
    ConsumerBankingCardDisputeMultipleChoiceQuestionMap =
    ConsumerBankingCardDisputeMultipleChoiceQuestionBuilder(customScalarAdapters).apply(block).build()
