/*
 * Builds an EmployeeRecommendationMap inside a BuilderScope by applying the caller's block to a
 * new builder using the scope's adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildEmployeeRecommendation(block: EmployeeRecommendationBuilder.() -> Unit):
    EmployeeRecommendationMap =
    com.telmedor.money.data.service.type.EmployeeRecommendationBuilder(customScalarAdapters).apply(block).build()
