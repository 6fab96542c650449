/*
 * Creates an edge builder with the scope's adapters, applies the block, then builds the edge map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildEmployeePayChartBarEdge(block:
    EmployeePayChartBarEdgeBuilder.() -> Unit): EmployeePayChartBarEdgeMap =
    EmployeePayChartBarEdgeBuilder(customScalarAdapters).apply(block).build()
