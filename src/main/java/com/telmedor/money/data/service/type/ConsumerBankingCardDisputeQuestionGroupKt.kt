/*
 * Creates a question group builder with the scope's scalar adapters, applies the caller's block,
 * and returns the built group map. The builder's own init supplies the type name.
 */
@file:JvmName("ConsumerBankingCardDisputeQuestionGroupKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildConsumerBankingCardDisputeQuestionGroup(block: ConsumerBankingCardDisputeQuestionGroupBuilder.() -> Unit):
    ConsumerBankingCardDisputeQuestionGroupMap =
    ConsumerBankingCardDisputeQuestionGroupBuilder(customScalarAdapters).apply(block).build()
