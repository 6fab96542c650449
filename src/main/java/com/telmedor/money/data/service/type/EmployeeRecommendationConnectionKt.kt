/*
 * DSL entry point that creates a builder with the scope's scalar adapters, runs the block on it,
 * then builds the connection map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildEmployeeRecommendationConnection(block:
    EmployeeRecommendationConnectionBuilder.() -> Unit): EmployeeRecommendationConnectionMap =
    com.telmedor.money.data.service.type.EmployeeRecommendationConnectionBuilder(customScalarAdapters).apply(block).build()
