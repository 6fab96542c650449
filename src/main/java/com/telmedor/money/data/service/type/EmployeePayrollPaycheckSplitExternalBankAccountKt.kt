/*
 * Creates a builder with the scope's custom scalar adapters, applies the caller's block to it, and
 * returns the map that build produces.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildEmployeePayrollPaycheckSplitExternalBankAccount(block:
    EmployeePayrollPaycheckSplitExternalBankAccountBuilder.() -> Unit):
    EmployeePayrollPaycheckSplitExternalBankAccountMap {
  val builder =
      EmployeePayrollPaycheckSplitExternalBankAccountBuilder(customScalarAdapters = customScalarAdapters)
  builder.block()
  return builder.build()
}
