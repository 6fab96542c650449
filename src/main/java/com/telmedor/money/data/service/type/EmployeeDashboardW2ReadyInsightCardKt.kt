/*
 * Makes a builder from the scope's scalar adapters, applies the block to set fields, and returns
 * the built card map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildEmployeeDashboardW2ReadyInsightCard(block:
    EmployeeDashboardW2ReadyInsightCardBuilder.() -> Unit): EmployeeDashboardW2ReadyInsightCardMap =
    EmployeeDashboardW2ReadyInsightCardBuilder(customScalarAdapters).apply(block).build()
