/*
 * Builds an other-question map inside a builder scope, passing the scope's custom scalar adapters
 * to the builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * @param typename Implicit __typename only
 */
inline fun BuilderScope.buildOtherConsumerBankingCardDisputeQuestion(typename: String,
    block: OtherConsumerBankingCardDisputeQuestionBuilder.() -> Unit):
    OtherConsumerBankingCardDisputeQuestionMap = OtherConsumerBankingCardDisputeQuestionBuilder(customScalarAdapters).apply(block).apply {
  // Assigned after the block runs, so the given typename overrides any value the block set.
  __typename = typename
}.build()
