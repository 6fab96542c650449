/*
 * Adds a builder-scope entry point that runs the given block on a new
 * EmployeePaycheckFilterBuilder and returns the filter map it builds.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildEmployeePaycheckFilter(block: EmployeePaycheckFilterBuilder.() -> Unit):
    EmployeePaycheckFilterMap = EmployeePaycheckFilterBuilder(customScalarAdapters).apply(block).build()
