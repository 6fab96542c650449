/*
 * Builds an EmployeePayrollMap within a BuilderScope, using the scope's scalar adapters and
 * applying block.
 */
@file:JvmName("EmployeePayrollKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildEmployeePayroll(block: EmployeePayrollBuilder.() -> Unit): EmployeePayrollMap =
    EmployeePayrollBuilder(customScalarAdapters).apply(block).build()
