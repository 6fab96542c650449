/*
 * Runs the block on a fresh ConsumerBankingCardDisputeDateQuestionBuilder using the scope's
 * adapters and returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildConsumerBankingCardDisputeDateQuestion(block:
    ConsumerBankingCardDisputeDateQuestionBuilder.() -> Unit) =
    ConsumerBankingCardDisputeDateQuestionBuilder(customScalarAdapters).apply(block).build()
