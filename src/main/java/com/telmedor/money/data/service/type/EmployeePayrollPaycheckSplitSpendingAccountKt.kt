/*
 * Builds a spending account map in a builder scope: a fresh builder gets the scope's adapters, the
 * block fills it, then build runs.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildEmployeePayrollPaycheckSplitSpendingAccount(block:
    EmployeePayrollPaycheckSplitSpendingAccountBuilder.() -> Unit):
    EmployeePayrollPaycheckSplitSpendingAccountMap =
    EmployeePayrollPaycheckSplitSpendingAccountBuilder(customScalarAdapters).apply(block).build()
