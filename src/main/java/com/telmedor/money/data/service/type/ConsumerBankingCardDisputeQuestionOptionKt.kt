/*
 * Runs the configuring block on a new option builder with the scope's adapters, then builds it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildConsumerBankingCardDisputeQuestionOption(block:
    ConsumerBankingCardDisputeQuestionOptionBuilder.() -> Unit):
    ConsumerBankingCardDisputeQuestionOptionMap =
    ConsumerBankingCardDisputeQuestionOptionBuilder(customScalarAdapters).apply(block).build()
