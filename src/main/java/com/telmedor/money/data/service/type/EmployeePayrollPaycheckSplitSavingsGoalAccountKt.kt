/*
 * Creates a savings-goal account builder with the scope's custom scalar adapters, runs the
 * caller's block on it, and returns the map that build produces.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildEmployeePayrollPaycheckSplitSavingsGoalAccount(block:
    EmployeePayrollPaycheckSplitSavingsGoalAccountBuilder.() -> Unit):
    EmployeePayrollPaycheckSplitSavingsGoalAccountMap {
  val builder =
      EmployeePayrollPaycheckSplitSavingsGoalAccountBuilder(customScalarAdapters = customScalarAdapters)
  builder.block()
  return builder.build()
}
