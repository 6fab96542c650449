/*
 * Lets a builder scope configure and build a CategoryTotalForMonthYearMap in one call, using the
 * scope's adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildCategoryTotalForMonthYear(block: CategoryTotalForMonthYearBuilder.() -> Unit): CategoryTotalForMonthYearMap = CategoryTotalForMonthYearBuilder(customScalarAdapters).apply(block).build()
