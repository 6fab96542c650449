/*
 * Runs the block on a new item builder and returns the map it builds.
 */
@file:JvmName("EmployeeYearToDatePaySummaryItemKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildEmployeeYearToDatePaySummaryItem(block: EmployeeYearToDatePaySummaryItemBuilder.() -> Unit)
    : EmployeeYearToDatePaySummaryItemMap = EmployeeYearToDatePaySummaryItemBuilder(customScalarAdapters).apply(block).build()
