/*
 * Builds a currency dispute question map from a DSL block, using the scope's scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildConsumerBankingCardDisputeCurrencyQuestion(block:
    ConsumerBankingCardDisputeCurrencyQuestionBuilder.() -> Unit):
    ConsumerBankingCardDisputeCurrencyQuestionMap {
    val builder = ConsumerBankingCardDisputeCurrencyQuestionBuilder(customScalarAdapters)
    // The block fills the builder's fields before build wraps them in the map.
    builder.block()
    return builder.build()
}
