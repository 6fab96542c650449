/*
 * Creates the builder with the scope's scalar adapters, applies the caller's block, then returns
 * the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildIncreaseApyByIncreasingDirectDepositInsightCard(block:
        IncreaseApyByIncreasingDirectDepositInsightCardBuilder.() -> Unit):
        IncreaseApyByIncreasingDirectDepositInsightCardMap =
        IncreaseApyByIncreasingDirectDepositInsightCardBuilder(customScalarAdapters).apply(block).build()
