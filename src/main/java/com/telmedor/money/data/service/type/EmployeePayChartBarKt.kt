/*
 * Builds a bar map by applying the block to a new builder made with the scope's adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildEmployeePayChartBar(block: EmployeePayChartBarBuilder.() -> Unit):
    EmployeePayChartBarMap = EmployeePayChartBarBuilder(customScalarAdapters).apply(block).build()
