/*
 * Builds an EmployeePayrollMap by applying the block to a new EmployeePayrollBuilder that uses the
 * scope's scalar adapters.
 */
@file:JvmName("EmployeePayrollKt")

package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildEmployeePayroll(block: EmployeePayrollBuilder.() -> Unit):
    EmployeePayrollMap = EmployeePayrollBuilder(customScalarAdapters).apply(block).build()
