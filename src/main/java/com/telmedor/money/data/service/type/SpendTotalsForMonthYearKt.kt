@file:JvmName("SpendTotalsForMonthYearKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Builds the [SpendTotalsForMonthYear] type.
 */
inline fun BuilderScope.buildSpendTotalsForMonthYear(block: SpendTotalsForMonthYearBuilder.() -> Unit):
    SpendTotalsForMonthYearMap = SpendTotalsForMonthYearBuilder(customScalarAdapters).apply(block).build()
