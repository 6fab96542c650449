/*
 * Builds an EmployeePayrollPaycheckSplitMap by applying the caller's block to a new builder that
 * uses the scope's scalar adapters, then calling build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildEmployeePayrollPaycheckSplit(block:
    EmployeePayrollPaycheckSplitBuilder.() -> Unit): EmployeePayrollPaycheckSplitMap {
  val builder = EmployeePayrollPaycheckSplitBuilder(customScalarAdapters = customScalarAdapters)
  builder.block()
  return builder.build()
}
