/*
 * Runs the block on a fresh builder that shares the scope's customScalarAdapters, then returns the
 * built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.DataBuilderDsl

public inline fun BuilderScope.buildClockInClockOutWithoutSpendingAccountInsightCard(block:
    ClockInClockOutWithoutSpendingAccountInsightCardBuilder.() -> Unit):
    ClockInClockOutWithoutSpendingAccountInsightCardMap =
    ClockInClockOutWithoutSpendingAccountInsightCardBuilder(customScalarAdapters).apply(block).build()
