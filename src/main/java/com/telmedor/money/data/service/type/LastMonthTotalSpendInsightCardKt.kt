/*
 * Builds this card inside a BuilderScope: it makes a builder on the scope's adapters, configures
 * it with block, then builds it.
 */
@file:JvmName("LastMonthTotalSpendInsightCardKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildLastMonthTotalSpendInsightCard(block: LastMonthTotalSpendInsightCardBuilder.() -> Unit):
    LastMonthTotalSpendInsightCardMap = LastMonthTotalSpendInsightCardBuilder(customScalarAdapters).apply(block).build()
