/*
 * Creates a builder from the scope's customScalarAdapters, runs the caller's block on it, then
 * returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildSpendAndBudgetForMonthYear(block: (SpendAndBudgetForMonthYearBuilder.() -> Unit)): SpendAndBudgetForMonthYearMap {
    val builder = SpendAndBudgetForMonthYearBuilder(customScalarAdapters)
    builder.block()
    return builder.build()
}
