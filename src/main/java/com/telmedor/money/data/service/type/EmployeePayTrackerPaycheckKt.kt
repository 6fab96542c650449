/*
 * Lets code in a builder scope build a paycheck map in one call, reusing the scope's scalar
 * adapters.
 */
@file:JvmName("EmployeePayTrackerPaycheckKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildEmployeePayTrackerPaycheck(
    block: EmployeePayTrackerPaycheckBuilder.() -> Unit): EmployeePayTrackerPaycheckMap =
    EmployeePayTrackerPaycheckBuilder(customScalarAdapters).apply(block).build()
