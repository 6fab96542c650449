/*
 * Shortcut that configures a new option-values builder with the scope's adapters and returns its
 * built map, with the typename set in the builder's init.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildConsumerBankingCardDisputeQuestionOptionValues(block:
    ConsumerBankingCardDisputeQuestionOptionValuesBuilder.() -> Unit):
    ConsumerBankingCardDisputeQuestionOptionValuesMap =
    ConsumerBankingCardDisputeQuestionOptionValuesBuilder(customScalarAdapters).apply(block).build()
