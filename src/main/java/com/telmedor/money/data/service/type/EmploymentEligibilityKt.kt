/*
 * Runs a configuration block on a new EmploymentEligibilityBuilder that uses the scope's scalar
 * adapters, then builds the map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildEmploymentEligibility(block: EmploymentEligibilityBuilder.() ->
    Unit): EmploymentEligibilityMap = EmploymentEligibilityBuilder(customScalarAdapters).apply(block)
        .build()
