/*
 * Builds a form block map for a type name given at call time, using the Other-prefixed builder and
 * the scope's scalar adapters.
 */
@file:JvmName("ConsumerBankingCardDisputeQuestionFormBlockKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOtherConsumerBankingCardDisputeQuestionFormBlock(typename: String,
    block: OtherConsumerBankingCardDisputeQuestionFormBlockBuilder.() -> Unit):
    OtherConsumerBankingCardDisputeQuestionFormBlockMap =
    OtherConsumerBankingCardDisputeQuestionFormBlockBuilder(customScalarAdapters).apply(block).apply {
      // Runs after the caller's block, so the passed type name replaces any type name the block
      // set.
      __typename = typename
      }.build()
