/*
 * Makes a feature-flags builder with the scope's adapters, applies the block, and returns the
 * built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildEmployeeFeatureFlags(block:
    EmployeeFeatureFlagsBuilder.() -> Unit): EmployeeFeatureFlagsMap =
    EmployeeFeatureFlagsBuilder(customScalarAdapters).apply(block).build()
