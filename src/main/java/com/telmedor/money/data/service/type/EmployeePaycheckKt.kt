/*
 * Runs the block on a new EmployeePaycheckBuilder that shares the scope's scalar adapters, then
 * returns the built EmployeePaycheckMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildEmployeePaycheck(block: EmployeePaycheckBuilder.() -> Unit):
    EmployeePaycheckMap = EmployeePaycheckBuilder(customScalarAdapters).apply(block).build()
