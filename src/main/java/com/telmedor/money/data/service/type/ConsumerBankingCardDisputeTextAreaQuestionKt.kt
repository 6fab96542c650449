/*
 * Builds a text-area question map inside a builder scope: the block configures a new builder that
 * uses the scope's scalar adapters, and the builder is then built.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline
    fun BuilderScope.buildConsumerBankingCardDisputeTextAreaQuestion(block:
    ConsumerBankingCardDisputeTextAreaQuestionBuilder.() -> Unit):
    ConsumerBankingCardDisputeTextAreaQuestionMap = ConsumerBankingCardDisputeTextAreaQuestionBuilder(customScalarAdapters = customScalarAdapters).apply(block).build()
