/*
 * Gives the block a new LastMonthTopSpendCategoryInsightCardBuilder that carries this scope's
 * scalar adapters, then returns the map it builds.
 */
@file:JvmName("LastMonthTopSpendCategoryInsightCardKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildLastMonthTopSpendCategoryInsightCard(block: (LastMonthTopSpendCategoryInsightCardBuilder) -> Unit):
    LastMonthTopSpendCategoryInsightCardMap = LastMonthTopSpendCategoryInsightCardBuilder(customScalarAdapters).apply(block).build()
